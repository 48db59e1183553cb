/*
 * show() inflates the content once, saves the window's soft input mode and replaces it, registers
 * a back callback, attaches this full-screen view to the decor view and runs animateIn. dismiss()
 * undoes these steps: it hides the keyboard, removes the callback, restores the saved mode and
 * detaches the view. Subclasses supply the layout, its placement and its animation. popupInfo is
 * read at each show and touch, so changes made to it take effect the next time they are read.
 */
package com.selveria.basic.ui.widget.xpop;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

/**
 * A popup shown over the activity in its decor view (so fragments in the content find their
 * containers through the activity): a dimmed backdrop with the content of getImplLayoutId() on it.
 * The content is inflated on the first show (initPopupContent, then onCreate); the same popup can
 * be shown again after it is dismissed.
 */
public abstract class BasePopupView extends FrameLayout {
    /**
     * The backdrop color used when hasShadowBg is set. Otherwise the backdrop is transparent.
     */
    private static final int SHADOW_COLOR = 0x7F000000;

    PopupInfo popupInfo = new PopupInfo();
    private View implView;
    /**
     * Saved in show and restored in dismiss. The isShow guard in show keeps a second show from
     * overwriting the saved mode.
     */
    private int activitySoftInputMode;
    /**
     * The callback is registered enabled, so while it is registered every back press goes to it.
     * When dismissOnBackPressed is false, back is consumed and nothing happens.
     */
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (popupInfo.dismissOnBackPressed) {
                dismiss();
            }
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * Upper bound of the content width in pixels; 0 or less means none.
     */
    protected int getMaxWidth() {
        return 0;
    }

    /**
     * Upper bound of the content height in pixels; 0 or less means none.
     */
    protected int getMaxHeight() {
        return 0;
    }

    /**
     * Runs once, right after the content is inflated.
     */
    protected void initPopupContent() {
    }

    /**
     * Runs once, after initPopupContent.
     */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /**
     * Where the content sits in the full-screen popup.
     */
    abstract void placeImplView(FrameLayout.LayoutParams params);

    /**
     * The content's entry animation.
     */
    abstract void animateIn(View implView);

    View getImplView() {
        return implView;
    }

    public boolean isShow() {
        // Being shown means being attached to a parent. dismiss detaches the view, so this turns
        // false again.
        return getParent() != null;
    }

    public boolean isDismiss() {
        return !isShow();
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        Activity activity = findActivity(getContext());
        // No activity, or one that is finishing, makes show return without doing anything.
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (implView == null) {
            // Inflating with this as root but without attaching gives the XML's
            // FrameLayout.LayoutParams, which the cast below relies on. placeImplView may adjust
            // them before addView.
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) implView.getLayoutParams();
            placeImplView(params);
            addView(implView, params);
            initPopupContent();
            onCreate();
        }
        // Set again on every show, so a change to hasShadowBg between shows takes effect.
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        Window window = activity.getWindow();
        activitySoftInputMode = window.getAttributes().softInputMode;
        // moveUpToKeyboard chooses resizing or no adjustment, and autoOpenSoftInput chooses
        // whether the keyboard state is visible or hidden. The two are combined into one mode.
        window.setSoftInputMode((popupInfo.moveUpToKeyboard
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                | (popupInfo.autoOpenSoftInput
                ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN));
        if (activity instanceof ComponentActivity) {
            // Removing before adding avoids a double registration and makes this the most recently
            // added callback, which the dispatcher asks first.
            backCallback.remove();
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (popupInfo.popupCallback != null) {
            popupInfo.popupCallback.beforeShow();
        }
        ((ViewGroup) window.getDecorView()).addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Runs after attaching, so the content is in the window when it animates.
        animateIn(implView);
        if (popupInfo.autoOpenSoftInput) {
            final EditText editText = findFirstEditText(implView);
            if (editText != null) {
                editText.requestFocus();
                // Posted to run later, so the keyboard is requested after the field has taken
                // focus in the attached view.
                editText.post(() -> {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                    }
                });
            }
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (!isShow()) {
            return;
        }
        // The keyboard is hidden before removal, while this view still has a window token.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        backCallback.remove();
        Activity activity = findActivity(getContext());
        if (activity != null) {
            activity.getWindow().setSoftInputMode(activitySoftInputMode);
        }
        ((ViewGroup) getParent()).removeView(this);
        // Both dismissal hooks run after the view is gone, so isShow is already false inside them.
        onDismiss();
        if (popupInfo.popupCallback != null) {
            popupInfo.popupCallback.onDismiss();
        }
    }

    /**
     * Touches outside the content close the popup when it is set to; touches on the content that
     * its views don't take stay in the popup, as they would in a window of its own.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no child consumed reach here. Those on the content area are kept so
        // they do not close the popup.
        if (implView != null && isInside(implView, event)) {
            return true;
        }
        int action = event.getActionMasked();
        // Closes on the down or on the up depending on dismissOnDownOutside, and only if
        // dismissOnTouchOutside is set. Every event returns true, so nothing under the popup
        // receives it.
        boolean closes = popupInfo.dismissOnTouchOutside
                && (popupInfo.dismissOnDownOutside ? action == MotionEvent.ACTION_DOWN : action == MotionEvent.ACTION_UP);
        if (closes) {
            dismiss();
            // With dismissWithoutInterceptEvent set, the same event is handed to the activity
            // after the popup is removed, so what lies beneath can react to it.
            if (popupInfo.dismissWithoutInterceptEvent) {
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.dispatchTouchEvent(event);
                }
            }
        }
        return true;
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        if (child == implView) {
            // Only the content is capped. The limits come from getMaxWidth and getMaxHeight and
            // are applied on each measure.
            parentWidthMeasureSpec = capped(parentWidthMeasureSpec, getMaxWidth());
            parentHeightMeasureSpec = capped(parentHeightMeasureSpec, getMaxHeight());
        }
        super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    /**
     * Example with max 800: EXACTLY 1080 becomes EXACTLY 800, AT_MOST 600 stays AT_MOST 600, and
     * UNSPECIFIED becomes AT_MOST 800. A max of 0 or less leaves the spec unchanged.
     */
    private static int capped(int measureSpec, int max) {
        if (max <= 0) {
            return measureSpec;
        }
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
    }

    private static boolean isInside(View view, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Compares the event, in this view's coordinates, with the content's layout bounds shifted
        // by its translation, so content moved by an animation is hit where it is drawn.
        return x >= view.getLeft() + view.getTranslationX() && x < view.getRight() + view.getTranslationX()
                && y >= view.getTop() + view.getTranslationY() && y < view.getBottom() + view.getTranslationY();
    }

    /**
     * Depth-first in child order, returning the first EditText found, or null.
     */
    private static EditText findFirstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findFirstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until it reaches an Activity. A context with no Activity
        // in its chain gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
