/*
 * Holds one search-history entry as a single read-only title string.
 */
package com.selveria.componentmember_export.bean

class SearchHistoryDataModel(val title: String)
