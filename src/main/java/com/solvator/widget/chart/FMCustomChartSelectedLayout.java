/*
 * A panel with a bold title at top left, a clickable arrow label at top right and one
 * caller-supplied content view below the title. The constructors build no children; addContent
 * builds the title and arrow and adds the content, but only while the layout is still empty.
 * showPopup builds a list popup of strings that the arrow label opens on click, and the caller's
 * item listener handles the selection.
 */
package com.solvator.widget.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvator.widget.R;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;

/**
 * 选择其它
 */
public class FMCustomChartSelectedLayout extends RelativeLayout {

    /**
     * This stays null until showPopup or setPopup runs, and a click on the arrow does nothing
     * before then.
     */
    private QMUIListPopup popup;

    private TextView titleView;

    private TextView arrowView;

    /**
     * Both colours are read only when addContent builds the views, so their setters must be called
     * before addContent to have any effect.
     */
    private int titleColor = Color.parseColor("#666666");

    private int arrowColor = Color.parseColor("#333333");

    public FMCustomChartSelectedLayout(Context context) {
        super(context);
    }

    private void initViews(Context context) {
        int x40 = getResources().getDimensionPixelOffset(R.dimen.x40);
        int y40 = getResources().getDimensionPixelOffset(R.dimen.y40);

        titleView = new TextView(context);
        titleView.setTextSize(20);
        titleView.setTextColor(titleColor);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        // This id lets addContent place the content view below the title with a BELOW rule.
        titleView.setId(R.id.title_text);

        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleLp.addRule(ALIGN_PARENT_TOP);
        titleLp.addRule(ALIGN_PARENT_LEFT);
        titleLp.leftMargin = x40;
        titleLp.topMargin = y40;
        titleView.setLayoutParams(titleLp);


        arrowView = new TextView(context);
        arrowView.setTextColor(arrowColor);
        arrowView.setTextSize(16);
        // The icon is drawn to the right of the arrow label's text, with x10 of spacing.
        arrowView.setCompoundDrawablesWithIntrinsicBounds(0,0, R.mipmap.icon_up_arrow,0);
        arrowView.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.x10));

        LayoutParams arrowLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowLp.addRule(ALIGN_PARENT_RIGHT);
        arrowLp.addRule(ALIGN_PARENT_TOP);
        arrowLp.rightMargin = x40;
        arrowLp.topMargin = y40;
        arrowView.setLayoutParams(arrowLp);
        arrowView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(popup != null){
                    popup.show(view);
                }
            }
        });

        addView(titleView);
        addView(arrowView);
    }

    /**
     * 添加内容
     */
    public void addContent(View contentView) {
        // A second call, or a call on a layout that already has children such as ones from XML,
        // returns without adding anything.
        if(getChildCount() > 0){
            return;
        }
        initViews(getContext());
        // Existing params must be RelativeLayout.LayoutParams for this cast; a view without params
        // fills the parent.
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        if(lp == null){
            lp = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        }
        lp.addRule(BELOW,R.id.title_text);
        // Any top margin the caller set on the params is replaced by y30.
        lp.topMargin = getResources().getDimensionPixelOffset(R.dimen.y30);
        addView(contentView, lp);
    }

    public QMUIListPopup getPopup() {
        return popup;
    }

    public int getArrowColor() {
        return arrowColor;
    }

    public TextView getArrowView() {
        return arrowView;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * 创建弹窗
     */
    public void showPopup(String[] contents, AdapterView.OnItemClickListener onItemClickListener) {
        final int paddingHorizontal = getResources().getDimensionPixelOffset(R.dimen.x30);
        final int paddingVertical = getResources().getDimensionPixelOffset(R.dimen.y20);
        // Each call builds a new popup and replaces the previous one; the adapter reads straight
        // from the contents array.
        popup = new QMUIListPopup(getContext(), 1, new BaseAdapter() {
            @Override
            public int getCount() {
                return contents.length;
            }

            @Override
            public Object getItem(int i) {
                return contents[i];
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
                // A new centred text view with x30/y20 padding is made for every row; the recycled
                // view argument is not reused.
                TextView textView = new TextView(viewGroup.getContext());
                textView.setText(contents[i]);
                textView.setTextSize(16);
                textView.setPadding(paddingHorizontal,paddingVertical,paddingHorizontal,paddingVertical);
                textView.setGravity(Gravity.CENTER);
                return textView;
            }
        });
        // The height is y80 per item, so three entries give a popup 3 × y80 tall, and an empty
        // array gives a height of zero.
        popup.create(getResources().getDimensionPixelOffset(R.dimen.x194)// width
                ,getResources().getDimensionPixelOffset(R.dimen.y80) * contents.length// item
                ,onItemClickListener);
    }

    public void setPopup(QMUIListPopup popup) {
        this.popup = popup;
    }

    public void setArrowColor(int arrowColor) {
        this.arrowColor = arrowColor;
    }

    /**
     * Only the field changes; the view already added as a child stays in the layout, and the same
     * holds for setTitleView.
     */
    public void setArrowView(TextView arrowView) {
        this.arrowView = arrowView;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public FMCustomChartSelectedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FMCustomChartSelectedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
