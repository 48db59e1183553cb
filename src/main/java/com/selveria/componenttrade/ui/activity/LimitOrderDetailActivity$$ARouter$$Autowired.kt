/*
 * Fills a LimitOrderDetailActivity from its launch intent: ARouter passes the activity to inject,
 * which casts it and assigns the serializable "orderModel" extra to its orderModel field.
 */
package com.selveria.componenttrade.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.componenttrade.bean.datamodel.LimitOrderModel

class `LimitOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: LimitOrderDetailActivity = `object` as LimitOrderDetailActivity
        // The cast throws if the extra is missing or is not a LimitOrderModel.
        target.orderModel =
            target.intent.getSerializableExtra("orderModel") as LimitOrderModel
    }
}
