/*
 * A numeric input widget with a title, an EditText flanked by minus and plus step buttons, tip
 * texts, an estimated-profit label and a switch that shows or hides the input area. initView reads
 * the XML attributes, picks one of two layouts, binds the child views and wires the listeners.
 * Typed text goes through a TextWatcher that filters it and then notifies the text listener. Taps
 * and holds on the step buttons go through onStepClick, which parses the text, adds or subtracts
 * step, formats to precision and writes it back. switchChecked, which only the switch's listener
 * keeps up to date, gates container visibility and most tip and profit setters; losing focus fills
 * defaults and runs verification.
 */
package com.selveria.componenttrade.ui.widget.edittext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.ui.widget.switchbutton.SwitchButton
import com.selveria.basic.util.ArithUtils
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.utils.NumberUtils

class TradingEditText : LinearLayout, View.OnFocusChangeListener {
    private var titleView: TextView? = null
    private var plusLayout: RelativeLayout? = null
    private var minusLayout: RelativeLayout? = null
    private var editText: EditText? = null
    private var tipsView: TextView? = null
    private var preProfitView: TextView? = null
    private var rightTipsView: TextView? = null
    private var defaultText: String = ""
    private var minusText: String = ""
    private var switchButton: SwitchButton? = null
    /**
     * Amount each plus or minus press adds or subtracts; settable through setStep or setStepValue.
     */
    private var step: Double = 0.1
    /**
     * Number of decimals for every value the step buttons write; forced back to 2 on each edit
     * while resetPrecision is true.
     */
    private var precision: Int = 2
    private var switchChecked = false
    private var editLayout: LinearLayout? = null
    private var constraintLayout: ConstraintLayout? = null
    private var volumeMode = false
    /**
     * This is only a one-shot suppression: after any toggle that does not take focus, the switch
     * listener sets it back to true.
     */
    private var focusOnCheck = true  // 默认为true，选中时自动获取焦点
    private var clickListener: OnClickListener? = null
    /**
     * Each run applies one minus step and schedules itself again in 100 ms, so a held button keeps
     * stepping until the touch listener removes the callback.
     */
    private val minusRunnable = Runnable {
        onStepClick(minusLayout)
        startRepeatMinus()
    }
    private val plusRunnable = Runnable {
        onStepClick(plusLayout)
        startRepeatPlus()
    }
    private var checkedChangeListener: OnCheckedChangeListener? = null
    private var textChangeListener: OnTextChangeListener? = null
    private var verifyListener: OnVerifyListener? = null
    /**
     * Selects the input handler in the TextWatcher: filterInput with the current precision when
     * true, fixLeadingZero when false.
     */
    private var formatEnabled: Boolean = false
    private var resetPrecision: Boolean = false

    /**
     * Only the two constructors that take attributes call initView; with this one no layout is
     * inflated and every view field stays null, so the null-safe calls below do nothing.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initView(context: Context, attrs: AttributeSet?) {
        // A string attribute can be given as raw text or as a resource; the resolved resource
        // string wins whenever it is non-empty.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TradingEditText)
        val textTip = typedArray.getString(R.styleable.TradingEditText_tips_text)
        val textRes = typedArray.getResourceId(R.styleable.TradingEditText_tips_text, 0)
        var text = textTip
        if (textRes != 0 && ResUtils.getString(textRes).isNotEmpty()) {
            text = ResUtils.getString(textRes)
        }
        val editTipsVisible = typedArray.getBoolean(R.styleable.TradingEditText_edit_tips_visible, true)
        val titleTip = typedArray.getString(R.styleable.TradingEditText_edit_title)
        val titleRes = typedArray.getResourceId(R.styleable.TradingEditText_edit_title, 0)
        var title = titleTip
        if (titleRes != 0 && ResUtils.getString(titleRes).isNotEmpty()) {
            title = ResUtils.getString(titleRes)
        }
        switchChecked = typedArray.getBoolean(R.styleable.TradingEditText_isSwitchBtnChecked, false)
        volumeMode = typedArray.getBoolean(R.styleable.TradingEditText_isVolume, false)
        // The attribute values are all copied into locals first, because the TypedArray cannot be
        // read after recycle.
        typedArray.recycle()
        // 根据是否volume模式加载不同的布局
        if (volumeMode) {
            LayoutInflater.from(context).inflate(R.layout.trade_view_trading_edit_volume, this, true)
        } else {
            LayoutInflater.from(context).inflate(R.layout.trade_view_trading_edit_text, this, true)
        }
        titleView = findViewById(R.id.tvTitle)
        plusLayout = findViewById(R.id.ivPlus)
        minusLayout = findViewById(R.id.ivMinus)
        editText = findViewById(R.id.etContent)
        preProfitView = findViewById(R.id.tv_pre_profit)
        tipsView = findViewById(R.id.tvTips)
        rightTipsView = findViewById(R.id.tvRightTips)
        switchButton = findViewById(R.id.switchButton)
        editLayout = findViewById(R.id.editLayout)
        constraintLayout = findViewById(R.id.editConstraintLayout)
        switchButton?.setChecked(switchChecked)
        // Applies the checked state read from XML before any listener is attached, so no
        // checked-change callback fires for the initial state.
        updateEditContainerVisibility()
        defaultText = text ?: ""
        updateTips()
        titleView?.text = title ?: ""
        setTipsVisible(editTipsVisible)
        editText?.onFocusChangeListener = this
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This runs on every change, so while reset is enabled a precision set from
                // outside lasts only until the next keystroke.
                if (isResetPrecision()) {
                    setPrecision(2)
                }
                // Empty text skips both handlers; the listener below still gets the change, with
                // "" when the sequence is null.
                if (formatEnabled && s?.isNotEmpty() == true) {
                    NumberUtils.filterInput(s, editText, getPrecision())
                } else {
                    if (!formatEnabled && s?.isNotEmpty() == true) {
                        NumberUtils.fixLeadingZero(s, editText)
                    }
                }
                // 通知外部监听器文本已改变
                getTextChangeListener()?.onTextChange(s ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        minusLayout?.setThrottledClickListener {
            onStepClick(minusLayout)
        }
        plusLayout?.setThrottledClickListener {
            onStepClick(plusLayout)
        }
        minusLayout?.setOnTouchListener(object : OnTouchListener {
            private var downTime: Long = 0
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Press starts the repeat after 100 ms; release stops it. A release within 100 ms
                // means the runnable never ran, so one step is applied by hand. Example: a 60 ms
                // tap gives one step, while a 350 ms hold gives about three steps from the
                // runnable at roughly 100, 200 and 300 ms.
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    downTime = System.currentTimeMillis()
                    startRepeatMinus()
                } else if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL || event.actionMasked == MotionEvent.ACTION_OUTSIDE) {
                    removeCallbacks(minusRunnable)
                    if (System.currentTimeMillis() - downTime <= 100) {
                        onStepClick(minusLayout)
                    }
                }
                // Keeps a scrolling parent from taking over the gesture, which would otherwise end
                // a hold through ACTION_CANCEL.
                parent.requestDisallowInterceptTouchEvent(true)
                return true
            }
        })
        // Mirrors the minus listener, driving plusRunnable instead.
        plusLayout?.setOnTouchListener(object : OnTouchListener {
            private var downTime: Long = 0
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    downTime = System.currentTimeMillis()
                    startRepeatPlus()
                } else if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL || event.actionMasked == MotionEvent.ACTION_OUTSIDE) {
                    removeCallbacks(plusRunnable)
                    if (System.currentTimeMillis() - downTime <= 100) {
                        onStepClick(plusLayout)
                    }
                }
                parent.requestDisallowInterceptTouchEvent(true)
                return true
            }
        })
        /**
         * 监听switchButton的选中切换
         */
        switchButton?.setOnCheckedChangeListener { button, checked ->
            if (!checked) {
                // Clearing the text also runs the TextWatcher, so the text listener sees an empty
                // value before the checked listener is called.
                editText?.setText("")
            }
            // The field is updated before the visibility refresh and the callback, so both see the
            // new state and the gated setters accept calls made from inside the callback.
            switchChecked = checked
            updateEditContainerVisibility()
            checkedChangeListener?.onCheckedChangeListener(checked)
            // 选中且允许时获取焦点并弹出键盘，否则收起键盘
            if (editText != null) {
                if (checked && focusOnCheck) {
                    editText?.requestFocus()
                    KeyboardUtils.showSoftInput(editText!!)
                } else {
                    focusOnCheck = true
                    KeyboardUtils.hideSoftInput(editText!!)
                }
            }
        }
    }

    /**
     * 步进点击事件
     */
    fun onStepClick(view: View?) {
        // Commas are removed so a grouped value such as "1,234.5" parses; the EditText's own text
        // is left as it is until a result is written.
        val input = editText?.text.toString().trim()
        val priceStr = input.replace(",", "")
        // 输入为空时，加号和减号的行为不同
        if (TextUtils.isEmpty(priceStr)) {
            // Only the minus id is checked here, so in this empty-text branch any other view acts
            // as plus; no click listener is notified in this branch.
            if (view?.id == R.id.ivMinus) {
                // 减号点击时，设置为默认值
                editText?.setText(if (!TextUtils.isEmpty(minusText)) minusText else defaultText)
            } else {
                // 加号点击时，设置为步长值
                editText?.setText(DoubleUtil.formatDecimal(ArithUtils.add(0.0, step), precision))
            }
            editText?.setSelection(editText?.length() ?: 0)
        } else {
            when (view?.id) {
                R.id.ivPlus -> {
                    // Example with step 0.1: "1.25" becomes 1.35, formatted to precision decimals.
                    // If parsing throws, defaultText is written instead.
                    val plusResult = try {
                        val addVolume = ArithUtils.add(DoubleUtil.parseDouble(priceStr), step)
                        DoubleUtil.formatDecimal(addVolume, precision)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        defaultText
                    }
                    editText?.setText(plusResult)
                    editText?.setSelection(editText?.length() ?: 0)
                    getClickListener()?.onPlusClick()
                }

                R.id.ivMinus -> {
                    val minusResult = try {
                        val subVolume = ArithUtils.sub(DoubleUtil.parseDouble(priceStr), step)
                        // The result never drops to zero or below: "0.05" minus 0.1 gives -0.05,
                        // so the step value itself is written instead.
                        if (subVolume <= 0) {
                            DoubleUtil.formatDecimal(ArithUtils.add(0.0, step), precision)
                        } else {
                            DoubleUtil.formatDecimal(subVolume, precision)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // On a parse failure the same fallback as the empty case is used:
                        // minusText if set, otherwise defaultText.
                        if (!TextUtils.isEmpty(minusText)) minusText else defaultText
                    }
                    editText?.setText(minusResult)
                    editText?.setSelection(editText?.length() ?: 0)
                    getClickListener()?.onMiusClick()
                }
            }
        }

    }

    /**
     * 开始重复减
     */
    fun startRepeatMinus() {
        // Delay also serves as the repeat interval, since each run of the runnable posts again
        // through here.
        postDelayed(minusRunnable, 100)
    }

    /**
     * 开始重复加
     */
    fun startRepeatPlus() {
        postDelayed(plusRunnable, 100)
    }

    /**
     * 恢复默认文案
     */
    fun updateTips() {
        // An empty default leaves whatever tip text is showing in place.
        if (!TextUtils.isEmpty(defaultText)) {
            tipsView?.text = defaultText
        }
    }

    /**
     * 设置选中时是否自动获取焦点
     */
    fun setFocusOnCheck(focusOnCheck: Boolean) {
        this.focusOnCheck = focusOnCheck
    }

    fun getFocusOnCheck(): Boolean = focusOnCheck

    /**
     * 获取precision
     */
    fun getPrecision() = precision

    /**
     * 设置精度
     */
    fun setPrecision(precision: Int) {
        this.precision = precision
    }

    /**
     * 是否显示提示语
     */
    fun setTipsVisible(tipsVisible: Boolean) {
        tipsView?.visibility = if (tipsVisible) View.VISIBLE else View.GONE
    }

    fun setFormatEnabled(formatEnabled: Boolean) {
        this.formatEnabled = formatEnabled
    }

    /**
     * 获取焦点并弹出键盘
     */
    private fun requestInputFocus() {
        // Focusability is set before requesting focus so the request can succeed; the keyboard is
        // shown only when the context is an Activity.
        editText?.isFocusable = true
        editText?.isFocusableInTouchMode = true
        editText?.requestFocus()
        val activity = context as? Activity
        if (activity != null) {
            KeyboardUtils.showSoftInput(activity)
        }
    }

    private fun getConstraintLayoutHeight(): Int = constraintLayout?.height ?: 0

    private fun getEditLayoutBottom(): Int = editLayout?.bottom ?: 0

    /**
     * 设置输入框文本（去掉逗号）
     */
    fun setTextValue(value: String?) {
        // Setting text runs the TextWatcher, so formatting and the text listener apply to values
        // set here; the cursor moves to the end only when some text remains.
        editText?.setText(value?.replace(",", ""))
        val edit = editText?.text.toString()
        if (!TextUtils.isEmpty(edit)) {
            editText?.setSelection(edit.length)
        }
    }

    /**
     * 获取当前文本值
     */
    fun getTextValue(): String {
        return editText?.text.toString().trim()
    }

    /**
     * 提示语文案
     */
    fun setTipsText(tipsText: CharSequence) {
        // Like the profit and right-tip setters below, this drops calls made while the switch is
        // off; nothing is stored for later, so callers must set these again after checking.
        if (!switchChecked) return
        tipsView?.text = tipsText
    }

    /**
     * 预估收益
     */
    fun setPreProfitText(text: CharSequence) {
        if (!switchChecked) return
        // An empty text hides the profit label, and any other text shows it.
        preProfitView?.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        preProfitView?.text = text
    }

    /**
     * 预估收益背景
     */
    fun setPreProfitBackground(bg: Drawable) {
        if (!switchChecked) return
        preProfitView?.background = bg
    }

    /**
     * 预估收益文字颜色
     */
    fun setPreProfitTextColor(color: Int) {
        if (!switchChecked) return
        preProfitView?.setTextColor(color)
    }

    /**
     * 是否显示预估收益
     */
    fun setPreProfitVisible(isVisible: Boolean) {
        if (!switchChecked) return
        preProfitView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * 右边提示文案
     */
    fun setRightTipsText(text: CharSequence) {
        if (!switchChecked) return
        rightTipsView?.text = text
    }

    /**
     * 右边提示语的显隐
     */
    fun setRightTipsVisible(isVisible: Boolean) {
        // Unlike the other tip setters, this one applies whatever the switch state is.
        rightTipsView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * 根据switchButton状态更新constraintLayout的显隐
     */
    fun updateEditContainerVisibility() {
        constraintLayout?.visibility = if (switchChecked) View.VISIBLE else View.GONE
    }

    /**
     * 设置默认文案
     */
    fun setDefaultText(text: String) {
        this.defaultText = text
    }

    /**
     * 点击事件
     */
    fun setClickListener(onClickListener: OnClickListener?) {
        this.clickListener = onClickListener
    }

    fun setCheckedChangeListener(checkedChangeListener: OnCheckedChangeListener?) {
        this.checkedChangeListener = checkedChangeListener
    }

    fun setTextChangeListener(textChangeListener: OnTextChangeListener?) {
        this.textChangeListener = textChangeListener
    }

    fun setVerifyListener(onVerifyListener: OnVerifyListener?) {
        this.verifyListener = onVerifyListener
    }

    fun setStep(step: Double) {
        this.step = step
    }

    fun setMinusText(minusText: String) {
        this.minusText = minusText
    }

    fun setStepValue(step: Double) {
        this.step = step
    }

    fun setPrecisionInt(value: Int) {
        precision = value
    }

    fun setResetPrecisionEnabled(isResetPrecision: Boolean) {
        resetPrecision = isResetPrecision
    }

    fun setResetPrecision(isResetPrecision: Boolean) {
        resetPrecision = isResetPrecision
    }

    fun setSwitchChecked(checked: Boolean) {
        // Goes through the button, so the switchChecked field and the visibility change only if
        // the button's checked listener runs.
        switchButton?.setChecked(checked)
    }

    fun registerClickListener(clickListener: OnClickListener) {
        this.clickListener = clickListener
    }

    fun registerCheckedListener(checkedChangeListener: OnCheckedChangeListener) {
        this.checkedChangeListener = checkedChangeListener
    }

    fun registerTextChangeListener(textChangeListener: OnTextChangeListener) {
        this.textChangeListener = textChangeListener
    }

    fun isRightTipsHidden(): Boolean = rightTipsView?.visibility == View.GONE

    fun getEditText(): EditText? = editText

    fun getTipsText(): CharSequence? = tipsView?.text

    fun isResetPrecision(): Boolean = resetPrecision

    fun getDefaultText(): String = defaultText

    fun getClickListener(): OnClickListener? = clickListener

    fun getCheckedChangeListener(): OnCheckedChangeListener? = checkedChangeListener

    fun getTextChangeListener(): OnTextChangeListener? = textChangeListener

    fun getVerifyListener(): OnVerifyListener? = verifyListener

    fun getStep(): Double = step

    fun getMinusText(): String = minusText

    /**
     * Reads the button directly rather than switchChecked and returns null when the layout has no
     * switch.
     */
    fun getSwitchChecked(): Boolean? = switchButton?.isChecked
    /**
     * On blur in volume mode an empty field is filled with the step value; on focus in either mode
     * an empty field gets defaultText. Because the fill runs before verification, an empty volume
     * field is verified with the step value, for example "0.10" for step 0.1 and precision 2 under
     * plain decimal formatting.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            if (TextUtils.isEmpty(editText?.text.toString().trim()) && volumeMode) {
                editText?.setText(DoubleUtil.formatDecimal(step, precision))
                editText?.setSelection(editText?.length() ?: 0)
            }
        }
        if (hasFocus) {
            if (TextUtils.isEmpty(editText?.text.toString().trim())) {
                editText?.setText(defaultText)
            }
        }
        if (verifyListener != null && !hasFocus) {
            if (!TextUtils.isEmpty(editText?.text.toString().trim())) {
                // Passes the untrimmed text, although the emptiness check above used the trimmed
                // text.
                verifyListener?.onVerify(editText?.text.toString())
            }
        }
    }

    /**
     * Both methods are called only after a step on non-empty text has written its result.
     */
    interface OnClickListener {
        fun onPlusClick()
        fun onMiusClick()
    }

    interface OnCheckedChangeListener {
        fun onCheckedChangeListener(checked: Boolean)
    }

    // 添加编辑框文本改变的接口
    interface OnTextChangeListener {
        fun onTextChange(text: CharSequence)
    }

    interface OnVerifyListener {
        fun onVerify(text: String)
    }
}
