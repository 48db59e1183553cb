package com.selveria.componentsocial.constants

/**
 * 搜索输入data key
 */
const val SEARCH_KEY = "dcfx-search"
