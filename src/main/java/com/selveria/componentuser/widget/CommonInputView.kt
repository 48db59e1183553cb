/*
 * Holds three EditTexts in one frame and shows only the one that matches inputType. getEditText
 * picks that active field, and every read, write, enable and validation goes through it, while the
 * hidden two keep their text. A change in the active field refreshes the delete icons, tells the
 * EmailOrMobileTextWatchListener, then revalidates, which recolors the divider and title and
 * reports to the ErrorShowListener. The area-code label opens a ChooseRegionPop whose choice is
 * stored as country and passed to the AreaCodeListener. Listeners are bound in init before the
 * type and initial text are applied, so the starting content takes the same path.
 */
package com.selveria.componentuser.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.R

/**
 * Description: 邮箱/手机号/密码输入框
 *
 * One field of the kind set by actInputType (email, mobile with its area code, or password). The
 * text is checked on every change: an email must be well formed, a mobile number 5 to 15 digits,
 * and a password field shows an error only while its [ConfirmPwdListener] reports one. Empty text
 * is never an error.
 */
class CommonInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val titleText: TextView
    private val areaCodeText: TextView
    private val mobileEdit: EditText
    private val mobileDeleteIcon: ImageView
    private val emailEdit: EditText
    private val emailDeleteIcon: ImageView
    private val passwordEdit: EditText
    private val passwordEyeIcon: ImageView
    private val divider: View
    private val errorText: TextView

    private var inputType = TYPE_EMAIL
    private var showErrorView = true
    /**
     * When the actError attribute is set, this text replaces the type-specific message for every
     * type.
     */
    private var customError: String? = null
    /**
     * Result of the last revalidate; refreshStyle and isErrorShowing read it and never recompute
     * it.
     */
    private var errorShowing = false
    /**
     * Starts masked and survives type switches, because setInputType applies it again.
     */
    private var passwordVisible = false
    private var country: CountriesBean? = null
    /**
     * Read only when the area-code popup opens.
     */
    private var excludedCountryCodes: List<String> = emptyList()

    private var textWatchListener: EmailOrMobileTextWatchListener? = null
    private var errorShowListener: ErrorShowListener? = null
    private var confirmPwdListener: ConfirmPwdListener? = null
    private var areaCodeListener: AreaCodeListener? = null

    /**
     * false makes the field read-only (used to show an account that must not change).
     */
    var isEditable: Boolean = true
        set(value) {
            field = value
            // Only the active field is enabled or disabled; setInputType applies the flag again to
            // whichever field becomes active.
            getEditText().isEnabled = value
            // Delete icons are hidden while the field is read-only.
            refreshDeleteIcons()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_email_or_mobile_input, this, true)
        titleText = findViewById<TextView>(R.id.actTitle)!!
        areaCodeText = findViewById<TextView>(R.id.actAreaCode)!!
        mobileEdit = findViewById<EditText>(R.id.actMobile)!!
        mobileDeleteIcon = findViewById<ImageView>(R.id.actIvMobileDelete)!!
        emailEdit = findViewById<EditText>(R.id.actEmail)!!
        emailDeleteIcon = findViewById<ImageView>(R.id.actIvEmailDelete)!!
        passwordEdit = findViewById<EditText>(R.id.actPassword)!!
        passwordEyeIcon = findViewById<ImageView>(R.id.actIvPswHide)!!
        divider = findViewById<View>(R.id.actDivider)!!
        errorText = findViewById<TextView>(R.id.actError)!!

        // With no attributes set the defaults apply: email type, error line shown, and no title,
        // hint, content or custom error.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.viewEmailOrMobile)
        inputType = typedArray.getInt(R.styleable.viewEmailOrMobile_actInputType, TYPE_EMAIL)
        showErrorView = typedArray.getBoolean(R.styleable.viewEmailOrMobile_isShowError, true)
        val title = typedArray.getString(R.styleable.viewEmailOrMobile_actTitle)
        val hint = typedArray.getString(R.styleable.viewEmailOrMobile_actHint)
        val content = typedArray.getString(R.styleable.viewEmailOrMobile_actContent)
        customError = typedArray.getString(R.styleable.viewEmailOrMobile_actError)
        // All values are read before recycle, which returns the array to the system for reuse.
        typedArray.recycle()

        titleText.text = title ?: ""
        // Bound before setInputType and setText, so the initial content already passes through the
        // watcher and validation.
        bindListeners()
        // The type is set before the text, so the actContent value lands in the field of the
        // configured type.
        setInputType(inputType)
        // The single hint goes to all three fields, so it still shows after a later setInputType.
        if (!TextUtils.isEmpty(hint)) {
            emailEdit.hint = hint
            mobileEdit.hint = hint
            passwordEdit.hint = hint
        }
        setText(content)
    }

    private fun bindListeners() {
        for (edit in listOf(emailEdit, mobileEdit, passwordEdit)) {
            edit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Only the field of the current type reports.
                    if (edit !== getEditText()) return
                    // Icons first, then the outside watcher sees the new text, then revalidate, so
                    // the ErrorShowListener hears the result after the
                    // EmailOrMobileTextWatchListener.
                    refreshDeleteIcons()
                    textWatchListener?.afterTextChanged(s)
                    revalidate()
                }
            })
            // Focus changes only recolor and never revalidate, so an error stays red until the
            // text changes.
            edit.setOnFocusChangeListener { _, _ -> refreshStyle() }
        }
        // Clearing goes through the text watcher, and empty text is never an error, so any error
        // disappears too.
        mobileDeleteIcon.setOnClickListener { mobileEdit.setText("") }
        emailDeleteIcon.setOnClickListener { emailEdit.setText("") }
        passwordEyeIcon.setOnClickListener {
            // The flag outlives type switches, and setInputType applies it again.
            passwordVisible = !passwordVisible
            applyPasswordVisibility()
            // Puts the cursor back at the end of the text after the transformation method is
            // swapped.
            passwordEdit.setSelection(passwordEdit.text.length)
        }
        areaCodeText.setThrottledClickListener { showRegionPop() }
    }

    private fun showRegionPop() {
        // A read-only field keeps its area code, because the popup is not opened.
        if (!isEditable) return
        // The keyboard is hidden first, and the popup below is told not to move up to it.
        KeyboardUtils.hideSoftInput(this)
        // The excluded codes are copied into a new ArrayList that serves as the filter, as they
        // stand when the popup opens.
        val countries = AreaCodeUtil.getListNewInstance(filter = ArrayList(excludedCountryCodes))
        val pop = ChooseRegionPop(context, countries.toMutableList())
            .prependHotCountries()
            .setShowPhoneCode(true)
            .setSelectedCountry(country)
            .setOnSelectListener { bean ->
                setDefaultCountry(bean)
                // Called after setDefaultCountry, so a listener calling getCountry already sees
                // the new choice.
                areaCodeListener?.areaCodeChanged(bean)
            }
        XPopup.Builder(context).moveUpToKeyboard(false).asCustom(pop).show()
    }

    /**
     * Switches the field to [TYPE_EMAIL], [TYPE_MOBILE] or [TYPE_PASSWORD]; each kind keeps its own
     * text.
     */
    fun setInputType(type: Int) {
        inputType = type
        val mobile = type == TYPE_MOBILE
        areaCodeText.visibility = if (mobile) VISIBLE else GONE
        mobileEdit.visibility = if (mobile) VISIBLE else GONE
        emailEdit.visibility = if (type == TYPE_EMAIL) VISIBLE else GONE
        passwordEdit.visibility = if (type == TYPE_PASSWORD) VISIBLE else GONE
        passwordEyeIcon.visibility = if (type == TYPE_PASSWORD) VISIBLE else GONE
        // The newly active field takes the current isEditable value; the hidden fields keep
        // whatever they had.
        getEditText().isEnabled = isEditable
        applyPasswordVisibility()
        refreshDeleteIcons()
        // Validates the newly active field. For example, switching from an email field holding an
        // invalid address to an empty mobile field clears the error.
        revalidate()
    }

    private fun applyPasswordVisibility() {
        // HideReturnsTransformationMethod shows the text in the clear;
        // PasswordTransformationMethod masks it.
        passwordEdit.transformationMethod = if (passwordVisible) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }
        passwordEyeIcon.setImageResource(
            if (passwordVisible) R.drawable.user_icon_input_eyes_on else R.drawable.user_icon_input_eyes_off
        )
    }

    private fun refreshDeleteIcons() {
        // The password type shows neither delete icon; it has the eye icon instead.
        mobileDeleteIcon.visibility =
            if (inputType == TYPE_MOBILE && isEditable && mobileEdit.text.isNotEmpty()) VISIBLE else GONE
        emailDeleteIcon.visibility =
            if (inputType == TYPE_EMAIL && isEditable && emailEdit.text.isNotEmpty()) VISIBLE else GONE
    }

    /**
     * Checks the current text again and tells the [ErrorShowListener] the result.
     */
    fun revalidate() {
        val text = getInputText()
        // Examples: mobile "12345" passes, while "1234" and any 16-digit number fail. " 123456 "
        // passes after trim, and "+12345" fails because + is not a digit. A password field is in
        // error only when a ConfirmPwdListener is set and returns true; with none set, it never
        // shows an error.
        errorShowing = when {
            text.isEmpty() -> false
            // Email and mobile text are trimmed only for the check, while getInputText still
            // returns the surrounding spaces.
            inputType == TYPE_EMAIL -> !Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()
            inputType == TYPE_MOBILE -> !MOBILE_REGEX.matches(text.trim())
            else -> confirmPwdListener?.isErrorShow() == true
        }
        // The message is refreshed on every call, even while hidden, so it always matches the
        // current type.
        errorText.text = customError ?: ResUtils.getString(
            when (inputType) {
                TYPE_EMAIL -> R.string.user_please_enter_a_valid_email
                TYPE_MOBILE -> R.string.user_please_enter_valid_phone_hint
                else -> R.string.user_repeated_password_incorrect
            }
        )
        // Style comes before the listener, so the view already shows the state the listener is
        // told about.
        refreshStyle()
        errorShowListener?.isShowError(errorShowing)
    }

    private fun refreshStyle() {
        // Error color wins over the focus color, which wins over the plain border color.
        val color = when {
            errorShowing -> com.selveria.basic.R.color.error_color
            getEditText().hasFocus() -> com.selveria.basic.R.color.primary_color
            else -> com.selveria.basic.R.color.border_input_color
        }
        divider.setBackgroundColor(ResUtils.getColor(color))
        titleText.setTextColor(
            ResUtils.getColor(if (errorShowing) com.selveria.basic.R.color.error_color else com.selveria.basic.R.color.main_text_color)
        )
        // INVISIBLE keeps the error line's space so the layout does not jump; isShowError false
        // removes the line entirely.
        errorText.visibility = if (!showErrorView) GONE else if (errorShowing) VISIBLE else INVISIBLE
    }

    fun isErrorShowing(): Boolean = errorShowing

    /**
     * The text of the current field, as typed.
     */
    fun getInputText(): String = getEditText().text.toString()

    fun setText(text: String?) {
        // Null becomes empty text. The change runs through the watcher and revalidates, and the
        // cursor is then placed at the end.
        getEditText().setText(text ?: "")
        getEditText().setSelection(getEditText().text.length)
    }

    /**
     * Any inputType other than TYPE_MOBILE or TYPE_PASSWORD answers with the email field.
     */
    fun getEditText(): EditText = when (inputType) {
        TYPE_MOBILE -> mobileEdit
        TYPE_PASSWORD -> passwordEdit
        else -> emailEdit
    }

    /**
     * The area code the mobile number belongs to; shown as "+code".
     */
    fun setDefaultCountry(bean: CountriesBean?) {
        country = bean
        // Example: a bean with code 44 shows "+44", and null clears the label. The mobile text is
        // not revalidated, because MOBILE_REGEX does not depend on the country.
        areaCodeText.text = if (bean == null) "" else "+${bean.code}"
    }

    fun getCountry(): CountriesBean? = country

    /**
     * Two-letter codes of the countries the area-code list leaves out.
     */
    fun setExcludedCountryCodes(codes: List<String>) {
        // Takes effect the next time the area-code popup opens.
        excludedCountryCodes = codes
    }

    fun setTextWatchListener(listener: EmailOrMobileTextWatchListener?) {
        // Each setter keeps a single listener: a new one replaces the old, and null stops the
        // calls.
        textWatchListener = listener
    }

    fun setErrorShowListener(listener: ErrorShowListener?) {
        errorShowListener = listener
    }

    fun setConfirmPwdListener(listener: ConfirmPwdListener?) {
        confirmPwdListener = listener
    }

    fun setAreaCodeListener(listener: AreaCodeListener?) {
        areaCodeListener = listener
    }

    interface EmailOrMobileTextWatchListener {
        /**
         * Receives the active field's Editable after every change, before the text is revalidated.
         */
        fun afterTextChanged(s: Editable?)
    }

    interface ErrorShowListener {
        /**
         * Called at the end of every revalidate with the new state, including false for empty
         * text.
         */
        fun isShowError(show: Boolean)
    }

    /**
     * Tells a confirm-password field whether it differs from the password it repeats.
     */
    interface ConfirmPwdListener {
        /**
         * Asked only by a field whose type is neither email nor mobile, and only when its text is
         * not empty.
         */
        fun isErrorShow(): Boolean
    }

    interface AreaCodeListener {
        /**
         * Only a choice made in the popup triggers this; setDefaultCountry on its own does not.
         */
        fun areaCodeChanged(bean: CountriesBean)
    }

    companion object {
        /**
         * These values match the integers read from the actInputType attribute.
         */
        const val TYPE_EMAIL = 0
        const val TYPE_MOBILE = 1
        const val TYPE_PASSWORD = 2

        /**
         * Anchored, so the whole text must be 5 to 15 characters, each 0 to 9.
         */
        private val MOBILE_REGEX = Regex("^\\d{5,15}$")
    }
}
