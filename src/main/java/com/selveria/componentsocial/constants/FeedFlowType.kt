package com.selveria.componentsocial.constants

object FeedFlowType {
    const val ITEM_TYPE_1110 = 1110
    const val ITEM_TYPE_1111 = 1111
    const val ITEM_TYPE_1112 = 1112
    const val ITEM_TYPE_1113 = 1113
    const val ITEM_TYPE_1114 = 1114
    const val ITEM_TYPE_111300 = 111300
    /**
     * Integer.MAX_VALUE, the largest Int, so no item type here exceeds it.
     */
    const val MAX_VALUE = Integer.MAX_VALUE
    const val ITEM_TYPE_111400 = 111400
    const val ITEM_TYPE_111401 = 111401
    const val ITEM_TYPE_111402 = 111402
    const val ITEM_TYPE_VIDEO = 111500
    const val ITEM_TYPE_111600 = 111600


    object Type{
        const val TYPE_1 = 1
        const val TYPE_2 = 2
    }
}
