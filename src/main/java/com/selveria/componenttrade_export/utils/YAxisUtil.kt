/*
 * Computes y-axis bounds and label counts for charts, and formats axis labels with K/M suffixes.
 * The range functions share one shape: optionally widen the bounds to include zero, clamp the
 * range and step to a minimum, floor the lower bound to a multiple of the step, then add steps
 * until a minimum label count is reached and the maximum is covered. Results are Floats, returned
 * as Triple(max, min, labelCount) or, from getYAxisPair, as Pair(max, min).
 */
package com.selveria.componenttrade_export.utils

import android.util.Pair
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.StringUtils
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

object YAxisUtil {

    // ============================================================================================
    // 【核心算法】标准化步长计算
    // ============================================================================================
    /**
     * 根据 数据范围(Range) 和 目标网格数(TickCount) 计算刻度步长
     */
    private fun calcNiceStep(range: Double, tickCount: Int): Double {
        // Expects tickCount above 1 and a positive range, because the step feeds log10; callers
        // clamp the range first. For range 10 and 5 ticks, rawStep is 2.5 and ceil(0.398 - 1) is
        // 0, so magnitude is 1 and the step is 3. Range 100 gives rawStep 25, magnitude 10 and
        // step 30.
        val rawStep = range / (tickCount - 1)
        val magnitude = 10.0.pow(ceil(log10(rawStep) - 1))

        // 归一化后向上取整 (ceil)，得到 magnitude 的整数倍
        return ceil(rawStep / magnitude) * magnitude
    }

    /**
     * 格式化工具：按 K / M 单位格式化，保留 2 位小数
     */
    fun formatAxisLabel(value: Double): String {
        return formatAxisWithDigits(value, 2)
    }

    /**
     * Unlike formatAxisWithDigits, the K/M branches show one decimal only when the value is not a
     * whole number of thousands or millions. For 1,500,000 the remainder is 500000, so 1.5 is
     * formatted with one digit. For 2,000,000 the remainder is 0, so 2 is formatted with zero
     * digits before M is appended.
     */
    fun formatAxisCompact(value: Double): String {
        return when {
            value <= -1e6 || value >= 1e6 -> {
                val v = value / 1e6
                StringUtils.getStringByDigits(v, if ((value % 1000000).toInt() != 0) 1 else 0) + "M"
            }

            value <= -1e3 || value >= 1e3 -> {
                val v = value / 1e3
                StringUtils.getStringByDigits(v, if ((value % 1000).toInt() != 0) 1 else 0) + "K"
            }

            else -> {
                val v = DoubleUtil.formatNormalWithRoundModeUp(value, 2)
                if ("-0" == v) "0" else v
            }
        }
    }

    /**
     * 轴刻度：单位转整为 K / M，保留 digits 位小数。
     */
    fun formatAxisWithDigits(value: Double, digits: Int): String {
        // Both thresholds are inclusive, so exactly 1000 takes the K branch and -1e6 takes the M
        // branch.
        return when {
            value <= -1e6 || value >= 1e6 -> {
                val v = value / 1e6
                DoubleUtil.formatNormalWithRoundModeUp(v, digits) + "M"
            }

            value <= -1e3 || value >= 1e3 -> {
                val v = value / 1e3
                DoubleUtil.formatNormalWithRoundModeUp(v, digits) + "K"
            }

            else -> {
                // Below 1000 in magnitude, 2 is passed regardless of digits, and a "-0" result is
                // shown as "0".
                val v = DoubleUtil.formatNormalWithRoundModeUp(value, 2)
                if ("-0" == v) "0" else v
            }
        }
    }

    /**
     * 获取 Y 轴显示范围
     * 返回: Triple(maxAxis, minAxis, count)
     * 默认 gridCount 为 5，如果需要不同格子数请调用 [computeYAxisRange]
     */
    fun getYAxisRange(maxValue: Double, minValue: Double): Triple<Float, Float, Int> {
        return computeYAxisRange(maxValue, minValue, 5)
    }

    /**
     * 计算 Y 轴坐标范围（基于网格数控制）
     * @param maxValue  原始最高值
     * @param minValue  原始最低值
     * @param gridCount 希望显示的竖向网格数量
     */
    fun computeYAxisRange(maxValue: Double, minValue: Double, gridCount: Int): Triple<Float, Float, Int> {

        // 1. 修正零基线逻辑
        var minValueLeft = if (minValue > 0) 0.0 else minValue
        // The minimum is pulled down to 0 when all data is positive, and the maximum up to 0 when
        // all is negative, so zero always lies on the axis.
        minValueLeft = DoubleUtil.roundDecimal(2, minValueLeft)
        var maxValueLeft = if (maxValue < 0) 0.0 else maxValue
        val maxValueLeftLimit = DoubleUtil.roundDecimal(2, maxValueLeft)

        // 1.2 如果数据过于贴近，扩大范围
        var rangeLeft = abs(maxValueLeftLimit - minValueLeft)
        // The 0.01 floor keeps calcNiceStep away from log10 of zero when max and min coincide.
        if (rangeLeft < 0.01) {
            rangeLeft = 0.01
        }

        // 2. 计算步长（复用 calcNiceStep）
        var niceStep = DoubleUtil.round2Decimal(calcNiceStep(rangeLeft, gridCount))
        if (niceStep < 0.01) {
            niceStep = 0.01
        }

        // 3. 下限坐标 = 最小值所在的网格基准（floor 确保 yAxisLabelMin <= minValue）
        val yAxisLabelMin = floor(minValueLeft / niceStep) * niceStep

        // 4. 向上调整上限坐标
        var gridsNeeded = 1
        // gridsNeeded counts labels, including the lower bound. For max 10, min 2 and gridCount 5,
        // the minimum becomes 0 and the step 3. The loop visits 3, 6, 9 and 12, then stops at a
        // count of 5, giving (12.0, 0.0, 5). Each sum is re-rounded so decimal steps do not drift.
        var gridVal = yAxisLabelMin

        // 计数至少到 3，且覆盖最大值
        while (gridsNeeded < 3 || gridVal < maxValueLeft) {
            gridsNeeded++
            gridVal = DoubleUtil.roundDecimal(2, gridVal + niceStep)
        }

        // 5. 终极清洗
        var finalMax = DoubleUtil.roundDecimal(2, gridVal)
        val finalMin = DoubleUtil.roundDecimal(2, yAxisLabelMin)
        return Triple(finalMax.toString().toFloat(), finalMin.toString().toFloat(), gridsNeeded)
    }

    /**
     * 计算 Y 轴坐标范围（基于指定「精度」控制尺度）
     * @param maxValue 原始最高值
     * @param minValue 原始最低值
     * @param scalePrecision 尺度精度：0=间距为1，1=间距为0.1，2=间距为0.01
     */
    fun computeYAxisRangeDigits(maxValue: Double, minValue: Double, scalePrecision: Int): Triple<Float, Float, Int> {

        // 1. 按精度取整
        var minValueLeft = DoubleUtil.roundDecimal(scalePrecision, minValue)
        // There is no zero baseline here. Coverage is later checked against the raw maxValue, not
        // this rounded one.
        var maxValueLeft = DoubleUtil.roundDecimal(scalePrecision, maxValue)
        var rangeLeft = abs(maxValueLeft - minValueLeft)

        // 2. 计算最小步长（最小刻度 = 1 * 10^(-scalePrecision)）
        // 精度0 → 1；精度1 → 0.1；精度2 → 0.01
        val minStep = 1.0 / 10.0.pow(scalePrecision)

        // 3. 防过小：数据差值不能小于最小步长
        if (rangeLeft < minStep) {
            rangeLeft = minStep
        }

        // 4. 计算Y轴标签总数（固定5个格子）
        val yAxisLabelCount = 5

        // 5. 基于当前精度计算最终步长（不再放大成整数）
        val rawStep = rangeLeft / yAxisLabelCount
        // The step is range / 5 rounded at scalePrecision, not calcNiceStep. For max 12, min 2 and
        // precision 0, the range is 10 and the step 2. Labels 2, 4 up to 12 give (12.0, 2.0, 6).
        var niceStep = DoubleUtil.roundDecimal(scalePrecision, rawStep)

        // 步长不能小于最小精度
        if (niceStep < minStep) {
            niceStep = minStep
        }

        // 6. 向下取整起点
        val yAxisLabelMin = floor(minValueLeft / niceStep) * niceStep

        // 7. 向上推导最大值（计数至少到 3，且覆盖原始最大值）
        var gridsNeeded = 1
        var gridVal = yAxisLabelMin

        // At least 3 labels are produced, and the loop stops as soon as a label reaches maxValue.
        while (gridsNeeded < 3 || gridVal < maxValue) {
            gridsNeeded++
            gridVal = DoubleUtil.roundDecimal(scalePrecision, gridVal + niceStep)
        }

        // 清洗精度
        val finalMax = DoubleUtil.roundDecimal(scalePrecision, gridVal)
        val finalMin = DoubleUtil.roundDecimal(scalePrecision, yAxisLabelMin)

        return Triple(finalMax.toString().toFloat(), finalMin.toString().toFloat(), gridsNeeded)
    }

    /**
     * 获取 Y 轴显示范围
     * 返回: Triple(maxAxis, minAxis, count)
     * 默认 gridCount 为 5，如果需要不同格子数请调用 [computeYAxisRangeScaled]
     * @param precision 精度 0为整数 1-2为小数点位数
     */
    fun getYAxisRangeScaled(maxValue: Double, minValue: Double, precision: Int): Triple<Float, Float, Int> {
        return computeYAxisRangeScaled(maxValue, minValue, 5, precision)
    }

    /**
     * 计算 Y 轴坐标范围（基于网格数控制）
     * @param maxValue  原始最高值
     * @param minValue  原始最低值
     * @param gridCount 希望显示的竖向网格数量
     * @param precision 精度 0为整数 1-2为小数点位数
     */
    fun computeYAxisRangeScaled(maxValue: Double, minValue: Double, gridCount: Int, precision: Int): Triple<Float, Float, Int> {
        // 1. 调整数据显示范围：零基线逻辑
        var minValueLeft = if (minValue > 0) 0.0 else minValue
        minValueLeft = DoubleUtil.roundDecimal(2, minValueLeft)
        var maxValueLeft = if (maxValue < 0) 0.0 else maxValue
        val maxValueLeftLimit = DoubleUtil.roundDecimal(2, maxValueLeft)
        var rangeLeft = abs(maxValueLeftLimit - minValueLeft)

        // 这里的 minStep 是最小显示精度 (0.01 / 0.1)
        val minStep = 10.0.pow(-precision.toDouble())
        // Same zero baseline as computeYAxisRange, but the minimum range and step are
        // 10^-precision: 0.01 for precision 2, and 1 for precision 0.
        if (rangeLeft < minStep) {
            rangeLeft = minStep
        }

        // 2. 计算步长（保持带小数的浮点数，例如 0.012）
        // 这里的 niceStep 不会被 ceil 成整数，保留精度
        var niceStep = calcNiceStep(rangeLeft, gridCount)

        // niceStep itself stays unrounded; only the accumulated labels are rounded to precision
        // places.
        if (niceStep < minStep) {
            niceStep = minStep
        }

        // 3. 计算起点：向下取整到网格线以包容数据
        val yAxisLabelMin = floor(minValueLeft / niceStep) * niceStep

        // 4. 向上推导最大值（用 step 累加）
        var gridsNeeded = 1
        // Here the loop adds the step before counting, needs at least 4 labels, and continues
        // while a label is still at or below the maximum. For max 10, min 2 and precision 0, step
        // 3 gives (12.0, 0.0, 5). With max 12, label 12 still passes <=, so one more step gives
        // (15.0, 0.0, 6).
        var gridVal = yAxisLabelMin

        // 计数至少到 4
        while (gridsNeeded < 4 || gridVal <= maxValueLeft) { // 用 <= 确保最大值刚好能覆盖到
            // 直接加 niceStep
            gridVal = DoubleUtil.roundDecimal(precision, gridVal + niceStep)
            gridsNeeded++
        }

        // 5. 最终清洗与取值
        var finalMax = DoubleUtil.roundDecimal(precision, gridVal)
        val finalMin = DoubleUtil.roundDecimal(precision, yAxisLabelMin)

        return Triple(finalMax.toString().toFloat(), finalMin.toString().toFloat(), gridsNeeded)
    }

    /**
     * 计算 Y 轴的上下限，上限 = 下限 + 4 个步长。
     * @param maxValue  数据中最大值
     * @param minValue  数据中最小值
     * @return Pair(yAxisMax, yAxisMin)
     */
    fun getYAxisPair(maxValue: Double, minValue: Double): Pair<Float, Float> {

        // 1. 调整数据显示范围：零基线逻辑
        val maxValueLeft = DoubleUtil.roundDecimal(2, maxValue)
        // Unlike the Triple variants, the minimum is rounded before the zero check, and a negative
        // maximum counts as 0 only when measuring the range.
        var minValueLeft = DoubleUtil.roundDecimal(2, minValue)
        if (minValueLeft > 0) {
            minValueLeft = 0.0
        }

        // 1.2 如果数据过于贴近，扩大范围
        var rangeLeft = abs((if (maxValueLeft < 0) 0.0 else maxValueLeft) - minValueLeft)
        if (rangeLeft < 0.01) {
            rangeLeft = 0.01
        }

        // 2. 计算带小数的步长
        var niceStep = calcNiceStep(rangeLeft, 5)

        // 兜底逻辑：步长不小于 0.01
        if (niceStep < 0.01) {
            niceStep = 0.01
        }

        // 3. 计算起点
        val yAxisLabelMin = floor(minValueLeft / niceStep) * niceStep

        // 4. 固定 4 个步长算最大值
        val yAxisLabelMax = yAxisLabelMin + niceStep * 4

        // 5. 最终清洗与取值
        val finalMax = DoubleUtil.roundDecimal(2, yAxisLabelMax)
        val finalMin = DoubleUtil.roundDecimal(2, yAxisLabelMin)

        // The upper bound is always the lower bound plus 4 steps, with no loop. For max 10 and min
        // 2, lower bound 0 and step 3 give Pair(12.0, 0.0), with max first.
        return Pair(finalMax.toString().toFloat(), finalMin.toString().toFloat())
    }

    /**
     * 动态计算 Y 轴的上下限，保证包含 maxValue, minValue，且刻度步长为整数。
     */
    fun computeYAxisRangeInteger(maxValue: Double, minValue: Double): Triple<Float, Float, Int> {
        // 1. 调整数据显示范围：零基线逻辑
        // 强制包含 0，保证 0 在坐标轴内更易读
        var minValueLeft =
            if (minValue > 0) 0.0 else minValue
        minValueLeft = DoubleUtil.roundDecimal(2, minValueLeft)
        val maxValueRaw = if (maxValue < 0) 0.0 else maxValue
        var maxValueLeft = DoubleUtil.roundDecimal(2, maxValueRaw)

        // 2. 数据范围太小或非正数时，给一个安全范围避免步长算到 0
        val rangeLeft = abs(maxValueLeft - minValueLeft)

        // 如果真实范围太小（例如 0 或小于 1），给个最小跨度 1，避免 floor(0/0)
        val safeRangeLeft = if (rangeLeft < 1.0) 1.0 else rangeLeft

        // 3. 计算最小步长和刻度
        val yAxisLabelCount = 5
        // Taking ceil of the range and flooring the step at 1.0 keep every step a whole number.
        // For max 0.4 and min 0.1, the range 0.4 becomes 1 and calcNiceStep gives 0.3, which is
        // raised to 1. Labels 0, 1 and 2 then give (2.0, 0.0, 3).
        val rawStep = calcNiceStep(ceil(safeRangeLeft), yAxisLabelCount)

        // 如果 step 算成 0 或负数，兜底到 1，避免死循环
        val niceStep = ceil(if (rawStep < 1.0) 1.0 else rawStep)

        // 4. 向下调整下限坐标
        val yAxisLabelMin = floor(minValueLeft / niceStep) * niceStep

        // 5. 向上调整上限坐标
        var gridsNeeded = 1

        // 从最小标签开始，一格一格往上加，直到满足“计数 >= 3”且“覆盖最大值”
        // 不用 while(true)，不会卡死
        var gridVal = yAxisLabelMin
        // The steps are whole numbers, so the sums are not re-rounded; coverage is checked against
        // the unrounded maxValueRaw.
        while (gridsNeeded < 3 || gridVal < maxValueRaw) {
            gridVal += niceStep
            gridsNeeded++
        }

        // 6. 精度清洗
        var finalMax = DoubleUtil.roundDecimal(2, gridVal)
        val finalMin = DoubleUtil.roundDecimal(2, yAxisLabelMin)

        return Triple(finalMax.toString().toFloat(), finalMin.toString().toFloat(), gridsNeeded)
    }

}
