/*
 * Holds one search-history entry as a single read-only title string.
 */
package com.selveria.followtraders.bean.datamodel

class SearchHistoryDataModel(
    val title :String
)
