/*
 * Pairs a search key with the signal users it matched; both are read-only.
 */
package com.selveria.followtraders.bean.datamodel

class SignalSearchDataModel(
    val key :String,
    val list :List<SignalUserModel>
)
