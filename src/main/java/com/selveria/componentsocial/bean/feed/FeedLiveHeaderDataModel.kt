/*
 * Holds what a live-stream header card shows: the stream id, cover, title, host, start and end
 * times, a formatted time line, one of three status flags, and the look of the reminder button.
 * Setting isReminded runs setStatus, which loads the button's icon, background, text colour and
 * label from resources. Those four fields therefore follow the reminder flag each time it is
 * assigned through the property.
 */
package com.selveria.componentsocial.bean.feed

import android.graphics.drawable.Drawable
import com.selveria.basic.R as BasicR
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R

//直播
class FeedLiveHeaderDataModel(
        val show: Boolean
) {
    var articleId: Long = 0// 直播id

    var cover = "" // 封面

    var title: CharSequence = "" // 标题

    var speaker = "" // 主持人

    /**
     * Times are in seconds since the epoch. The converter multiplies them by 1000 for DateTime and
     * compares them with the current time in seconds.
     */
    var beginTime: Long = 0// 开始时间
    var endTime: Long = 0// 结束时间
    var liveTime: CharSequence = "" // 时间

    var showBtn = true// 可以预约
    var showIsLiving = false// 正在直播
    var showVideo = false// 直播回放

    var isReminded = false// 预约状态
        set(value) {
            field = value
            setStatus()
        }

    fun setStatus() {
        if (!isReminded) {
            icon = ResUtils.getDrawable(R.drawable.social_icon_add_schedule)
            bg = ResUtils.getDrawable(R.drawable.social_shape_border_primary_60)
            textColor = ResUtils.getColor(BasicR.color.primary_color)
            btnText = ResUtils.getString(R.string.social_live_remind)
        } else {
            icon = ResUtils.getDrawable(R.drawable.social_icon_remove_schedule)
            bg = ResUtils.getDrawable(R.drawable.social_shape_border_divider_40)
            textColor = ResUtils.getColor(BasicR.color.secondary_text_color)
            btnText = ResUtils.getString(R.string.social_live_remind_on)
        }
    }

    var btnText = "" // 预约文案
    var eventId: Long = 0// 预约id

    var icon: Drawable? = null

    var bg: Drawable? = null

    var textColor = 0
}
