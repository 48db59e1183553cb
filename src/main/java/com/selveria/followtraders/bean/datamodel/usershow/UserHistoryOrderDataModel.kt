package com.selveria.followtraders.bean.datamodel.usershow

import com.selveria.followtraders.bean.datamodel.UserBaseOrderDataModel

/**
 * Description: HistoryDataModel
 */
class UserHistoryOrderDataModel : UserBaseOrderDataModel() {
  /**
   * Type 1 keeps order rows apart from balance rows of type 3.
   */
  override fun getItemType(): Int = 1
}
