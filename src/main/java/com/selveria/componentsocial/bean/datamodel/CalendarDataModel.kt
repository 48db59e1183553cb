/*
 * Converts financial calendar responses into list view models holding a level icon, colors, a
 * country flag URL and a styled value line. Each response is first rewritten in place by
 * convertToFlutterData and kept as toFlutterModel. As a result, the display fields read already
 * reformatted values, and the caller's list items change too. isAddSchedule writes through to that
 * same response to keep both views in step.
 */
package com.selveria.componentsocial.bean.datamodel

import android.text.TextUtils
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.response.FinancialCalendarResponse

class CalendarDataModel {
    /** 级别, 1:绿色;2:黄色;3:红色;默认:1*/
    var weightiness = 1
    /** 级别图标*/
    var level = 0
    /** 时间*/
    var publishTime: Long = 0
    /** 国家图标url*/
    var country = ""
    /** 修正值*/
    var revised = ""
    /** 标题颜色*/
    var titleColor = 0
    /** 时间样式*/
    var timeBg = 0
    /** 时间文字颜色*/
    var timeColor = 0
    /** 事件*/
    var eventId: Long = 0
    /** 数据类型*/
    var dataType = ""
    /** 数据类型Name*/
    var dataTypeName = ""
    /** 单位*/
    var unit = ""
    var contentValue: CharSequence = ""
    /** 是否显示添加日程*/
    var isShowAddSchedule = false
    /** 是否添加日程*/
    var isAddSchedule = false
        set(value) {
            field = value
            // Keeps the shared response's flag equal to this model's, so the object handed onward
            // matches what the list shows.
            toFlutterModel?.isAddSchedule = value
        }
    var currencyCode = ""
    var countryName = ""
    var content = ""
    var columnCode = ""

    var toFlutterModel: FinancialCalendarResponse? = null

    companion object {
        fun convertToCalenderData(list: List<FinancialCalendarResponse>)
                : List<CalendarDataModel> {
            return list.map {
                val dataModel = CalendarDataModel()
                // Must run before the reads below. It returns the same mutated instance, so
                // it.previous, it.predict and it.currentValue are already reformatted, and null
                // fields such as revised are empty strings.
                dataModel.toFlutterModel = it.convertToFlutterData()
                // Weightiness arrives as text. Any value other than 1 to 3 keeps the default
                // weightiness 1 and gets the green styling. Only level 3 sets a time background
                // and the error title color.
                when (it.weightiness) {
                    "1" -> {
                        dataModel.weightiness = 1
                        dataModel.level = R.mipmap.social_icon_level_green
                        dataModel.titleColor = ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                        dataModel.timeBg = 0
                        dataModel.timeColor = ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                    }
                    "2" -> {
                        dataModel.weightiness = 2
                        dataModel.level = R.mipmap.social_icon_level_yellow
                        dataModel.titleColor = ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                        dataModel.timeBg = 0
                        dataModel.timeColor = ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                    }
                    "3" -> {
                        dataModel.weightiness = 3
                        dataModel.level = R.mipmap.social_icon_level_red
                        dataModel.titleColor = ResUtils.getColor(com.selveria.basic.R.color.error_color)
                        dataModel.timeBg = R.drawable.social_shape_error_4
                        dataModel.timeColor = ResUtils.getColor(com.selveria.basic.R.color.button_reverse_text_color)
                    }
                    else -> {
                        dataModel.level = R.mipmap.social_icon_level_green
                        dataModel.titleColor = ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                        dataModel.timeBg = 0
                        dataModel.timeColor = ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                    }
                }
                // The flag path depends only on countryCode and matches the one
                // convertToFlutterData stores.
                dataModel.country =
                    "http://cdn.example/social/country/${it.countryCode}.png"
                // Missing previous and forecast values fall back to 0, so previousStr and
                // forecastStr are never blank.
                val previousStr = if (!it.previous.isNullOrBlank()) {
                    it.previous + " " + ResUtils.getString(R.string.social_calendar_previous)
                } else {
                    "0 " + ResUtils.getString(R.string.social_calendar_previous)
                }
                val forecastStr = if (!it.predict.isNullOrBlank()) {
                    it.predict + " " + ResUtils.getString(R.string.social_calendar_forecast)
                } else {
                    "0 " + ResUtils.getString(R.string.social_calendar_forecast)
                }
                // Unlike the others, a missing actual value leaves actualStr empty. The trailing
                // space separates it from the parenthetical that follows.
                val actualStr = if (!it.currentValue.isNullOrBlank()) {
                    it.currentValue + " " + ResUtils.getString(
                        R.string.social_calendar_actual
                    ) + " "
                } else {
                    ""
                }
                dataModel.revised = if (!it.revised.isNullOrBlank()) {
                    ResUtils.getString(R.string.social_calendar_revised, it.revised)
                } else {
                    ""
                }
                // SpanUtils styles apply to the segment appended just before them, so only
                // actualStr is bold here.
                val spanUtils = SpanUtils()
                    .append(actualStr).setBold()
                val color = ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color)
                if (actualStr.isNotBlank()) {
                    when {
                        // Because forecast and previous always carry text, revised alone decides
                        // between this newline form and the inline one below. For example, an
                        // actual value with a revision gives the bold actual, then a grey line
                        // with forecast, previous and the revised note.
                        forecastStr.isNotBlank() && previousStr.isNotBlank() && dataModel.revised.isNotBlank() -> {
                            spanUtils.append(
                                "\n($forecastStr, $previousStr - ${dataModel.revised})"
                            ).setForegroundColor(color)
                        }
                        forecastStr.isNotBlank() && previousStr.isNotBlank() -> {
                            spanUtils.append(
                                "($forecastStr, $previousStr)"
                            ).setForegroundColor(color)
                        }
                        forecastStr.isNotBlank() -> {
                            spanUtils.append(
                                "($forecastStr)"
                            ).setForegroundColor(color)
                        }
                        previousStr.isNotBlank() -> {
                            spanUtils.append(
                                "($previousStr)"
                            ).setForegroundColor(color)
                        }

                    }
                } else {
                    // With no actual and no previous value, this gives the forecast value and
                    // label in bold, then 0 with the previous label in grey parentheses.
                    spanUtils.append(
                        "$forecastStr "
                    ).setBold()
                        .append(
                            "($previousStr)"
                        ).setForegroundColor(color)

                }
                dataModel.contentValue = spanUtils.create()
                dataModel.dataType = if (TextUtils.isEmpty(it.dataType)) "" else it.dataType
                dataModel.dataTypeName =
                    if (TextUtils.isEmpty(it.dataTypeName)) "" else it.dataTypeName
                dataModel.unit = if (TextUtils.isEmpty(it.unit)) "" else it.unit
                // 时间精确到秒，与当前时间加半小时比较
                dataModel.isShowAddSchedule = it.publishTime * 1000 > System.currentTimeMillis() + 1800000L
                dataModel.currencyCode = it.currencyCode
                dataModel.countryName = it.countryName
                dataModel.content = it.content
                dataModel.publishTime = it.publishTime
                dataModel.columnCode = it.columnCode
                return@map dataModel
            }
        }

        /**
         * Mutates and returns the receiver rather than a copy. It fills the level icon and flag
         * URL, passes non-empty previous, predict and currentValue through
         * DoubleUtil.getThousandStr, and replaces null text fields with empty strings.
         */
        private fun FinancialCalendarResponse.convertToFlutterData(): FinancialCalendarResponse {
            when (weightiness) {
                "1" -> {
                    level = R.mipmap.social_icon_level_green
                }
                "2" -> {
                    level = R.mipmap.social_icon_level_yellow
                }
                "3" -> {
                    level = R.mipmap.social_icon_level_red
                }
                else -> {
                    level = R.mipmap.social_icon_level_green
                }
            }
            country = "http://cdn.example/social/country/${countryCode}.png"
            previous = if(TextUtils.isEmpty(previous)) "" else DoubleUtil.getThousandStr(previous)
            predict =  if(TextUtils.isEmpty(predict)) "" else DoubleUtil.getThousandStr(predict)
            currentValue = if(TextUtils.isEmpty(currentValue)) "" else DoubleUtil.getThousandStr(currentValue)
            revised = if(TextUtils.isEmpty(revised)) "" else revised
            dataType = if(TextUtils.isEmpty(dataType)) "" else dataType
            dataTypeName = if(TextUtils.isEmpty(dataTypeName)) "" else dataTypeName
            unit = if(TextUtils.isEmpty(unit)) "" else unit
            // Same 30-minute rule as the list model, computed against the clock at conversion
            // time, so it does not update as time passes.
            isShowAddSchedule =  publishTime * 1000 > System.currentTimeMillis() + 1800000L
            return this
        }
    }
}
