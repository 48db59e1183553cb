/*
 * Holds typed references to the views of trade_export_layout_custom_symbol_imageview: a plain
 * ImageView, three CircleWithBorderImageView fields, two constraint Group fields and a title
 * TextView, all final and set once in the constructor. Callers get an instance by inflating the
 * layout or by binding a view already inflated from it. The shorter bind and inflate overloads
 * supply DataBindingUtil's default component and pass on to the forms that take one, which
 * delegate to ViewDataBinding.
 */
package com.selveria.componenttrade_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.glide.CircleWithBorderImageView;
import com.selveria.componenttrade_export.R;

public abstract class TradeExportLayoutCustomSymbolImageviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CircleWithBorderImageView circleImage;

    @NonNull
    public final CircleWithBorderImageView secondCircleImage;

    /**
     * A ConstraintLayout Group sets visibility and elevation together on every view it references,
     * so changing this field's visibility also changes those views.
     */
    @NonNull
    public final Group firstGroup;

    @NonNull
    public final CircleWithBorderImageView thirdCircleImage;

    @NonNull
    public final Group secondGroup;

    @NonNull
    public final TextView titleText;

    /**
     * Takes the views in this parameter order after the three ViewDataBinding arguments. A
     * subclass must pass them in the same order, and the two Group parameters sit between the
     * circle images.
     */
    protected TradeExportLayoutCustomSymbolImageviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, CircleWithBorderImageView circleImage, 
            CircleWithBorderImageView secondCircleImage, Group firstGroup, 
            CircleWithBorderImageView thirdCircleImage, Group secondGroup, 
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.circleImage = circleImage;
        this.secondCircleImage = secondCircleImage;
        this.firstGroup = firstGroup;
        this.thirdCircleImage = thirdCircleImage;
        this.secondGroup = secondGroup;
        this.titleText = titleText;
    }

    /**
     * Binds a view already inflated from this layout, using the default binding component.
     */
    public static TradeExportLayoutCustomSymbolImageviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Calls ViewDataBinding.bind with this layout id. The cast requires that the view came from
     * trade_export_layout_custom_symbol_imageview.
     */
    @Deprecated
    public static TradeExportLayoutCustomSymbolImageviewBinding bind(@NonNull View view,
                                                                     @Nullable Object bindingComponent) {
        return (TradeExportLayoutCustomSymbolImageviewBinding) bind(bindingComponent, view, R.layout.trade_export_layout_custom_symbol_imageview);
    }

    @NonNull
    public static TradeExportLayoutCustomSymbolImageviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the returned view stays
     * detached. When it is true, the view is added to root.
     */
    @NonNull
    public static TradeExportLayoutCustomSymbolImageviewBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeExportLayoutCustomSymbolImageviewBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The explicit type argument on inflateInternal types the result, so no cast is written.
        return ViewDataBinding.<TradeExportLayoutCustomSymbolImageviewBinding>inflateInternal(inflater, R.layout.trade_export_layout_custom_symbol_imageview, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attaching, so no parent layout parameters are applied to the
     * new root.
     */
    @Deprecated
    @NonNull
    public static TradeExportLayoutCustomSymbolImageviewBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable Object bindingComponent) {
        return ViewDataBinding.<TradeExportLayoutCustomSymbolImageviewBinding>inflateInternal(inflater, R.layout.trade_export_layout_custom_symbol_imageview, null, false, bindingComponent);
    }
}
