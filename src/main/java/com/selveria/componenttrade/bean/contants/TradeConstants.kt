/*
 * Top-level trade constants: a company name string and the CryptosId number.
 */
package com.selveria.componenttrade.bean.contants

const val COMPANY_NAME = "Sample Brokerage Group"

const val CryptosId = 6
