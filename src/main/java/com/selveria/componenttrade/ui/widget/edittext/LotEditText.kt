/*
 * A lot-size input made of an EditText between minus and plus buttons, which step the value by
 * lotStep rounded to decimalPlaces. Typed text is capped at maxLot, cleaned by NumberUtils and
 * reported to textChangeListener. Steps from the buttons are reported to clickListener. A quick
 * tap applies one step on release, while holding a button posts a runnable that repeats every 100
 * ms until the finger lifts or the gesture is cancelled. The child views exist only after
 * initView, which the one-argument constructor does not call.
 */
package com.selveria.componenttrade.ui.widget.edittext

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.util.ArithUtils
import com.selveria.basic.util.DoubleUtil
import com.selveria.componenttrade.R
import com.selveria.componenttrade.utils.NumberUtils

class LotEditText : ConstraintLayout, View.OnFocusChangeListener {

    /**
     * Put into the field when minus is pressed on an empty field, or when the minus arithmetic
     * throws. When this is empty, defaultText is used instead.
     */
    private var minusText: String = ""
    /**
     * Upper bound kept as a string. Typed text that parses above it is replaced with this value.
     */
    private var maxLot: String = "0.1"
    private var editText: EditText? = null
    /**
     * Digits kept when formatting stepped values; also passed to NumberUtils.filterInput when
     * useDecimalFormat is on.
     */
    private var decimalPlaces = 2
    private var precisionLocked: Boolean = false//外部是否要锁定精度
    private var defaultText: String = ""
    private var textChangeListener: TradingEditText.OnTextChangeListener? = null//输入监听
    private var clickListener: TradingEditText.OnClickListener? = null//点击加减号监听
    private var inputEnabled: Boolean = true
    private var plusButton: RelativeLayout? = null
    private var minusButton: RelativeLayout? = null
    private var lotStep : Double = 0.1
    /**
     * Chooses the filter in onTextChanged: filterInput with decimalPlaces when true,
     * fixLeadingZero when false.
     */
    private var useDecimalFormat: Boolean = false

    /**
     * Does not call initView, so no layout is inflated and editText, plusButton and minusButton
     * stay null.
     */
    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context, attrs)
    }


    /**
     * Commas are stripped, so 1,000.5 becomes 1000.5. The cursor then moves to the end if any text
     * remains.
     */
    fun setValueText(text: String?) {
        editText?.setText(text?.replace(",",""))
        val inputText = editText?.text.toString()
        if (inputText.isNotEmpty()) {
            editText?.setSelection(inputText.length)
        }
    }

    fun setUseDecimalFormat(value: Boolean) {
        this.useDecimalFormat = value
    }

    fun setPrecisionLocked(value: Boolean) {
        this.precisionLocked = value
    }

    fun isPrecisionLocked(): Boolean {
        return precisionLocked
    }

    fun setDecimalPlaces(value: Int) {
        this.decimalPlaces = value
    }

    fun getDecimalPlaces(): Int {
        return decimalPlaces
    }

    fun setDefaultText(value: String) {
        this.defaultText = value
    }

    fun getDefaultText(): String {
        return defaultText
    }


    fun setClickListener(listener: TradingEditText.OnClickListener?) {
        this.clickListener = listener
    }

    fun getClickListener(): TradingEditText.OnClickListener? {
        return clickListener
    }

    fun setTextChangeListener(listener: TradingEditText.OnTextChangeListener?) {
        this.textChangeListener = listener
    }

    fun setOnTextChangeListener(listener: TradingEditText.OnTextChangeListener) {
        this.textChangeListener = listener
    }

    fun getTextChangeListener(): TradingEditText.OnTextChangeListener? {
        return textChangeListener
    }

    /**
     * 设置步长
     */
    fun setLotStep(value:Double){
        // Read at each step, so a new value takes effect on the next press, including a hold that
        // is already repeating. updateLotStep has the same effect.
        this.lotStep = value
    }

    fun updateLotStep(value: Double) {
        this.lotStep = value
    }

    fun getLotStep(): Double {
        return lotStep
    }

    /**
     * 设置最小Lot
     */
    fun setMinusText(value:String){
        this.minusText = value
    }

    fun getMinusText(): String {
        return minusText
    }
    /**
     * 最大lot
     */
    fun setMaxLot(value:String){
        this.maxLot = value
    }

    fun updateMaxLot(value: String) {
        this.maxLot = value
    }

    fun getMaxLot(): String {
        return maxLot
    }

    fun initView(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.trade_view_lot_edit_text, this, true)
        plusButton = findViewById(R.id.ivPlus)
        minusButton = findViewById(R.id.ivMinus)
        editText = findViewById(R.id.etContent)
        editText?.onFocusChangeListener = this
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(c: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(c: CharSequence, start: Int, before: Int, count: Int) {
                // Compares numerically. With maxLot 0.1, typing 0.5 resets the text to 0.1, which
                // re-enters this watcher with an equal value and passes. The return keeps the
                // over-limit text away from the filters and the listener.
                if (DoubleUtil.parseDouble(c.toString()) > DoubleUtil.parseDouble(maxLot)){
                    setValueText(maxLot)
                    return
                }
                // Both filters run only on non-empty text.
                if (useDecimalFormat && c.isNotEmpty()){
                    NumberUtils.filterInput(c,editText,getDecimalPlaces())
                }else if (!useDecimalFormat && c.isNotEmpty()){
                    NumberUtils.fixLeadingZero(c,editText)
                }
                textChangeListener?.onTextChange(c)
            }

            override fun afterTextChanged(c: Editable) {

            }
        })

        minusButton?.setThrottledClickListener {
            applyStep(minusButton)
        }


        plusButton?.setThrottledClickListener {
            applyStep(plusButton)
        }

        // Consumes every event of the gesture on the minus button.
        minusButton?.setOnTouchListener(object : OnTouchListener {
            private var startTime: Long = 0

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // ACTION_DOWN records the press time and queues the first repeat 100 ms later. UP,
                // CANCEL or OUTSIDE removes plusRunnable, the step-down runnable that
                // scheduleMinusRepeat posts. A press of at most 100 ms gets one step on release. A
                // 350 ms hold gets about three repeated steps and no release step.
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    startTime = System.currentTimeMillis()
                    // 启动定时任务，每100ms执行一次applyStep
                    scheduleMinusRepeat()
                } else if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL || event.actionMasked == MotionEvent.ACTION_OUTSIDE) {
                    // 取消定时任务
                    removeCallbacks(plusRunnable)

                    // 计算按下的时长
                    val duration = System.currentTimeMillis() - startTime

                    // 判断是单击还是长按
                    if (duration <= 100) {
                        // 处理单击事件
                        applyStep(minusButton)
                    }
                }
                return true
            }
        })

        plusButton?.setOnTouchListener(object : OnTouchListener {
            private var startTime: Long = 0

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Mirrors the minus logic with minusRunnable, which steps up. Unlike the minus
                // button, every event here also asks the parent not to intercept, so a scrolling
                // parent cannot take over the hold.
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    startTime = System.currentTimeMillis()
                    // 启动定时任务，每100ms执行一次applyStep
                    schedulePlusRepeat()
                } else if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL || event.actionMasked == MotionEvent.ACTION_OUTSIDE) {
                    // 取消定时任务
                    removeCallbacks(minusRunnable)

                    // 计算按下的时长
                    val duration = System.currentTimeMillis() - startTime

                    // 判断是单击还是长按
                    if (duration <= 100) {
                        // 处理单击事件
                        applyStep(plusButton)
                    }
                }
                // 禁止父视图拦截触摸事件
                parent.requestDisallowInterceptTouchEvent(true)
                return true
            }
        })
    }

    /**
     * Reads the field with commas removed. On empty text, minus fills in minusText or defaultText
     * and plus fills in 0 + lotStep; this path returns without calling clickListener. Otherwise
     * the button id picks whether lotStep is added or subtracted. The result is formatted to
     * decimalPlaces and written back with the cursor at the end, then the matching clickListener
     * callback fires.
     */
    fun applyStep(view: View?) {
        val beforeVal = editText?.text.toString().trim()
        val currentLot = beforeVal.replace(",","")
        if (TextUtils.isEmpty(currentLot)) {
            // 内容为空或null
            if (view != null && view.id == R.id.ivMinus) {
                editText?.setText(if(!TextUtils.isEmpty(minusText))minusText else defaultText)
            } else {
                // With lotStep 0.1 and decimalPlaces 2, the empty field receives 0.1 formatted to
                // two places.
                val add = ArithUtils.add(0.0,lotStep)
                val value = DoubleUtil.formatDecimal(add, decimalPlaces)
                editText?.setText(value)
            }
            editText?.setSelection(editText?.length() ?: 0)
            return
        }
        if (view != null) {
            val id = view.id
            if (id == R.id.ivPlus) {
                var value =""
                // If parsing or formatting throws, defaultText is written instead.
                try {
                    value = DoubleUtil.formatDecimal(ArithUtils.add(DoubleUtil.parseDouble(currentLot),lotStep),decimalPlaces )
                }catch (e:Exception){
                    e.printStackTrace()
                    value = defaultText
                }
                editText?.setText(value)
                editText?.setSelection(editText?.length() ?: 0)
                clickListener?.onPlusClick()
            } else if (id == R.id.ivMinus) {
                var value =""
                try {
                    val result = ArithUtils.sub(DoubleUtil.parseDouble(currentLot),lotStep)
                    // A step that would reach zero or below clears the field: 0.1 minus 0.1 gives
                    // 0, so the text becomes empty. A throw falls back to minusText or
                    // defaultText.
                    if(result <= 0){
                        value = ""
                    }else{
                        value = DoubleUtil.formatDecimal(result,decimalPlaces )
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                    value = if(!TextUtils.isEmpty(minusText))minusText else defaultText
                }
                editText?.setText(value)
                editText?.setSelection(editText?.length() ?: 0)
                clickListener?.onMiusClick()
            }
        }
    }

    /**
     * Steps through minusButton and re-posts itself via scheduleMinusRepeat, so it fires every 100
     * ms until the minus touch listener removes it.
     */
    private val plusRunnable = object : Runnable {
        override fun run() {
            applyStep(minusButton)
            scheduleMinusRepeat()
        }
    }

    /**
     * Steps through plusButton and re-posts itself via schedulePlusRepeat until the plus touch
     * listener removes it.
     */
    private val minusRunnable = object : Runnable {
        override fun run() {
            applyStep(plusButton)
            schedulePlusRepeat()
        }
    }

    /**
     * Each call adds one more delayed callback. removeCallbacks in the touch listener clears every
     * pending post of the runnable.
     */
    fun scheduleMinusRepeat() {
        postDelayed(plusRunnable, 100)
    }

    fun schedulePlusRepeat() {
        postDelayed(minusRunnable, 100)
    }

    /**
     * 设置是否允许输入
     */
    fun setInputEnabled(value: Boolean) {
        // Only stored and returned by isInputEnabled; this call does not enable or disable the
        // EditText.
        this.inputEnabled = value
    }

    fun isInputEnabled(): Boolean {
        return inputEnabled
    }

    /**
     * 整体精度
     */
    fun applyDecimalPlaces(value: Int) {
        // Same effect as setDecimalPlaces. It applies to the next step and the next filtered
        // input.
        this.decimalPlaces = value
    }


    /**
     * On gaining focus an empty field is filled with defaultText. Losing focus leaves the text
     * unchanged.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            //获取焦点
            val value = editText?.text.toString().trim()
            if (TextUtils.isEmpty(value)) {
                editText?.setText(defaultText)
            }
        }
    }

    /**
     * Returns the trimmed text as shown, without removing commas as applyStep does.
     */
    fun getText(): String {
        return editText?.text.toString().trim()
    }


}
