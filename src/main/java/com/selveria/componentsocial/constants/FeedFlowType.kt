/*
 * Integer item-type codes for feed entries, returned from getItemType by data models such as
 * FeedVideoDataModel, so the values must stay distinct.
 */
package com.selveria.componentsocial.constants

object FeedFlowType {
    const val ITEM_TYPE_NO_PICTURE = 1110
    const val ITEM_TYPE_ONE_PICTURE = 1111
    const val ITEM_TYPE_TWO_PICTURE = 1112
    const val ITEM_TYPE_THREE_PICTURE = 1113
    const val ITEM_TYPE_SEARCH_HISTORY = 1114
    const val ITEM_TYPE_LIVE = 111300
    /**
     * Equals Integer.MAX_VALUE, which is above every item-type code here.
     */
    const val MAX_VALUE = Integer.MAX_VALUE
    const val ITEM_TYPE_SIGNAL = 111400
    const val ITEM_TYPE_SIGNAL_CHART = 111401
    const val ITEM_TYPE_SIGNAL_HISTORY = 111402
    const val ITEM_TYPE_VIDEO = 111500
    const val ITEM_TYPE_HEADLINE_HEADER = 111600


    /**
     * Small codes 1 and 2, kept apart from the item-type codes.
     */
    object Type{
        const val TYPE_1 = 1
        const val TYPE_2 = 2
    }
}
