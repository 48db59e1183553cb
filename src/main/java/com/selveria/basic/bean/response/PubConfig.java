/*
 * Binds a flat JSON object whose keys contain dots, which Java field names cannot hold, so each
 * field takes its key from SerializedName and every value stays a raw string.
 */
package com.selveria.basic.bean.response;

import com.google.gson.annotations.SerializedName;

public class PubConfig {
    @SerializedName("pub.version.android")
    public String configVersion;
    @SerializedName("pub.theme.android")
    public String androidThemeString;
    @SerializedName("pub.theme.android.flutter")
    public String flutterThemeString;
    @SerializedName("pub.modules.android")
    public String modelConfigString;
    @SerializedName("memberDetailLink")
    public String memberDetailLink;
}
