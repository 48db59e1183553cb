/*
 * A bottom-tab cell that shows one image and switches it between a selected and an unselected
 * look. The view is a vertical LinearLayout holding a weighted RelativeLayout, which centers a
 * fixed-size ImageView, and a BadgeView is attached to that image for a dot. setSelected shows the
 * selected drawable tinted with the primary color, or loads the selected URL through Glide with
 * that drawable as placeholder and error fallback; reset clears the tint and shows the unselected
 * drawable or URL. A non-empty URL takes precedence over the resource in both states, and the
 * refresh flag makes setSelected leave the image unchanged until stopRefresh reselects.
 */
package com.selveria.basic.ui.widget.bottomtab;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selveria.basic.R;
import com.selveria.basic.manager.GlideApp;
import com.selveria.basic.util.ResUtils;

public class TabIconView extends LinearLayout {
    public static final String TAG = "TabIconView";
    private boolean isSelected = false;
    private boolean isShowRefresh = false;
    private BadgeView mBadgeView;
    private ImageView mImageView;
    private int imageUnSelect;
    private int imageSelect;
    private String imageSelectUrl;
    private String imageUnSelectUrl;
    public static int textColor = R.color.secondary_text_color;
    public static int textSelectColor = R.color.primary_color;

    public TabIconView(Context context) {
        this(context, null);
    }

    public void setText(String text) {

    }

    public TabIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // When an attribute is absent, both images fall back to R.mipmap.transport, so an
        // undeclared selected image looks the same as the unselected one.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.tab_icon_view);
        imageUnSelect = a.getResourceId(R.styleable.tab_icon_view_image, R.mipmap.transport);
        imageSelect = a.getResourceId(R.styleable.tab_icon_view_image_select, R.mipmap.transport);
        a.recycle();

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        // Top and bottom padding come from dimension resources; with BOTTOM gravity the content
        // sits toward the lower edge.
        setPadding(0, ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y22), 0, ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y20));
        RelativeLayout.LayoutParams imageTextParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        imageTextParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // Fixed image box from the x56/y56 dimensions; setImageSize later derives the width from
        // this height.
        RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x56), ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y56));

        imageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        RelativeLayout relativeLayout = new RelativeLayout(context);
        // A weight of 1 with MATCH_PARENT lets the RelativeLayout take all vertical space left
        // after padding.
        LayoutParams relayout = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        relayout.weight = 1.0f;
        relativeLayout.setLayoutParams(relayout);
        relativeLayout.setGravity(Gravity.CENTER);
        mImageView = new ImageView(context);
        mImageView.setLayoutParams(imageViewParams);
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        relativeLayout.addView(mImageView);


        addView(relativeLayout);
        mImageView.setClickable(false);
        // The tab starts in the unselected state until setSelected is called.
        mImageView.setImageResource(imageUnSelect);

        // The badge is anchored to the image, with zero margin and radius 5, and stays hidden
        // until setBadgeView(true).
        mBadgeView = new BadgeView(context, mImageView);
        mBadgeView.setBadgeMargin(0);
        mBadgeView.setRadius(5);
        mBadgeView.hide();
    }

    public void setAnimationJson(String url) {
    }

    public void setSelected() {
        isSelected = true;
        // The haptic feedback ignores the user's global haptic setting and fires on every call,
        // including the one made from stopRefresh.
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        startScaleAnimation(this);
        if (!isShowRefresh) {
            if (TextUtils.isEmpty(imageSelectUrl)) {
                mImageView.setImageResource(imageSelect);
                // The tint is applied only on the resource path and stays on the view until reset
                // clears it, even over images loaded later.
                mImageView.setColorFilter(ResUtils.getColor(R.color.primary_color));
            } else {
                // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk,
                // so switching tabs repeatedly does not refetch the URL.
                GlideApp.with(this).load(imageSelectUrl).placeholder(imageSelect).error(imageSelect).diskCacheStrategy(DiskCacheStrategy.ALL).into(mImageView);
            }
        } else {
            showRefresh();
        }
    }

    public void reset() {
        mImageView.clearColorFilter();
        isSelected = false;
        if (TextUtils.isEmpty(imageUnSelectUrl)) {
            mImageView.setImageResource(imageUnSelect);
        } else {
            GlideApp.with(this).load(imageUnSelectUrl).placeholder(imageUnSelect).error(imageUnSelect).diskCacheStrategy(DiskCacheStrategy.ALL).into(mImageView);
        }
    }

    public void playAnimation() {
    }

    public void hideAnimator() {
    }

    public void setShowAnimator(boolean isShow) {
    }

    /**
     * Only sets the flag; it takes effect at the next setSelected call, which then leaves the
     * current image as is.
     */
    public void showRefresh() {
        isShowRefresh = true;
    }

    public void stopRefresh() {
        isShowRefresh = false;
        // Reselecting repeats the haptic feedback and scale animation and repaints the selected
        // image.
        setSelected();
    }

    public void setSelectImage(String urlSelect) {
        // A null or empty URL is ignored, so a stored URL cannot be cleared through this method.
        if (!TextUtils.isEmpty(urlSelect)) {
            this.imageSelectUrl = urlSelect;
            if (isSelected) {
                if (TextUtils.isEmpty(imageSelectUrl)) {
                    mImageView.setImageResource(imageSelect);
                } else {
                    GlideApp.with(this).load(imageSelectUrl).placeholder(imageSelect).error(imageSelect).diskCacheStrategy(DiskCacheStrategy.ALL).into(mImageView);
                }
            }
        }
    }

    public void setSelectImage(int resource) {
        imageSelect = resource;
        // The new resource shows at once only when the tab is selected and no selected URL
        // overrides it; unlike setSelected, no tint is added here.
        if (isSelected && TextUtils.isEmpty(imageSelectUrl)) {
            mImageView.setImageResource(imageSelect);
        }
    }

    public void setUnselectImage(String urlUnSelect) {
        if (!TextUtils.isEmpty(urlUnSelect)) {
            this.imageUnSelectUrl = urlUnSelect;
            if (!isSelected) {
                if (TextUtils.isEmpty(imageUnSelectUrl)) {
                    mImageView.setImageResource(imageUnSelect);
                } else {
                    GlideApp.with(this).load(imageUnSelectUrl).placeholder(imageUnSelect).error(imageUnSelect).diskCacheStrategy(DiskCacheStrategy.ALL).into(mImageView);
                }
            }
        }
    }

    public void setUnselectImage(int resource) {
        imageUnSelect = resource;
        if (!isSelected && TextUtils.isEmpty(imageUnSelectUrl)) {
            mImageView.setImageResource(imageUnSelect);
        }
    }

    public void setBadgeView(boolean isDotShow) {
        if (mBadgeView == null) return;
        if (isDotShow) {
            mBadgeView.show();
        } else {
            mBadgeView.hide();
        }
    }

    public void startScaleAnimation(View v) {
        // Scales from 1.0 to 1.2 about the view center over 100 ms; without fillAfter the view
        // snaps back to normal size when the animation ends.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(100);
        if (v != null) {
            v.startAnimation(scaleAnimation);
        }
    }

    public void setImageSize(String imageScale) {
        if (TextUtils.isEmpty(imageScale)) {
            return;
        }
        if (imageScale.contains(":")) {
            try {
                String[] split = imageScale.split(":");
                int widthScale = Integer.parseInt(split[0]);
                int heightScale = Integer.parseInt(split[1]);
                ViewGroup.LayoutParams params = mImageView.getLayoutParams();
                // For "3:2" with a 56 px height the width becomes 56 * 3 / 2 = 84. A part that is
                // not a number, or a missing second part, throws and the size stays unchanged. A
                // zero height part divides as a float to Infinity, which the int cast turns into
                // Integer.MAX_VALUE.
                params.width = (int) (params.height * 1.0f * widthScale / heightScale);
                mImageView.setLayoutParams(params);
            } catch (Exception ignored) {

            }
        }
    }
}
