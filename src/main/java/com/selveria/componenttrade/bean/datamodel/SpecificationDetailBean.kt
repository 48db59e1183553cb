package com.selveria.componenttrade.bean.datamodel

/**
 * One title/value row of the symbol specification and of the price-change statistics.
 */
data class SpecificationDetailBean(val title: String, val value: String)
