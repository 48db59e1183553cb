/*
 * Runs a bottom toolbar of chart-markup tools, with one instance per Activity class kept in a
 * static map keyed by the class's simple name. A getFor* call inflates the toolbar once, gives it
 * bottom-aligned layout params for its parent, and caches it. showTools and hideTools add it to or
 * remove it from that parent and notify listeners. Button clicks close the toolbar, open line or
 * color pickers, or fan draw-line, draw-text, color and cancel events out to every non-null
 * listener. The line and color choices are kept as indexes, mapped to enums on demand, and the
 * color index is also persisted through ChartHelperKt.
 */
package com.selveria.componenttrade_export.kchart;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.selveria.basic.util.ResUtils;
import com.selveria.componenttrade_export.R;
import com.selveria.componenttrade_export.databinding.TradeExportViewChartDiyToolsNewBinding;
import com.selveria.componenttrade_export.kchart.pop.ChartColorPop;
import com.selveria.componenttrade_export.kchart.pop.ChartLinePop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 用于给图表标记
 */
public class ChartDIYHelper implements View.OnClickListener {

    /**
     * Each constant reads its color from resources by ordinal when the enum is first loaded, so
     * resources must be reachable through ResUtils by then. Ordinals 0 to 6 match the colorIndex
     * values used by getCircleColor.
     */
    public enum CircleColor {
        ONE_CIRCLE, TWO_CIRCLE, THREE_CIRCLE, FOUR_CIRCLE, FIVE_CIRCLE, SIX_CIRCLE, SEVEN_CIRCLE;
        public int colorValue;

        CircleColor() {
            switch (ordinal()) {
                case 0:
                    colorValue = ResUtils.getColor(R.color.trade_export_circle_color_zero);
                    break;
                case 1:
                    colorValue = ResUtils.getColor(R.color.trade_export_circle_color_one);
                    break;
                case 2:
                    colorValue = ResUtils.getColor(R.color.trade_export_circle_color_two);
                    break;
                case 3:
                    colorValue = ResUtils.getColor(R.color.trade_export_circle_color_three);
                    break;
                case 4:
                    colorValue = ResUtils.getColor(R.color.trade_export_circle_color_four);
                    break;
                case 5:
                    colorValue = ResUtils.getColor(R.color.trade_export_circle_color_five);
                    break;
                case 6:
                    colorValue = ResUtils.getColor(R.color.trade_export_circle_color_six);
                    break;
            }
        }
    }

    /**
     * Holds a normal and a reverse icon per line type, chosen by ordinal: 0 horizontal, 1
     * vertical, 2 oblique. These match the lineIndex values mapped in getLineRes.
     */
    public enum LineRes {
        HORIZONTAL_LINE, VERTICAL_LINE, OBLIQUE_LINE;
        int drawable;
        int reverseDrawable;

        LineRes() {
            switch (ordinal()) {
                case 0:
                    drawable = R.drawable.trade_export_icon_chart_horizontal_line;
                    reverseDrawable = R.drawable.trade_export_icon_chart_horizontal_line_reverse;
                    break;
                case 1:
                    drawable = R.drawable.trade_export_icon_chart_vertical_line;
                    reverseDrawable = R.drawable.trade_export_icon_chart_vertical_line_reverse;
                    break;
                case 2:
                    drawable = R.drawable.trade_export_icon_chart_line_bias;
                    reverseDrawable = R.drawable.trade_export_icon_chart_line_bias_reverse;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Keyed by getSimpleName, so two classes with the same simple name share one entry. An entry,
     * and the views and context it holds, stays until release removes it.
     */
    private static HashMap<String, ChartDIYHelper> helperCache = new HashMap<>();
    /**
     * Selected line tool index, mapped by getLineRes. It starts at 0, which is HORIZONTAL_LINE.
     */
    private int lineIndex = 0;

    /**
     * Starts at 3, which is FOUR_CIRCLE. inflateToolsView passes this value to getSavedCircleColor
     * and replaces it with the result.
     */
    private int colorIndex = 3;//颜色下标 默认选择4

    private ViewGroup parentGroup;

    private Context context;

    private TradeExportViewChartDiyToolsNewBinding binding;

    /**
     * True while the toolbar root is attached to parentGroup. It stops showTools and hideTools
     * from adding or removing the view twice.
     */
    private boolean showing;

    /**
     * Replaces any helper already cached under the same simple name.
     */
    private static void registerHelper(final Class<?> className, ChartDIYHelper templateHelper) {
        helperCache.put(className.getSimpleName(), templateHelper);
    }

    /**
     * Inflation and layout-param setup run before caching, so an exception in them leaves the
     * cache unchanged.
     */
    private static ChartDIYHelper createHelper(final Class<?> className, final ViewGroup parent) {
        final ChartDIYHelper helper = new ChartDIYHelper();
        helper.attachToGroup(parent);
        registerHelper(className, helper);
        return helper;
    }

    /**
     * Indexes 0 to 5 pick the oval drawables zero to five. Index 6, and any other value, falls
     * through to drawable six. For example, index 3 gives shape_oval_diy_three.
     */
    private Drawable getCircleDrawable(int index) {
        return index == CircleColor.ONE_CIRCLE.ordinal() ?
                ResUtils.getDrawable(R.drawable.trade_export_shape_oval_diy_zero)
                :
                index == CircleColor.TWO_CIRCLE.ordinal() ?
                        ResUtils.getDrawable(R.drawable.trade_export_shape_oval_diy_one)
                        :
                        index == CircleColor.THREE_CIRCLE.ordinal() ?
                                ResUtils.getDrawable(R.drawable.trade_export_shape_oval_diy_two)
                                :
                                index == CircleColor.FOUR_CIRCLE.ordinal() ?
                                        ResUtils.getDrawable(R.drawable.trade_export_shape_oval_diy_three)
                                        :
                                        index == CircleColor.FIVE_CIRCLE.ordinal() ?
                                                ResUtils.getDrawable(R.drawable.trade_export_shape_oval_diy_four)
                                                :
                                                index == CircleColor.SIX_CIRCLE.ordinal() ?
                                                        ResUtils.getDrawable(R.drawable.trade_export_shape_oval_diy_five)
                                                        :
                                                        ResUtils.getDrawable(R.drawable.trade_export_shape_oval_diy_six);
    }

    private View inflateToolsView(Context context) {
        this.context = context;
        // Inflated with no parent, so the root stays detached until showTools adds it to
        // parentGroup.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.trade_export_view_chart_diy_tools_new, null, false);
        // Restores the persisted color choice so the color button's icon matches the last pick.
        colorIndex = ChartHelperKt.getSavedCircleColor(colorIndex);
        binding.rbFour.setCompoundDrawablesWithIntrinsicBounds(getCircleDrawable(colorIndex), null, null, null);
        // All five buttons share this helper's onClick, which branches on the view id.
        binding.rbOne.setOnClickListener(this);
        binding.rbFive.setOnClickListener(this);
        binding.rbTwo.setOnClickListener(this);
        binding.rbThree.setOnClickListener(this);
        binding.rbFour.setOnClickListener(this);
        return binding.getRoot();
    }

    public static ChartDIYHelper getForActivity(Activity activity) {
        ChartDIYHelper helper = findHelper(activity.getClass());
        if (null == helper) {
            // content 视图的祖父布局
            final ViewGroup group = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getParent().getParent();
            helper = createHelper(activity.getClass(), group);
        }
        // A cached helper keeps the parent it was first attached to.
        return helper;
    }

    public static ChartDIYHelper getForActivityInGroup(Activity activity, ViewGroup parent) {
        ChartDIYHelper helper = findHelper(activity.getClass());
        if (null == helper) {
            // The given parent is used only when nothing is cached for this Activity class;
            // otherwise it is ignored.
            helper = createHelper(activity.getClass(), parent);
        }
        return helper;
    }

    public static ChartDIYHelper getForContext(Context context) {
        // The context must be an Activity, or the cast throws ClassCastException.
        return getForActivity((Activity) context);
    }

    private static ChartDIYHelper findHelper(Class<?> className) {
        return helperCache.get(className.getSimpleName());
    }

    /**
     * Index 0 gives the horizontal icon, 1 the vertical icon, and any other value the bias icon.
     * This is the same split that getLineRes uses.
     */
    private Drawable getLineDrawable(int index) {
        return index == 0 ?
                ResUtils.getDrawable(R.drawable.trade_export_icon_chart_horizontal_line)
                :
                index == 1 ?
                        ResUtils.getDrawable(R.drawable.trade_export_icon_chart_vertical_line)
                        :
                        ResUtils.getDrawable(R.drawable.trade_export_icon_chart_line_bias);
    }

    private void attachToGroup(ViewGroup viewGroup) {
        parentGroup = viewGroup;
        View view = inflateToolsView(viewGroup.getContext());
        // Only RelativeLayout and FrameLayout parents get full-width, bottom-aligned params. Other
        // parent types get whatever defaults addView supplies.
        if (viewGroup instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            view.setLayoutParams(layoutParams);
        } else if (viewGroup instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Listeners are held strongly, and this class has no way to remove one. Null entries are
     * allowed and skipped at every dispatch.
     */
    private List<OnChartDIYItemClickListener> listeners = new ArrayList<>();

    public void addListener(OnChartDIYItemClickListener listener) {
        listeners.add(listener);
    }

    /**
     * Returns true only when the toolbar was showing and has now been removed. Listeners get
     * onDismissChartDIRTools in the order they were added.
     */
    public boolean hideTools() {
        if (showing) {
            showing = false;
            parentGroup.removeView(binding.getRoot());
            for (OnChartDIYItemClickListener listener : listeners) {
                if (null != listener) {
                    listener.onDismissChartDIRTools();
                }
            }
            return true;
        }
        return false;
    }

    @NonNull
    public CircleColor getCircleColor() {
        // Same mapping as getCircleDrawable: 0 to 5 give ONE_CIRCLE to SIX_CIRCLE, and any other
        // value gives SEVEN_CIRCLE. The default 3 gives FOUR_CIRCLE.
        return colorIndex == 0 ?
                CircleColor.ONE_CIRCLE
                :
                colorIndex == 1 ?
                        CircleColor.TWO_CIRCLE
                        :
                        colorIndex == 2 ?
                                CircleColor.THREE_CIRCLE
                                :
                                colorIndex == 3 ?
                                        CircleColor.FOUR_CIRCLE
                                        :
                                        colorIndex == 4 ?
                                                CircleColor.FIVE_CIRCLE
                                                :
                                                colorIndex == 5 ?
                                                        CircleColor.SIX_CIRCLE
                                                        :
                                                        CircleColor.SEVEN_CIRCLE;
    }

    @Override
    public void onClick(View v) {
        // rb_one works as the close button.
        if (v.getId() == R.id.rb_one) {
            hideTools();
        }
        else if (v.getId() == R.id.rb_two) {
            //画线工具
            ChartHelperKt.showChartLinePop(v, new ChartLinePop.LineSelectClick() {

                @Override
                public void onLineSelect(int index) {
                    // The index is stored before dispatch, so getLineRes inside onDrawLine already
                    // returns the new type. For example, index 1 shows the vertical icon and sends
                    // VERTICAL_LINE.
                    lineIndex = index;
                    //其他地方的位置也变色
                    binding.rbTwo.setCompoundDrawablesWithIntrinsicBounds(getLineDrawable(index), null, null, null);
                    for (OnChartDIYItemClickListener listener : listeners) {
                        if (null != listener) {
                            listener.onDrawLine(getLineRes());
                        }
                    }
                }

                @Override
                public void onPopDismiss() {
                    // The button's normal background comes back when the picker closes; onPopShow
                    // highlights the button while the picker is open.
                    binding.rbTwo.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.background_light_color));
                }

                @Override
                public void onPopShow() {
                    binding.rbTwo.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.border_divider_color));
                }
            });
        } else if (v.getId() == R.id.rb_three) {
            // rb_three only forwards onDrawText and changes no state here.
            for (OnChartDIYItemClickListener listener : listeners) {
                if (null != listener) {
                    listener.onDrawText();
                }
            }
        } else if (v.getId() == R.id.rb_four) {
            //圈点颜色。。。
            ChartHelperKt.showChartColorPop(v, new ChartColorPop.ColorSelectClick() {

                @Override
                public void onColorSelect(int index) {
                    // Stored first so getCircleColor in the loop below reports the new choice.
                    // saveCircleColor persists it for the next inflateToolsView.
                    colorIndex = index;
                    //其他地方的位置也变色
                    binding.rbFour.setCompoundDrawablesWithIntrinsicBounds(getCircleDrawable(index), null, null, null);
                    ChartHelperKt.saveCircleColor(index);
                    for (OnChartDIYItemClickListener listener : listeners) {
                        if (null != listener) {
                            listener.onChangeColor(getCircleColor());
                        }
                    }
                }

                @Override
                public void onPopDismiss() {
                    binding.rbFour.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.background_light_color));
                }

                @Override
                public void onPopShow() {
                    binding.rbFour.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.border_divider_color));
                }
            });
        } else if (v.getId() == R.id.rb_five) {
            // rb_five only forwards onCancellation.
            for (OnChartDIYItemClickListener listener : listeners) {
                if (null != listener) {
                    listener.onCancellation();
                }
            }
        }
    }

    /**
     * onShareChartDIY is not invoked by this helper. onChartDIYVisiable and onChartDIYDeleteALL
     * come only from dispatchVisibility and dispatchDeleteAll.
     */
    public interface OnChartDIYItemClickListener {
        void onShareChartDIY();

        void onChartDIYVisiable(boolean visable);

        void onChartDIYDeleteALL();

        void onShowChartDIRTools();

        void onDismissChartDIRTools();

        void onDrawLine(@NonNull LineRes lineRes);

        void onDrawText();

        void onChangeColor(@NonNull CircleColor circleColor);

        void onCancellation();
    }

    /**
     * A no-op implementation, so a caller can override only the callbacks it needs.
     */
    public static class SimpleOnChartDIYItemClickListener implements ChartDIYHelper.OnChartDIYItemClickListener {
        @Override
        public void onShareChartDIY() { }

        @Override
        public void onChartDIYVisiable(boolean visable) { }

        @Override
        public void onChartDIYDeleteALL() { }

        @Override
        public void onShowChartDIRTools() { }

        @Override
        public void onDismissChartDIRTools() { }

        @Override
        public void onDrawLine(@NonNull ChartDIYHelper.LineRes lineRes) { }

        @Override
        public void onDrawText() { }

        @Override
        public void onChangeColor(@NonNull ChartDIYHelper.CircleColor circleColor) { }

        @Override
        public void onCancellation() { }
    }

    @NonNull
    public LineRes getLineRes() {
        // 0 gives HORIZONTAL_LINE, 1 gives VERTICAL_LINE, and any other value gives OBLIQUE_LINE.
        return lineIndex == 0 ?
                LineRes.HORIZONTAL_LINE
                :
                lineIndex == 1 ?
                        LineRes.VERTICAL_LINE
                        :
                        LineRes.OBLIQUE_LINE;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Returns false with no side effects when already showing. binding exists because createHelper
     * always runs attachToGroup first.
     */
    public boolean showTools() {
        if (!showing) {
            showing = true;
            parentGroup.addView(binding.getRoot());
            for (OnChartDIYItemClickListener listener : listeners) {
                if (null != listener) {
                    listener.onShowChartDIRTools();
                }
            }
            return true;
        }
        return false;
    }

    public void release(Class<?> mClass) {
        // Hiding first notifies listeners if the toolbar was showing. The cache entry is dropped
        // only when one exists for mClass's simple name.
        hideTools();
        if (null != helperCache && null != helperCache.get(mClass.getSimpleName())) {
            helperCache.remove(mClass.getSimpleName());
            try {
                // The catch only prints any exception, so release still goes on to clear
                // parentGroup.
                parentGroup.removeView(binding.getRoot());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // parentGroup is cleared in every case, whether or not a cache entry was found.
        parentGroup = null;
    }

    public void dispatchVisibility(boolean visibility) {
        // Forwards the flag to each non-null listener without touching toolbar state.
        for (OnChartDIYItemClickListener listener : listeners) {
            if (null != listener) {
                listener.onChartDIYVisiable(visibility);
            }
        }
    }

    public void dispatchDeleteAll() {
        // Forwards to each non-null listener without touching toolbar state.
        for (OnChartDIYItemClickListener listener : listeners) {
            if (null != listener) {
                listener.onChartDIYDeleteALL();
            }
        }
    }
}
