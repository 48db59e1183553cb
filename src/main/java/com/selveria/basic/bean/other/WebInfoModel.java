/*
 * Field-only holder: JSON text and object, two names, an int code.
 */
package com.selveria.basic.bean.other;

import org.json.JSONObject;

public class WebInfoModel {
    public String jsonParams;
    public JSONObject params;
    public String rejectName;
    public String resolveName;
    public int code;
}
