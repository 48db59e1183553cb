/*
 * Mirrors a JSON payload shaped detail → code and data. The data part carries a visibility flag
 * and a url for showing a web view.
 */
package com.selveria.basic.bean.web

/**
 * 展示webview
 */
class ShowWebViewModel {
    /**
     * detail : {"code":"","data":{"visible":true,"url":""}}
     */
    var detail: DetailBean? = null

    class DetailBean {
        /**
         * code :
         * data : {"visible":true,"url":""}
         */
        var code: String? = null
        var data: DataBean? = null

        /**
         * Unlike its enclosing classes, this one takes non-null constructor values.
         */
        class DataBean(
            /**
             * visible : true
             * url :
             */
            val visible: Boolean,
            val url: String
        )
    }
}
