/*
 * Runs a drawing toolbar of five buttons whose taps become callbacks on one
 * OnChartDIYItemClickListener. init inflates the bar once, restores the saved colour onto rbFour
 * and makes this view the click handler of rbOne through rbFive, so no tap is handled before init
 * has run. Line and colour choices go through pops opened by ChartHelperKt, and their callbacks
 * update the button icon, colorIndex and the saved colour before the listener hears of the choice.
 * Changes of visibility double as the start and end signals of a drawing session.
 */
package com.selveria.componenttrade_export.kchart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selveria.basic.util.ResUtils;
import com.selveria.componenttrade_export.R;
import com.selveria.componenttrade_export.databinding.TradeExportViewChartDiyToolsNewBinding;
import com.selveria.componenttrade_export.kchart.pop.ChartColorPop;
import com.selveria.componenttrade_export.kchart.pop.ChartLinePop;

/**
 * 画线工具栏 of the trade screen: close, line type, text, colour and undo. The screen shows and
 * hides it (the draw icon of the k-line chart); KIndexChart listens to it.
 */
public class ChartOperateView extends FrameLayout implements View.OnClickListener {

    /**
     * The ordinals matter: the int reported by the line pop is used as an index into values(), and
     * the same ordinal picks the icon in LINE_DRAWABLES, so 0 is horizontal, 1 vertical and 2
     * oblique.
     */
    public enum LineRes {
        HORIZONTAL_LINE, VERTICAL_LINE, OBLIQUE_LINE
    }

    /**
     * Circle icons for colour indices 0 to 6; an index outside that range is drawn with the last
     * entry.
     */
    private static final int[] CIRCLE_DRAWABLES = {
            R.drawable.trade_export_shape_oval_diy_zero, R.drawable.trade_export_shape_oval_diy_one,
            R.drawable.trade_export_shape_oval_diy_two, R.drawable.trade_export_shape_oval_diy_three,
            R.drawable.trade_export_shape_oval_diy_four, R.drawable.trade_export_shape_oval_diy_five,
            R.drawable.trade_export_shape_oval_diy_six};

    private static final int[] LINE_DRAWABLES = {
            R.drawable.trade_export_icon_chart_horizontal_line, R.drawable.trade_export_icon_chart_vertical_line,
            R.drawable.trade_export_icon_chart_line_bias};

    /**
     * Null until init runs, and init uses it as its run-once flag.
     */
    private TradeExportViewChartDiyToolsNewBinding binding;
    private OnChartDIYItemClickListener listener;

    /**
     * Colour index (a ChartDIYHelper.CircleColor ordinal); the last one chosen is kept in
     * flag_cache, 3 (the fourth colour) until then.
     */
    private int colorIndex = 3;

    public ChartOperateView(@NonNull Context context) {
        super(context);
    }

    public ChartOperateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartOperateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds the bar once; later calls keep it.
     */
    public void init(Context context) {
        if (binding != null) {
            return;
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.trade_export_view_chart_diy_tools_new, this, true);
        // The current colorIndex is handed to getSavedCircleColor and replaced by its result
        // before the icon is set, so rbFour shows the restored colour and not the default.
        colorIndex = ChartHelperKt.getSavedCircleColor(colorIndex);
        binding.rbFour.setCompoundDrawablesWithIntrinsicBounds(ResUtils.getDrawable(circleDrawable(colorIndex)), null, null, null);
        binding.rbOne.setOnClickListener(this);
        binding.rbTwo.setOnClickListener(this);
        binding.rbThree.setOnClickListener(this);
        binding.rbFour.setOnClickListener(this);
        binding.rbFive.setOnClickListener(this);
    }

    public void setOnChartDIYItemClickListener(OnChartDIYItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Maps colorIndex to its CircleColor; an index outside the enum falls back to the last
     * constant (for example, -1 gives the last one), so the result is never null.
     */
    @NonNull
    public ChartDIYHelper.CircleColor getSelectedColor() {
        ChartDIYHelper.CircleColor[] colors = ChartDIYHelper.CircleColor.values();
        return colorIndex >= 0 && colorIndex < colors.length ? colors[colorIndex] : colors[colors.length - 1];
    }

    /**
     * Showing the bar starts a drawing session, hiding it ends one.
     */
    @Override
    public void setVisibility(int visibility) {
        // Read before super.setVisibility changes it; comparing old and new state means that
        // VISIBLE to VISIBLE, or GONE to INVISIBLE, sends no callback.
        boolean wasVisible = getVisibility() == VISIBLE;
        super.setVisibility(visibility);
        boolean visible = visibility == VISIBLE;
        if (listener != null && wasVisible != visible) {
            if (visible) {
                listener.onShowChartDIRTools();
            } else {
                listener.onDismissChartDIRTools();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rb_one) {
            // Closing goes through the overridden setVisibility, so the listener also gets
            // onDismissChartDIRTools if the bar was showing.
            setVisibility(GONE);
        } else if (id == R.id.rb_two) {
            ChartHelperKt.showChartLinePop(v, new ChartLinePop.LineSelectClick() {
                @Override
                public void onLineSelect(int lineRes) {
                    // The enum order and the LINE_DRAWABLES order must stay the same, because one
                    // ordinal selects both the line kind and its icon.
                    LineRes res = LineRes.values()[lineRes];
                    binding.rbTwo.setCompoundDrawablesWithIntrinsicBounds(ResUtils.getDrawable(LINE_DRAWABLES[res.ordinal()]), null, null, null);
                    if (listener != null) {
                        listener.onDrawLine(res);
                    }
                }

                @Override
                public void onPopShow() {
                    // The button stays highlighted while its pop is open, and onPopDismiss
                    // restores the light background.
                    binding.rbTwo.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.border_divider_color));
                }

                @Override
                public void onPopDismiss() {
                    binding.rbTwo.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.background_light_color));
                }
            });
        } else if (id == R.id.rb_three) {
            if (listener != null) {
                listener.onDrawText();
            }
        } else if (id == R.id.rb_four) {
            ChartHelperKt.showChartColorPop(v, new ChartColorPop.ColorSelectClick() {
                @Override
                public void onColorSelect(int index) {
                    // colorIndex is set first so that getSelectedColor below already returns the
                    // new colour; the index is also saved so the next init restores it.
                    colorIndex = index;
                    binding.rbFour.setCompoundDrawablesWithIntrinsicBounds(ResUtils.getDrawable(circleDrawable(index)), null, null, null);
                    ChartHelperKt.saveCircleColor(index);
                    if (listener != null) {
                        listener.onChangeColor(getSelectedColor());
                    }
                }

                @Override
                public void onPopShow() {
                    binding.rbFour.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.border_divider_color));
                }

                @Override
                public void onPopDismiss() {
                    binding.rbFour.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.background_light_color));
                }
            });
        } else if (id == R.id.rb_five) {
            if (listener != null) {
                listener.onCancellation();
            }
        }
    }

    /**
     * Uses the same fallback as getSelectedColor: with seven icons, index 7 or -1 gives
     * CIRCLE_DRAWABLES[6].
     */
    private static int circleDrawable(int index) {
        return index >= 0 && index < CIRCLE_DRAWABLES.length ? CIRCLE_DRAWABLES[index] : CIRCLE_DRAWABLES[CIRCLE_DRAWABLES.length - 1];
    }

    /**
     * This view calls onShowChartDIRTools, onDismissChartDIRTools, onDrawLine, onDrawText,
     * onChangeColor and onCancellation; onDrawLine and onChangeColor always receive a non-null
     * value from here.
     */
    public interface OnChartDIYItemClickListener {
        void onShareChartDIY();

        void onChartDIYVisiable(boolean visable);

        void onChartDIYDeleteALL();

        void onShowChartDIRTools();

        void onDismissChartDIRTools();

        void onDrawLine(@Nullable LineRes lineRes);

        void onDrawText();

        void onChangeColor(@Nullable ChartDIYHelper.CircleColor circleColor);

        void onCancellation();
    }
}
