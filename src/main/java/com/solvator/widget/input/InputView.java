/*
 * Builds a composite text field with a floating label, a clear button, an optional left title, a
 * password eye toggle, a right-hand action text with a countdown, and an error popup. Construction
 * inflates the child views, reads XML attributes and applies the chosen input type, then binds
 * listeners. After that, a single text watcher drives the clear button, email suggestions, live
 * verification, card-number spacing and the popup. Focus changes animate the label between its
 * resting spot, recorded later by refreshLayout, and a smaller raised spot. errorMessage and the
 * edit text's selected flag are shared across verification, the focus handler and the popup, so an
 * error found on blur can be shown again when focus returns.
 */
package com.solvator.widget.input;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvator.widget.R;
import com.solvator.widget.input.filters.SpaceFilter;
import com.qmuiteam.qmui.util.QMUIColorHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

public class InputView extends RelativeLayout {

    private static final String DIGITS_PATTERN = "[0-9]{0,14}$";

    public static final int TYPE_DEFAULT = 0;

    public static final int TYPE_ARROW = 1;

    /**
     * 邮件地址
     */
    public static final int TYPE_EMAIL = 2;

    /**
     * 数字
     */
    public static final int TYPE_NUMBER = 3;

    /**
     * 金额
     */
    public static final int TYPE_MONEY = 4;

    /**
     * 密码
     */
    public static final int TYPE_PASSWORD = 5;

    /**
     * One of the TYPE_ constants; any value not listed is handled like TYPE_DEFAULT by the default
     * branch in applyInputType.
     */
    @Type
    private int inputType;

    private TextView labelView;

    private TextView leftTitleView;

    private TextView rightTextView;

    private TextView rightDivideView;

    private OnContentChangeListener contentChangeListener;

    private AutoCompleteTextView editText;

    private ImageView clearView;

    /**
     * Label colour at rest; the label animations blend between this and focusedTextColor.
     */
    private int normalTextColor = Color.parseColor("#999999");

    private int focusedTextColor = Color.parseColor("#FF6200");

    private CountDownTimer countDownTimer;

    private String rightTextDefault;

    /**
     * labelX and labelY are the raised position of the label; labelY is 0, the top of this view.
     */
    private int labelX;

    private int labelY;

    /**
     * The label's size at rest; smallTextSize is its size when raised.
     */
    private float largeTextSize;

    private float smallTextSize;

    private int animDuration = 200;

    private PopupWindow errorPopup;

    private ImageView eyeView;

    private boolean passwordVisible;

    private VerifyListener verifyListener;

    /**
     * Last verification result, shared by the watcher, verifyContent, showErrorMessage and
     * showErrorTip; an empty value means no error.
     */
    private String errorMessage;

    private int labelPadding;

    private boolean showErrorPopup = false;

    /**
     * Left offset of the error popup, computed in setLabel so the popup starts just right of the
     * raised label.
     */
    private int popupOffsetX;

    private View.OnClickListener rightClickListener;

    /**
     * When true, a tap on the right text runs verification first and is swallowed if it fails;
     * when false, the tap is forwarded without checking.
     */
    private boolean rightClickable = true;

    /**
     * Resting position of the label, filled in by refreshLayout after layout; 0 means it has not
     * run yet, which resetState checks.
     */
    private int focusedLabelX;

    private int focusedLabelY;

    private String hintText;

    /**
     * 倒计时默认的秒数
     */
    private int countDownSeconds;

    public InputView(Context context) {
        super(context);
        init(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Child views must exist before attributes are applied to them, and listeners are bound last
     * so the text clearing in applyInputType does not reach the watcher during construction.
     */
    private void init(Context context, AttributeSet attrs) {
        inflateViews();
        readAttributes(context, attrs);
        bindListeners();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // With no attributes, the text sizes, label offsets and input type set below all stay at
        // zero, and applyInputType is not run.
        if (attrs == null) {
            return;
        }

        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        String title = t.getString(R.styleable.InputView_title);
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        inputType = t.getInt(R.styleable.InputView_input_type, TYPE_DEFAULT);
        t.recycle();

        largeTextSize = getResources().getDimension(R.dimen.x28);
        // The raised label is 10/14 of the resting size, e.g. 28px at rest gives 20px raised.
        smallTextSize = largeTextSize * 10 / 14;
        labelPadding = (int) getResources().getDimension(R.dimen.x10);
        // The label's padding is subtracted here and added back by the animations, so the raised
        // text lines up with the x30 margin.
        labelX = (int) getResources().getDimension(R.dimen.x30) - labelPadding;
        labelY = 0;
        setLabel(title);

        applyInputType();
    }

    private void bindListeners() {
        // 监听焦点变化
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onFocusChanged(hasFocus);
            }
        });

        // 添加监听
        editText.addTextChangedListener(new SimpleTextWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (contentChangeListener != null) {
                    contentChangeListener.onContentChanged(s, start, before, count);
                }
                // A clear button that was set GONE becomes VISIBLE again when text appears, but
                // emptying the field only hides it with INVISIBLE when it is not already GONE.
                if (s.length() > 0) {
                    if (clearView.getVisibility() != View.VISIBLE) {
                        clearView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (View.GONE != clearView.getVisibility()) {
                        clearView.setVisibility(View.INVISIBLE);
                    }
                }

                // 邮箱列表
                if (inputType == TYPE_EMAIL) {
                    if (TextUtils.isEmpty(s)) {
                        editText.dismissDropDown();
                    } else {
                        showEmailSuggestions(s);
                    }
                }

                // 根据Verify的实时校验错误
                if (verifyListener != null) {
                    // Live check only updates errorMessage; unlike verifyContent, it does not mark
                    // the field as selected.
                    errorMessage = verifyListener.verify(getInputText());
                }

                // 银行卡
                if (inputType == TYPE_ARROW) {
                    // Calling setText inside the formatter runs this watcher again on the spaced
                    // text; that second pass produces the same string, so it stops there.
                    formatBankCardNumber(s, start, before, count);

                    // 刷新Enabled
                    if (rightTextView.getVisibility() == View.VISIBLE && countDownTimer == null) {
                        // The action text follows emptiness only while no countdown is running; a
                        // running timer keeps it disabled until onFinish clears countDownTimer.
                        rightTextView.setEnabled(!TextUtils.isEmpty(s));
                    }
                }

                // 不显示在Popup，则不刷新
                if (!showErrorPopup) {
                    if (errorPopup != null) {
                        errorPopup.dismiss();
                    }
                } else {
                    // Runs the focus logic again so the popup is shown or hidden to match the
                    // errorMessage just computed.
                    onFocusChanged(editText.hasFocus());
                }
            }
        });

        // 点击 clear 清空文本
        clearView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.getText().clear();
            }
        });

        // 内部处理了点击不可用状态
        rightTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightClickable) {
                    if (!TextUtils.isEmpty(verifyContent())) {
                        return;
                    }
                }
                if (rightClickListener != null) {
                    rightClickListener.onClick(v);
                }
            }
        });

        eyeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputType == TYPE_PASSWORD) {
                    passwordVisible = !passwordVisible;
                    // Switching the variation keeps the text but resets the cursor, which is why
                    // the cursor is moved back to the end afterwards.
                    editText.setInputType(passwordVisible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                            : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    updatePasswordIcon();
                    moveCursorToEnd();
                }
            }
        });
    }

    private void inflateViews() {
        // With attachToRoot set to true, inflate returns this view itself, so the lookups below
        // search its new children.
        View editLayout = LayoutInflater.from(getContext()).inflate(R.layout.widget_layout_edit, this, true);

        editText = editLayout.findViewById(R.id.widget_input_edit);
        clearView = editLayout.findViewById(R.id.widget_input_clean);
        labelView = editLayout.findViewById(R.id.widget_input_text);
        leftTitleView = editLayout.findViewById(R.id.widget_input_left_title);
        rightTextView = editLayout.findViewById(R.id.widget_input_right_text);
        rightDivideView = editLayout.findViewById(R.id.widget_input_right_divide);
        eyeView = editLayout.findViewById(R.id.widget_input_eye);

        editText.clearFocus();
    }

    /**
     * Each type starts from the same baseline set by resetState, then adds its own keyboard class,
     * adornments and filters; refreshLayout finally recomputes paddings for any width change of
     * the left title.
     */
    private void applyInputType() {
        resetState();

        switch (inputType) {
            default:
            case TYPE_DEFAULT:
                // The raw type and the full type are both set to the same flags, so the keyboard
                // and the text's transformation agree.
                editText.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                break;
            case TYPE_ARROW:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                // The title gets its size and a down-arrow drawable, but it stays GONE from
                // resetState until setLeftTitleClickListener shows it.
                leftTitleView.setWidth((int) getResources().getDimension(R.dimen.x110));
                leftTitleView.setHeight((int) getResources().getDimension(R.dimen.y80));
                Drawable arrow = getResources().getDrawable(R.mipmap.icon_arrow_down);
                arrow.setBounds(0, 0, arrow.getIntrinsicWidth(), arrow.getMinimumHeight());
                leftTitleView.setCompoundDrawables(null, null, arrow, null);
                // Replaces the filter array set by resetState, so the SpaceFilter no longer
                // applies here; the limit of 24 counts the inserted spaces too.
                setMaxLength(24);
                break;
            case TYPE_EMAIL:
                editText.setAdapter(new EmailAdapter(getContext()));
                // Suggestions start after a single typed character.
                editText.setThreshold(1);
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case TYPE_NUMBER:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case TYPE_MONEY:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                leftTitleView.setWidth((int) getResources().getDimension(R.dimen.x66));
                leftTitleView.setHeight((int) getResources().getDimension(R.dimen.y80));
                leftTitleView.setVisibility(View.VISIBLE);
                leftTitleView.setText("$");
                RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) labelView.getLayoutParams();
                // Removes the left margin that resetState gives the label.
                rp.setMargins(0, 0, 0, 0);
                labelView.setLayoutParams(rp);
                break;
            case TYPE_PASSWORD:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                eyeView.setVisibility(View.VISIBLE);
                break;
        }

        refreshLayout();
    }

    /**
     * Picks one of four icons from focus and visibility, so it must be called again whenever
     * either of them changes.
     */
    private void updatePasswordIcon() {
        int resId;
        if (editText.hasFocus()) {
            resId = passwordVisible ? R.mipmap.icon_eye_open : R.mipmap.icon_eye_closed;

        } else {
            resId = passwordVisible ? R.mipmap.icon_eye_open_un : R.mipmap.icon_eye_closed_un;
        }
        eyeView.setImageDrawable(getResources().getDrawable(resId));
    }

    private void resetState() {
        // Drops listeners and popups left over from the previous type before the new type is
        // applied.
        verifyListener = null;
        rightClickListener = null;
        leftTitleView.setOnClickListener(null);
        rightClickable = true;
        if (errorPopup != null) {
            errorPopup.dismiss();
        }

        leftTitleView.setVisibility(GONE);
        rightDivideView.setVisibility(GONE);
        rightTextView.setVisibility(GONE);
        eyeView.setVisibility(GONE);

        editText.setAdapter(null);
        editText.getText().clear();

        // 重置格式
        if (focusedLabelX != 0) {
            labelView.setTextColor(normalTextColor);
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSize);
            labelView.setX(focusedLabelX);
            labelView.setY(focusedLabelY);
            // The right padding is the width of the clear button's container, so text does not run
            // under the buttons on the right.
            editText.setPadding(focusedLabelX, 0, ((View) clearView.getParent()).getWidth(), 0);
        }
        RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) labelView.getLayoutParams();
        rp.setMargins((int) getResources().getDimension(R.dimen.x30), 0, 0, 0);
        rp.addRule(RelativeLayout.CENTER_VERTICAL);
        labelView.setLayoutParams(rp);

        // Every type starts with only the space filter; setMaxLength and setInputFilters replace
        // it rather than add to it.
        setInputFilters(new InputFilter[]{new SpaceFilter()});

        editText.clearFocus();
    }

    private void moveCursorToEnd() {
        editText.setSelection(editText.getText().toString().length());
    }

    /**
     * Only acts when the current adapter is an EmailAdapter, so other adapters are left untouched.
     */
    private void showEmailSuggestions(CharSequence s) {
        ListAdapter adapter = editText.getAdapter();
        if (adapter instanceof EmailAdapter) {
            EmailAdapter emailAdapter = (EmailAdapter) adapter;
            emailAdapter.setInput(s.toString());
            editText.showDropDown();
        }
    }

    /**
     * On gaining focus, an error flagged by the selected state is shown once and the flag is
     * cleared. On losing focus, the field is verified, which may set that flag again for the next
     * return.
     */
    private void onFocusChanged(boolean focused) {
        updateLabelState(focused);
        if (focused) {
            if (editText.isSelected()) {
                editText.setSelected(false);
                showErrorTip();
            }
            if (showErrorPopup) {
                if (!TextUtils.isEmpty(errorMessage)) {
                    showErrorTip();
                } else {
                    hideErrorTip();
                }
            }

            // The clear button is shown only when there is trimmed text, so a field holding only
            // spaces keeps it hidden.
            if (!TextUtils.isEmpty(getInputText())) {
                clearView.setVisibility(VISIBLE);
            }
        } else {
            if (errorPopup != null) {
                errorPopup.dismiss();
            }
            verifyContent();
            clearView.setVisibility(View.INVISIBLE);
        }

        if (inputType == TYPE_PASSWORD) {
            updatePasswordIcon();
        }
    }

    /**
     * Rebuilds the text as a three-digit group followed by groups of four. A space is kept only at
     * index 3, 8, 13 and so on, and other spaces are dropped. When the builder reaches length 4,
     * 9, 14 and so on with a digit last, a space is inserted before that digit. Example: "1234"
     * becomes "123 4", and "123 45678" becomes "123 4567 8".
     */
    private void formatBankCardNumber(CharSequence s, int start, int before, int count) {
        if (s == null || s.length() == 0) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            if (i == 3 || (i - 3) % 5 == 0 || s.charAt(i) != ' ') {
                sb.append(s.charAt(i));
                if (sb.length() == 4 || (sb.length() - 4) % 5 == 0) {
                    if (sb.charAt(sb.length() - 1) != ' ') {
                        sb.insert(sb.length() - 1, ' ');
                    }
                }
            }
        }

        // Text is replaced only when it changed, and the cursor always goes to the end, which
        // loses any edit position in the middle of the text.
        if (!sb.toString().equals(s.toString())) {
            sb.charAt(start);
            editText.setText(sb.toString());
        }
        moveCursorToEnd();
    }

    /**
     * Built once on first use and reused; its content is a plain white TextView that showErrorTip
     * fills in.
     */
    private PopupWindow getErrorPopup() {
        if (errorPopup == null) {
            TextView popupView = new TextView(getContext());
            popupView.setBackground(getResources().getDrawable(R.drawable.icon_error_popup));
            popupView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x24));
            popupView.setTextColor(Color.WHITE);

            errorPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            errorPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return errorPopup;
    }

    private void showErrorTip() {
        PopupWindow popupWindow = getErrorPopup();
        if (popupWindow.getContentView() instanceof TextView) {
            TextView textView = (TextView) popupWindow.getContentView();
            textView.setText(errorMessage);

            // Width left between the popup's left offset and the edit text's right edge, plus x18.
            int maxWidth = editText.getWidth() - popupOffsetX + (int) getResources().getDimension(R.dimen.x18);
            textView.setMaxWidth(maxWidth);
            // Measures the popup text before showing it, so its height is known for the vertical
            // offset below.
            textView.measure(MeasureSpec.makeMeasureSpec(textView.getMaxWidth(), MeasureSpec.AT_MOST),
                    MeasureSpec.UNSPECIFIED);
        }

        int height = this.getHeight();

        // showAsDropDown places the popup below the edit text; this negative offset lifts it by
        // the popup height plus this view's height, less x60. Example: popup 40, view 100, x60 of
        // 60 gives -80.
        int yOffset = -(int) (popupWindow.getContentView().getMeasuredHeight() + height
                - getResources().getDimension(R.dimen.x60));

        popupWindow.showAsDropDown(editText,
                popupOffsetX,
                yOffset);
    }

    private void updateLabelState(boolean focused) {
        // 有文本的情况下，不会缩小
        if (!TextUtils.isEmpty(getInputText())) {
            labelView.setTextColor(focused ? focusedTextColor : normalTextColor);
            return;
        }

        if (focused) {
            animateLabelIn();
        } else {
            animateLabelOut();
        }
        // The hint is cleared when the label returns to rest, so the two never overlap;
        // animateLabelIn restores it.
        if (!focused) {
            editText.setHint("");
        }
    }

    /**
     * Moves the label from the raised spot (labelX, labelY) back to the resting spot recorded by
     * refreshLayout, growing the text and shrinking its padding to 0 as value goes from 0 to 1.
     */
    private void animateLabelOut() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();

                //noinspection SuspiciousNameCombination
                labelView.setTextColor(QMUIColorHelper.computeColor(focusedTextColor, normalTextColor, value));
                labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        Math.abs(smallTextSize - (smallTextSize - largeTextSize) * value));

                labelView.setX(Math.abs(labelX - (labelX - focusedLabelX) * value));
                labelView.setY(Math.abs(labelY - (labelY - focusedLabelY) * value));

                int padding = (int) (labelPadding * (1f - value));
                labelView.setPadding(padding, 0, padding, 0);
            }
        });
        animator.setDuration(animDuration);
        animator.start();
    }

    private void animateLabelIn() {
        // Starts from wherever the label is now, so a tween that is still running when focus
        // changes continues from its current spot.
        final float targetX = labelView.getX();
        final float targetY = labelView.getY();
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();

                labelView.setTextColor(QMUIColorHelper.computeColor(normalTextColor, focusedTextColor, value));
                labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        largeTextSize - (largeTextSize - smallTextSize) * value);

                labelView.setX(targetX - (targetX - labelX) * value);
                labelView.setY(targetY - (targetY - labelY) * value);

                int padding = (int) (labelPadding * value);
                labelView.setPadding(padding, 0, padding, 0);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The stored hint appears only after the label has fully risen; with no hint set,
                // the field stays blank.
                if (!TextUtils.isEmpty(hintText)) {
                    editText.setHint(hintText);
                }
            }
        });
        animator.setDuration(animDuration);
        animator.start();
    }

    /**
     * Returns an empty string when no verifier is set. On failure, it marks the edit text as
     * selected so the next focus gain shows the popup.
     */
    private String verifyContent() {
        if (verifyListener != null) {
            errorMessage = verifyListener.verify(getInputText());
            if (!TextUtils.isEmpty(errorMessage)) {
                editText.setSelected(true);
            }

        } else {
            errorMessage = "";
        }
        return errorMessage;
    }

    /**
     * 触发校验，并返回是否通过
     * 如果校验失败，显示错误信息
     *
     * @return 校验是否通过
     */
    public boolean checkValid() {
        // The popup is shown on failure even when showErrorPopup is false.
        String error = verifyContent();
        boolean valid = TextUtils.isEmpty(error);
        if (!valid) {
            showErrorTip();
        }
        return valid;
    }

    /**
     * 赋值校验，并返回是否通过
     * 如果校验失败，显示错误信息
     *
     * @return 校验是否通过
     */
    public boolean verifyWith(VerifyListener verifyListener) {
        setVerifyListener(verifyListener);
        return checkValid();
    }

    public void hideErrorTip() {
        if (errorPopup != null) {
            errorPopup.dismiss();
        }
    }

    public OnContentChangeListener getContentChangeListener() {
        return contentChangeListener;
    }

    public String getInputText() {
        // Trimmed, so verifiers and emptiness checks treat surrounding spaces as absent.
        return editText.getText().toString().trim();
    }

    public TextView getLeftTitleView() {
        return leftTitleView;
    }

    public boolean isShowErrorPopup() {
        return showErrorPopup;
    }

    public boolean clickRightText() {
        if (rightTextView.getVisibility() == View.VISIBLE) {
            // Goes through the right text's own click listener, so verification applies just as
            // for a real tap; returns false while the text is hidden.
            return rightTextView.performClick();
        }
        return false;
    }

    /**
     * Work that needs measured sizes is deferred by 200 ms, giving the layout requested here time
     * to finish first.
     */
    public void refreshLayout() {
        leftTitleView.requestLayout();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // 上面小的标签需要增加EditText的左边距
                if (focusedLabelY < 10) {
                    focusedLabelY = (int) labelView.getY();
                }
                int leftTitleWidth = leftTitleView.getVisibility() != VISIBLE ? 0 : leftTitleView.getMeasuredWidth();
                // The resting x is the left title's width, or 0 when it is not visible, plus the
                // x30 margin; the edit text's left padding matches it, so typed text starts where
                // the label rests.
                focusedLabelX = (int) (leftTitleWidth + getResources()
                        .getDimension(R.dimen.x30));
                View parent = (View) clearView.getParent();
                editText.setPadding(focusedLabelX, 0, parent.getWidth(), 0);
            }
        }, 200);
    }

    public void setKeyChars(String string) {
        // An empty or null string falls back to the accepted characters of DigitsKeyListener.
        editText.setKeyListener(new LimitKey(string));
    }

    public void setContentChangeListener(OnContentChangeListener contentChangeListener) {
        this.contentChangeListener = contentChangeListener;
    }

    public void setEditable(boolean editable) {
        editText.setEnabled(editable);
        editText.setTextColor(Color.parseColor(editable ? "#333333" : "#999999"));
        labelView.setEnabled(editable);
        if (!editable) {
            // Only hides the button; enabling the field again leaves it hidden until the text or
            // focus changes.
            clearView.setVisibility(View.INVISIBLE);
        }
    }

    public void setInputFilters(InputFilter[] inputFilters) {
        editText.setFilters(inputFilters);
    }

    public void setHint(String hintText) {
        // Stored only; it is shown after the label rises on focus.
        this.hintText = hintText;
    }

    public void setContent(String content) {
        // setText runs the text watcher, so listeners, verification and formatting all fire for
        // this content.
        editText.setText(content);
        moveCursorToEnd();

        // 外部复制的时候，去掉动画效果
        post(new Runnable() {
            @Override
            public void run() {
                labelView.setX(labelX);
                labelView.setY(labelY);
                labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTextSize);
                labelView.setTextColor(labelView.isEnabled() ? focusedTextColor : normalTextColor);
                labelView.setPadding(labelPadding, 0, labelPadding, 0);
            }
        });
    }

    public void setInputType(@Type int inputType) {
        this.inputType = inputType;
        applyInputType();
    }

    public void setLeftTitle(String leftTitle) {
        leftTitleView.setText(leftTitle);
        refreshLayout();
    }

    public void setMaxLength(int max) {
        // Replaces every existing filter, including the space filter from resetState.
        setInputFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
    }

    public void setLabel(String text) {
        labelView.setText(text);

        TextPaint tp = labelView.getPaint();
        // Measures the label at its raised size to place the popup, then puts the shared paint
        // back to the resting size. Example: labelX 20, padding 10, text 60 and x20 of 20 give an
        // offset of 120.
        tp.setTextSize(smallTextSize);
        float width = labelX + 2 * labelPadding + tp.measureText(text);
        popupOffsetX = (int) (width + getResources().getDimension(R.dimen.x20));

        tp.setTextSize(largeTextSize);
    }

    public void setVerifyListener(VerifyListener verifyListener) {
        this.verifyListener = verifyListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops further ticks after the view leaves the window. The field is cleared
        // and the right text restored, as onFinish does.
        hideErrorTip();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            rightTextView.setEnabled(true);
            rightTextView.setText(rightTextDefault);
        }
    }

    public void setShowErrorPopup(boolean showErrorPopup) {
        this.showErrorPopup = showErrorPopup;
    }

    public void setLeftTitleClickListener(OnClickListener clickListener) {
        leftTitleView.setVisibility(VISIBLE);
        leftTitleView.setOnClickListener(clickListener);
        refreshLayout();
    }

    public void setRightText(int initSeconds, String rightText, OnClickListener listener) {
        setRightTextFull(initSeconds, rightText, true, listener);
    }

    /**
     * Shows the action text and divider and stores the text and listener, but does not start a
     * countdown. A seconds value outside 1 to 360 becomes 60, e.g. 0 or 400 gives 60, and 90 stays
     * 90.
     */
    public void setRightTextFull(int seconds, String rightText, boolean enable, OnClickListener listener) {
        rightTextView.setVisibility(VISIBLE);
        rightDivideView.setVisibility(VISIBLE);
        rightClickable = enable;
        rightTextDefault = rightText != null ? rightText : "";
        rightTextView.setText(rightTextDefault);
        rightClickListener = listener;
        rightTextView.setEnabled(true);
        refreshLayout();

        if (seconds > 0 && seconds <= 360) {
            countDownSeconds = seconds;
        } else {
            countDownSeconds = 60;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Paddings depend on measured widths, so they are recomputed after every visibility
        // change.
        super.setVisibility(visibility);
        refreshLayout();
    }

    public void showErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        showErrorTip();
        // Marking the field as selected makes the message reappear on the next focus gain; the
        // popup is shown even when showErrorPopup is false.
        editText.setSelected(true);
    }

    public void startCountDown() {
        startCountDownSeconds(0);
    }

    /**
     * Disables the action text for the run. A positive argument overrides the default from
     * setRightTextFull, which stays 0 if that method was never called. Any running timer is
     * cancelled first, so only one counts down at a time.
     */
    public void startCountDownSeconds(int seconds) {
        rightTextView.setEnabled(false);
        int totalSeconds;
        if (seconds > 0) {
            totalSeconds = seconds;
        } else {
            totalSeconds = countDownSeconds;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(totalSeconds * 1000, 1000) {
            @Override
            public void onFinish() {
                if (rightTextView != null) {
                    rightTextView.setEnabled(true);
                    rightTextView.setText(rightTextDefault);
                }
                countDownTimer = null;
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (rightTextView != null) {
                    // Shows whole seconds left, e.g. 59500 ms remaining shows "59 s".
                    rightTextView.setText(String.format(Locale.getDefault(), "%s s", (int) millisUntilFinished / 1000));
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Kept only in source; it marks ints that carry a TYPE_ constant and declares no values, so
     * nothing checks them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }

    /**
     * Receives the raw onTextChanged arguments before the view's own handling; a reformatted card
     * number reaches it a second time.
     */
    public interface OnContentChangeListener {
        void onContentChanged(CharSequence s, int start, int before, int count);
    }

    /**
     * Returns an error message for the trimmed content; null or empty means the content is valid.
     */
    public interface VerifyListener {
        String verify(String content);
    }

    /**
     * Limits key input to the given characters, or to the parent's default set when none are
     * given.
     */
    private class LimitKey extends DigitsKeyListener {

        String acceptedChars;

        public LimitKey(String acceptedChars) {
            this.acceptedChars = acceptedChars;
        }

        @Override
        protected char[] getAcceptedChars() {
            if (TextUtils.isEmpty(acceptedChars)) {
                return super.getAcceptedChars();
            }
            return acceptedChars.toCharArray();
        }
    }

    /**
     * No-op TextWatcher, so a subclass can override only the callback it needs.
     */
    public static class SimpleTextWatch implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
