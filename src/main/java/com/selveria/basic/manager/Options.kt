package com.selveria.basic.manager

import com.selveria.libtrade.model.mt.MT4Symbol

/**
 * Simple DTO class keeping parameters for profit calculation.
 */
class Options(val volume: Double, val symbolItem: MT4Symbol, val action: Int)
