package com.selveria.componenttrade.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.componenttrade.bean.datamodel.BasePositionModel

class `PositionOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Only PositionOrderDetailActivity is injected here; the position comes as the
        // Serializable extra "orderModel" (see PositionOrderDetailActivity.launch). Without it the
        // field keeps its default.
        val target: PositionOrderDetailActivity = `object` as PositionOrderDetailActivity
        (target.intent.getSerializableExtra("orderModel") as? BasePositionModel)?.let {
            target.orderModel = it
        }
    }
}
