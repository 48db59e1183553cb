/*
 * Holds one string per locale tag (en-US, vi-VN and th-TH), mapped from JSON by Gson field names.
 */
package com.selveria.basic.bean.response

import com.google.gson.annotations.SerializedName

data class MemberDetailLinkModel(
    @SerializedName("en-US")
    val us: String = "",
    @SerializedName("vi-VN")
    val vn: String = "",
    @SerializedName("th-TH")
    val th: String = ""
)
