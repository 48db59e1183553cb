/*
 * A verification-code input widget: a titled text field with a coloured underline, an error label
 * and a "get code" button that runs a 60-second countdown. Each edit made while the field has
 * focus goes through dealChangeStr into an RxJava stream debounced by 800 ms, and only the settled
 * value reaches onCodeChanged, which picks the error, focused or idle style and reports to
 * ErrorShowListener. Focus changes restyle the field at once through updateFocusStyle, without the
 * debounce. When the context is a LifecycleOwner, its ON_DESTROY disposes the stream and drops the
 * timer. After that, startCountDown does nothing.
 */
package com.selveria.componentuser.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.selveria.basic.expand.isVisible
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.expand.updateTypefaceForText
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.ViewLayoutCodeInputBinding
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 *Description:基础输入框
 */

class CommonCodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child, and every
     * view below is reached through it.
     */
    private val binding: ViewLayoutCodeInputBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_layout_code_input, this, true)

    private var textWatchListener: VerifyCodeTextWatchListener? = null
    private var keyboardListener: KeyboardListener? = null
    private var errorShowListener: ErrorShowListener? = null
    /**
     * Written inside the Observable.create block and read by dealChangeStr, so it is volatile to
     * stay visible across threads.
     */
    @Volatile
    private var emitter: ObservableEmitter<String>? = null
    /**
     * Holds the newest text so that the create block, whenever it runs, can emit the value typed
     * last rather than the one that started the stream.
     */
    @Volatile
    private var latestChangeStr: String = ""
    /**
     * Together with emitter, a non-null value tells dealChangeStr that the debounced stream
     * already exists.
     */
    private var disposable: Disposable? = null
    private var countDownTimer: CountDownTimer? = null
    private val countdownSeconds = 60
    private var showErrorView = false // 是否显示错误

    /**
     * Each string attribute falls back to its default resource when the attribute is absent (id 0)
     * or resolves to an empty string.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.viewVerificationCode)
        var title = ResUtils.getString(R.string.user_register_verify_code_title)
        val titleResourceId = typedArray.getResourceId(R.styleable.viewVerificationCode_vrTitle, 0)
        if (titleResourceId != 0 && !TextUtils.isEmpty(ResUtils.getString(titleResourceId))) {
            title = ResUtils.getString(titleResourceId)
        }
        var input = ""
        val inputResourceId = typedArray.getResourceId(R.styleable.viewVerificationCode_vrCode, 0)
        if (inputResourceId != 0 && !TextUtils.isEmpty(ResUtils.getString(inputResourceId))) {
            input = ResUtils.getString(inputResourceId)
        }
        var verificationError = ResUtils.getString(R.string.user_please_enter_valid_verification_code)
        val errorResourceId = typedArray.getResourceId(R.styleable.viewVerificationCode_vrError, 0)
        if (errorResourceId != 0 && !TextUtils.isEmpty(ResUtils.getString(errorResourceId))) {
            verificationError = ResUtils.getString(errorResourceId)
        }
        showErrorView = typedArray.getBoolean(R.styleable.viewVerificationCode_isCodeError, true)
        var hint = ResUtils.getString(R.string.user_verify_code_example)
        val hintResourceId = typedArray.getResourceId(R.styleable.viewVerificationCode_vrHint, 0)
        if (hintResourceId != 0 && !TextUtils.isEmpty(ResUtils.getString(hintResourceId))) {
            hint = ResUtils.getString(hintResourceId)
        }
        typedArray.recycle()
        // INVISIBLE keeps the label's space in the layout so showing it later does not shift the
        // layout, while GONE removes it for good because setErrorVisible then never touches it.
        binding.vrError.visibility = if (showErrorView) INVISIBLE else GONE
        // Listeners are bound before setCode runs, so the initial text also passes through
        // afterTextChanged, but it only starts the debounce if the field already has focus.
        createCountDownTimer()
        bindListeners()
        setTitle(title)
        setHint(hint)
        setCode(input)
        setErrorText(verificationError)
    }

    /**
     * The first call builds the stream and every later call pushes into the stored emitter.
     * debounce drops a value whenever another arrives within 800 ms. Typing "1", "12", "123"
     * quickly delivers only "123".
     */
    @SuppressLint("CheckResult")
    private fun dealChangeStr(changeStr: String) {
        latestChangeStr = changeStr
        if (emitter == null && disposable == null) {
            disposable = Observable.create<String> { emitter ->
                val serialized = emitter.serialize()
                this.emitter = serialized
                // The latest value is emitted here, since nothing has been pushed into this
                // emitter yet.
                serialized.onNext(latestChangeStr)
            }.debounce(800, TimeUnit.MILLISECONDS)
                .subscribeIoObserveMain()
                .subscribe({
                    // Runs on the main thread after the debounce, because it touches views.
                    onCodeChanged(it)
                }, { throwable -> throwable.printStackTrace() })

        } else {
            // If the stream exists but the create block has not yet stored the emitter, this
            // pushes nothing and only latestChangeStr keeps the value.
            emitter?.onNext(changeStr)
        }
    }

    /**
     * Empty input clears any error. Otherwise the style follows the current field text, not the
     * code argument, through isCodeLengthInvalid.
     */
    private fun onCodeChanged(code: String?) {
        if (code.isNullOrEmpty()) {
            //清空内容后得恢复常态
            applyNormalStyle()
            errorShowListener?.isShowError(false)
        } else {
            if (isCodeLengthInvalid()) {
                applyErrorStyle()
                errorShowListener?.isShowError(true)
            } else {
                // A valid code while focused gets the primary-colour line. Without focus it gets
                // the thinner grey idle line.
                if (binding.verifyCodeInput.hasFocus()) {
                    applyNormalStyle() // 聚焦后恢复正常样式
                } else {
                    // 失去焦点时恢复默认边框
                    val layoutParams = binding.rootLayout.layoutParams.apply {
                        // y2 is the thin idle underline height. The focused and error styles use
                        // the taller y4.
                        height = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y2)
                    }
                    binding.rootLayout.layoutParams = layoutParams
                    binding.rootLayout.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.border_input_color)) // 默认边框背景
                    binding.titleText.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color)) // 恢复普通文字颜色
                    setErrorVisible(false) // 隐藏错误提示
                }
                errorShowListener?.isShowError(false)
            }
        }
    }

    /**
     * 应用错误样式：显示错误色边框和错误提示
     */
    private fun applyErrorStyle() {
        // Thickens the underline and turns both the line and the title the error colour, then
        // shows the message if error display is enabled.
        val layoutParams = binding.rootLayout.layoutParams.apply {
            height = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y4)
        }
        binding.rootLayout.layoutParams = layoutParams
        binding.titleText.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.error_color))
        binding.rootLayout.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.error_color)) // 错误色背景
        setErrorVisible(true)
    }

    /**
     * 应用正常样式：显示主题色边框
     */
    private fun applyNormalStyle() {
        val layoutParams = binding.rootLayout.layoutParams.apply {
            height = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y4)
        }
        binding.rootLayout.layoutParams = layoutParams
        binding.rootLayout.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color)) // 焦点色背景
        binding.titleText.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color)) // 焦点色文字
        setErrorVisible(false)
    }

    /**
     * 检查验证码长度是否非法（非空且不为4位时返回true）
     */
    private fun isCodeLengthInvalid(): Boolean {
        // The trimmed text must be empty or exactly 4 characters long. " 1234 " trims to 4 and is
        // valid, "123" is invalid and "" is not flagged.
        return binding.verifyCodeInput.text.toString().trim().isNotEmpty() && binding.verifyCodeInput.text.toString()
            .trim().length != 4
    }

    /**
     * 控制错误说明文字的显示/隐藏
     */
    private fun setErrorVisible(visible: Boolean) {
        // When the error attribute is false, vrError was made GONE in init and stays hidden.
        if (showErrorView) {
            binding.vrError.visibility = if (visible) VISIBLE else INVISIBLE
        }
    }

    /**
     * Clearing countDownTimer on destroy makes the later startCountDown call do nothing.
     */
    private fun bindListeners() {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        disposable?.dispose()
                        if (countDownTimer != null) {
                            countDownTimer?.cancel()
                            countDownTimer = null
                        }
                    }
                    else -> {}
                }
            }
        })
        // The watcher is an inner class, so it reads this view's binding and listeners directly.
        binding.verifyCodeInput.addTextChangedListener(InputTextWatchListener(R.id.vrVerifyCode))
        // The keyboard listener gets the focus state as its isOpen flag before the restyle runs.
        binding.verifyCodeInput.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
            keyboardListener?.keyboardChanged(view, hasFocus)
            updateFocusStyle(hasFocus) // 更新焦点样式
        }
    }

    /**
     * 更新聚焦/失焦时的样式
     */
    private fun updateFocusStyle(hasFocus: Boolean) {
        // Applies immediately on focus change and, unlike onCodeChanged, does not notify
        // ErrorShowListener.
        if (hasFocus) {
            // 聚焦时：显示主题色框，隐藏错误提示（如果有错误则保持错误样式）
            if (isCodeLengthInvalid()) {
                applyErrorStyle() // 聚焦但有错误 → 保持错误样式
            } else {
                applyNormalStyle() // 聚焦无错误 → 主题色框
            }
        } else {
            // 失焦时：根据输入内容决定样式
            if (isCodeLengthInvalid()) {
                applyErrorStyle() // 失焦但有错误 → 错误色框 + 错误提示
            } else {
                // 失焦无错误 → 恢复默认边框
                val layoutParams = binding.rootLayout.layoutParams.apply {
                    height = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y2)
                }
                binding.rootLayout.layoutParams = layoutParams
                binding.rootLayout.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.border_input_color)) // 恢复默认背景
                binding.titleText.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color)) // 恢复普通文字颜色
                setErrorVisible(false) // 隐藏错误提示
            }
        }
    }

    private fun createCountDownTimer() {
        // Runs for 60 000 ms, ticking every 1 000 ms, and is created once and reused by each
        // startCountDown.
        countDownTimer = object : CountDownTimer(1000L * countdownSeconds, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds are truncated, so 59 400 ms left shows "59s".
                binding.vrVerifyGet.text = String.format("%ss", (millisUntilFinished / 1000).toInt())
                binding.vrVerifyGet.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
                binding.vrVerifyGet.isEnabled = false
            }

            override fun onFinish() {
                binding.vrVerifyGet.text = ResUtils.getString(R.string.user_register_get_verify_code)
                binding.vrVerifyGet.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
                binding.vrVerifyGet.isEnabled = true
            }
        }
    }

    // 输入框的改变
    inner class InputTextWatchListener(private var inputId: Int) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * The external watcher sees every change, including setCode calls made while the field is
         * unfocused. Restyling and debounced validation happen only while it has focus.
         */
        override fun afterTextChanged(editable: Editable?) {
            binding.verifyCodeInput.updateTypefaceForText()
            textWatchListener?.afterTextChanged(editable)

            if (binding.verifyCodeInput.hasFocus()) {
                // Clears any error style at once while typing. The debounced check can restore it
                // 800 ms later.
                applyNormalStyle() // 恢复正常样式
                dealChangeStr(editable.toString())
            }
        }
    }

    /**
     * 错误提示是否可见
     */
    fun isErrorVisible(): Boolean {
        return binding.vrError.isVisible()
    }

    /**
     * 设置错误内容
     */
    fun setErrorText(errorText: String?) {
        binding.vrError.text = errorText ?: ""
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String?) {
        binding.titleText.text = title ?: ""
    }

    /**
     * 设置EditText 内容
     */
    fun setCode(code: String?) {
        // Setting the text fires InputTextWatchListener as well.
        binding.verifyCodeInput.setText(code ?: "")
        if (TextUtils.isEmpty(code).not()) {
            // Places the cursor after the last character of a non-empty code.
            binding.verifyCodeInput.setSelection(code?.length ?: 0)
        }
    }

    /**
     * 设置输入提示
     */
    fun setHint(hint: String) {
        binding.verifyCodeInput.hint = SpannableString(hint)
    }

    /**
     * 开始倒计时
     */
    fun startCountDown() {
        countDownTimer?.start()
    }

    fun setGetCodeEnabled(enabled: Boolean) {
        // Has no effect during a countdown, because the label then reads "Ns" instead of the
        // default text, so the countdown keeps control of the enabled state.
        if (binding.vrVerifyGet.text.toString() != ResUtils.getString(R.string.user_register_get_verify_code)) {
            return
        }
        if (enabled) {
            binding.vrVerifyGet.alpha = 1.0f
            binding.vrVerifyGet.isEnabled = true
        } else {
            binding.vrVerifyGet.alpha = 0.3f
            binding.vrVerifyGet.isEnabled = false
        }
    }

    fun getBinding(): ViewLayoutCodeInputBinding {
        return binding
    }

    /**
     * Returns the trimmed text, the same form that isCodeLengthInvalid checks.
     */
    fun getCode(): String {
        return binding.verifyCodeInput.text.toString().trim()
    }

    fun getTextWatchListener(): VerifyCodeTextWatchListener? {
        return textWatchListener
    }

    fun getKeyboardListener(): KeyboardListener? {
        return keyboardListener
    }

    fun getErrorShowListener(): ErrorShowListener? {
        return errorShowListener
    }

    fun getEmitter(): ObservableEmitter<String>? {
        return emitter
    }

    fun getDisposable(): Disposable? {
        return disposable
    }

    fun getVerifyGetView(): AppCompatTextView {
        return binding.vrVerifyGet
    }

    fun setTextWatchListener(textWatchListener: VerifyCodeTextWatchListener?) {
        this.textWatchListener = textWatchListener
    }

    fun setKeyboardListener(keyboardListener: KeyboardListener?) {
        this.keyboardListener = keyboardListener
    }

    fun setErrorShowListener(errorShowListener: ErrorShowListener?) {
        this.errorShowListener = errorShowListener
    }

    /**
     * Clearing both emitter and disposable makes the next focused edit build a fresh debounced
     * stream.
     */
    fun setEmitter(emitter: ObservableEmitter<String>?) {
        this.emitter = emitter
    }

    fun setDisposable(disposable: Disposable?) {
        this.disposable = disposable
    }

    /**
     * Called on every focus change of the input field.
     */
    interface KeyboardListener {
        fun keyboardChanged(view: View, isOpen: Boolean)
    }

    /**
     * Receives true only when the settled code is non-empty and not 4 characters long, and false
     * otherwise.
     */
    interface ErrorShowListener {
        fun isShowError(show: Boolean)
    }

    interface VerifyCodeTextWatchListener {
        fun afterTextChanged(editable: Editable?)
    }
}
