package com.selveria.followtraders_export.bean.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Activity-scoped holder of the shown account (key "user_show_view_model"): the screen sets it
 * when it opens, its fragments read it.
 */
class UserShowAccountViewModel : ViewModel() {
    var userShowAccountDataModel = UserShowAccountDataModel()
}
