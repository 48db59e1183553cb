package com.selveria.basic.manager

import com.selveria.libtrade.model.mt.MT4Symbol

/**
 * Simple DTO class to hold information about PriceType for related currencies (and their
 * symbols).
 */
class RelatedSymbol(val symbolItem: MT4Symbol, val priceType: PriceType)
