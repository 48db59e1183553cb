/*
 * A settings-style row that inflates one of three layouts into itself, caches the child views by
 * id, and applies title, left icon, right arrow, divider and container visibility from XML
 * attributes. Callers then drive it through setters for the title and content text, a right-hand
 * value block with an optional flag icon and dot, a red dot, and an arrow that flips between up
 * and down drawables for an expandable state. The view lookups happen once in the constructor, and
 * the setters that change views use the cached references without null checks, so the inflated
 * layout must contain every id they touch.
 */
package com.selveria.basic.ui.widget.itemview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selveria.basic.R;
import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.basic.util.ResUtils;

public class TableViewItem extends LinearLayout {
    private TextView mTextTitle;
    private ImageView mImageIcon;
    private TextView mTextContent;
    private ImageView mImageRightArrow;
    private DividerLine bottomLine;
    private ConstraintLayout layout_container;
    private ImageView leftImage;
    private View mRedDot;

    private ConstraintLayout clValue;
    private ImageView ivFlag;
    private PriceTextView pvValue;
    private View viewValueDot;

    /**
     * Tracks only which arrow drawable is shown; it starts false and changes only through
     * setExpandableState.
     */
    private boolean expandableState;
    private Context context;

    public TextView getTitle() {
        return mTextTitle;
    }

    public TableViewItem(Context context) {
        this(context, null);
    }

    public TableViewItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public String getContent() {
        // Returns an empty string when the content view is missing, unlike the other accessors,
        // which assume it exists.
        if (mTextContent != null)
            return mTextContent.getText().toString();

        return "";
    }

    public TextView getContentTextView() {
        return mTextContent;
    }

    /**
     * getIntroduce, getContentTextView and getTextContent all return the same content view.
     */
    public TextView getIntroduce() {
        return mTextContent;
    }

    public CharSequence getmTextTitle() {
        return mTextTitle.getText();
    }

    public ImageView getImageIcon() {
        return mImageIcon;
    }

    public ImageView getRightArrow() {
        return mImageRightArrow;
    }


    public void setBottomLineVisibility(int visibility) {
        bottomLine.setVisibility(visibility);
    }

    public boolean isExpandableState() {
        return expandableState;
    }

    /**
     * true shows the up arrow and false the down arrow; the arrow's visibility is left as it is.
     */
    public void setExpandableState(boolean state) {
        this.expandableState = state;
        if (state) {
            mImageRightArrow.setImageResource(R.drawable.basic_icon_arrow_up);
        } else {
            mImageRightArrow.setImageResource(R.drawable.basic_icon_arrow_down);
        }
    }

    public TextView getTextContent() {
        return mTextContent;
    }

    public ImageView getLeftImage() {
        return leftImage;
    }

    /**
     * The constructor shows the title only when a title attribute exists, so this overload and the
     * next also force it visible.
     */
    public void setTitle(CharSequence text) {
        mTextTitle.setText(text);
        mTextTitle.setVisibility(VISIBLE);
    }

    public void setTitle(int id) {
        mTextTitle.setText(id);
        mTextTitle.setVisibility(VISIBLE);
    }

    public void setTitleColor(int color) {
        mTextTitle.setTextColor(color);
    }

    public void setContent(int id) {
        mTextContent.setText(id);
        mTextContent.setVisibility(VISIBLE);
    }

    public void setContent(CharSequence content) {
        mTextContent.setText(content);
        mTextContent.setVisibility(VISIBLE);
    }

    public void setContent(String content) {
        mTextContent.setText(content);
        mTextContent.setVisibility(VISIBLE);
    }

    /**
     * Behaves the same as setContent(CharSequence).
     */
    public void mTextContent(CharSequence content) {
        mTextContent.setText(content);
        mTextContent.setVisibility(VISIBLE);
    }

    public void mTextContentColor(int color) {
        mTextContent.setTextColor(color);
    }

    /**
     * The redDot.
     *
     * @return the red dot
     */
    public View getmRedDot() {
        return mRedDot;
    }

    /**
     * 设置 The redDot.
     *
     * @param mRedDot the red dot
     */
    public void setmRedDot(View mRedDot) {
        // Replaces only the cached reference; the new view is not added to this row, yet
        // showRedDot acts on it from then on.
        this.mRedDot = mRedDot;
    }

    /**
     * 获取TableViewItem右侧箭头
     *
     * @return TableViewItem右侧箭头 rightArrow.
     */
    public ImageView getmImageRightArrow() {
        return mImageRightArrow;
    }

    /**
     * 设置TableViewItem右侧箭头
     *
     * @param mImageRightArrow 设置TableViewItem右侧箭头 ImageView.
     */
    public void setmImageRightArrow(ImageView mImageRightArrow) {
        // Replaces only the cached reference; showRightArrow and setExpandableState act on the new
        // view afterwards.
        this.mImageRightArrow = mImageRightArrow;
    }

    /**
     * 显示/隐藏 The redDot.
     *
     * @param visible the visible
     */
    public void showRedDot(boolean visible) {
        if (visible) {
            mRedDot.setVisibility(View.VISIBLE);
        } else {
            mRedDot.setVisibility(View.GONE);
        }
    }

    public void showRightArrow(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden arrow reserves no space in the row.
        int visibility = GONE;
        if (visible) {
            visibility = VISIBLE;
        }
        mImageRightArrow.setVisibility(visibility);
    }

    public TableViewItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
        // defStyle is passed as the default style attribute, so a theme can supply these values.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.tableView, defStyle, 0);
        int image = a.getResourceId(R.styleable.tableView_image, -1);
        String title = a.getString(R.styleable.tableView_title);
        // The title may be a literal or a string reference; a resource id above 0 that resolves to
        // a non-empty string replaces the getString result.
        int resTitle = a.getResourceId(R.styleable.tableView_title, 0);
        if (resTitle > 0 && !TextUtils.isEmpty(ResUtils.getString(resTitle))) {
            title = ResUtils.getString(resTitle);
        }
        boolean arrow = a.getBoolean(R.styleable.tableView_showRightIcon, false);
        boolean showLine = a.getBoolean(R.styleable.tableView_show_line, false);
        boolean leftWithIcon = a.getBoolean(R.styleable.tableView_left_with_icon, false);
        boolean leftWithTitle = a.getBoolean(R.styleable.tableView_left_with_title, false);
        // 0 means no limit, and setMaxEms is then skipped.
        int maxLength = a.getInt(R.styleable.tableView_max_length, 0);
        // The integer mirrors View visibility constants, 0 visible, 4 invisible and 8 gone; any
        // other value leaves the container as the layout defines it.
        int visible = a.getInteger(R.styleable.tableView_visible, 0);
        boolean showDownIcon = a.getBoolean(R.styleable.tableView_showDownIcon, false);

        View root = null;
        // The two alternative layouts are considered only when show_line is set; otherwise, or
        // when neither left option is set, the default layout is inflated below.
        if (showLine) {
            if (leftWithIcon) {
                root = LayoutInflater.from(context).inflate(R.layout.view_table_view_item_left_with_icon, this);
            }

            if (leftWithTitle) {
                root = LayoutInflater.from(context).inflate(R.layout.view_table_view_item_left_with_title, this);
            }
        }


        if (root == null) {
            root = LayoutInflater.from(context).inflate(R.layout.view_table_view_item, this);
        }


        // Inflating with this as parent attaches the layout and returns this row, so each lookup
        // searches the whole row.
        layout_container = root.findViewById(R.id.layout_container);
        leftImage = root.findViewById(R.id.table_image);
        mTextTitle = root.findViewById(R.id.table_view1);
        mImageIcon = root.findViewById(R.id.table_view2);
        mTextContent = root.findViewById(R.id.table_view3);
        mImageRightArrow = root.findViewById(R.id.table_view4);
        bottomLine = root.findViewById(R.id.bottom_line);
        mRedDot = root.findViewById(R.id.red_dot);

        clValue = root.findViewById(R.id.cl_value);
        ivFlag = root.findViewById(R.id.iv_flag);
        pvValue = root.findViewById(R.id.pv_value);
        viewValueDot = root.findViewById(R.id.view_value_dot);

        // A right arrow and a down icon share one ImageView, so asking for both fails when the
        // view is inflated.
        if (arrow && showDownIcon) {
            throw new IllegalArgumentException("showRightIcon and showDownIcon can not all be true.");
        }
        if (maxLength > 0) {
            mTextContent.setMaxEms(maxLength);
        }


        bottomLine.setVisibility(showLine ? VISIBLE : GONE);
        if (0 == visible) {//显示
            layout_container.setVisibility(View.VISIBLE);
        } else if (4 == visible) {//隐藏
            layout_container.setVisibility(View.INVISIBLE);
        } else if (8 == visible) {//消失
            layout_container.setVisibility(View.GONE);
        }
        // -1 is the default used when no image attribute is given; the left image is made visible
        // only when one is set.
        if (image != -1) {
            leftImage.setVisibility(VISIBLE);
            leftImage.setImageResource(image);
        }
        if (!TextUtils.isEmpty(title)) {
            mTextTitle.setText(title);
            mTextTitle.setVisibility(VISIBLE);
        }
        // The content view is always made visible, even with no content set yet.
        mTextContent.setVisibility(VISIBLE);
        mImageRightArrow.setVisibility(arrow ? VISIBLE : GONE);
        // The down icon reuses the right arrow view and makes it visible even when showRightIcon
        // is false; this matches the collapsed state set below.
        if (showDownIcon) {
            mImageRightArrow.setImageResource(R.drawable.basic_icon_arrow_down);
            mImageRightArrow.setVisibility(View.VISIBLE);
        }
        expandableState = false;
        a.recycle();
    }

    /**
     * Width and height are in pixels, and the left image is shown even without an image attribute.
     */
    public void setLeftImageParams(int width, int height) {
        leftImage.setVisibility(VISIBLE);
        ViewGroup.LayoutParams layoutParams = leftImage.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        leftImage.setLayoutParams(layoutParams);
    }

    /**
     * Shows the whole value block; the flag icon is GONE when isFlag is false, so it takes no
     * space beside the value.
     */
    public void setRightValue(CharSequence value, boolean isFlag) {
        clValue.setVisibility(VISIBLE);
        pvValue.setText(value);
        if (isFlag) {
            ivFlag.setVisibility(VISIBLE);
        } else {
            ivFlag.setVisibility(GONE);
        }
    }

    /**
     * Same as the CharSequence overload, for plain strings.
     */
    public void setRightValue(String value, boolean isFlag) {
        clValue.setVisibility(VISIBLE);
        pvValue.setText(value);
        if (isFlag) {
            ivFlag.setVisibility(VISIBLE);
        } else {
            ivFlag.setVisibility(GONE);
        }
    }

    public void setValueVisible(boolean isShow) {
        if (isShow) {
            clValue.setVisibility(VISIBLE);
        } else {
            clValue.setVisibility(GONE);
        }
    }

    /**
     * Changes only the flag drawable; whether it shows is still decided by setRightValue.
     */
    public void setValueFlagRes(@DrawableRes int res){
        ivFlag.setImageResource(res);
    }

    public void showValueDot(boolean isShow) {
        if (isShow) {
            viewValueDot.setVisibility(VISIBLE);
        } else {
            viewValueDot.setVisibility(GONE);
        }
    }
}
