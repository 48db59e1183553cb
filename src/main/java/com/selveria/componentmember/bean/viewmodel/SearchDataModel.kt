/*
 * Holds a search key together with a mutable list of member referral entries.
 */
package com.selveria.componentmember.bean.viewmodel

import com.selveria.componentmember.bean.datamodel.MemberReferralModel

class SearchDataModel(val key: String, val list: MutableList<MemberReferralModel.MemberReferralListModel>)
