/*
 * Declares typed fields for the views of the social_pop_calendar_filter layout: four
 * ConstraintLayout sections, seven icon and label pairs, three dividers, a dismiss icon and a
 * MaxHeightRecyclerView. Static inflate overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to versions that call inflateInternal with
 * this layout id. The bind overloads do the same through ViewDataBinding.bind. A subclass finds
 * the views and passes all twenty-three to the protected constructor, which is the only place the
 * final fields are assigned.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.recyclerview.MaxHeightRecyclerView;
import com.selveria.componentsocial.R;

public abstract class SocialPopCalendarFilterBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout endDateLayout;

    @NonNull
    public final DividerLine dividerOne;

    @NonNull
    public final DividerLine dividerThree;

    @NonNull
    public final DividerLine dividerTwo;

    @NonNull
    public final ImageView iconFive;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconSeven;

    @NonNull
    public final ImageView iconSix;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelSeven;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final ImageView ivDismiss;

    @NonNull
    public final MaxHeightRecyclerView optionsRecyclerView;

    @NonNull
    public final ConstraintLayout startDateLayout;

    @NonNull
    public final ConstraintLayout statusLayout;

    @NonNull
    public final ConstraintLayout typeLayout;

    /**
     * The parameter order differs from the field declaration order. Layouts come first, then
     * icons, the recycler view, labels, dividers, and finally ivDismiss. Arguments are positional
     * and many share a type: the seven ImageView icons, the seven TextView labels and the three
     * DividerLines. For example, passing dividerTwo and dividerThree in swapped positions still
     * compiles but crosses the fields. Callers must follow this exact sequence.
     */
    protected SocialPopCalendarFilterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout endDateLayout, ConstraintLayout startDateLayout,
            ConstraintLayout statusLayout, ConstraintLayout typeLayout,
            ImageView iconFive, ImageView iconFour, ImageView iconOne, ImageView iconSeven,
            ImageView iconSix, ImageView iconThree, ImageView iconTwo,
            MaxHeightRecyclerView optionsRecyclerView, TextView labelFive, TextView labelFour,
            TextView labelOne, TextView labelSeven, TextView labelSix, TextView labelThree,
            TextView labelTwo, DividerLine dividerOne, DividerLine dividerTwo,
            DividerLine dividerThree, ImageView ivDismiss) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter is stored in the field of the same name. All twenty-three fields are
        // assigned, so none stays null after construction.
        this.ivDismiss = ivDismiss;
        this.endDateLayout = endDateLayout;
        this.startDateLayout = startDateLayout;
        this.statusLayout = statusLayout;
        this.typeLayout = typeLayout;
        this.iconFive = iconFive;
        this.iconFour = iconFour;
        this.iconOne = iconOne;
        this.iconSeven = iconSeven;
        this.iconSix = iconSix;
        this.iconThree = iconThree;
        this.iconTwo = iconTwo;
        this.labelFive = labelFive;
        this.labelFour = labelFour;
        this.labelOne = labelOne;
        this.labelSeven = labelSeven;
        this.labelSix = labelSix;
        this.labelThree = labelThree;
        this.labelTwo = labelTwo;
        this.optionsRecyclerView = optionsRecyclerView;
        // Dividers are assigned in one, two, three order, matching the parameters rather than the
        // field declarations above.
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
    }

    @NonNull
    public static SocialPopCalendarFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the root's XML layout parameters
        // are not applied until the caller attaches the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SocialPopCalendarFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The new view joins root only when root is non-null and attachToRoot is true. The binding
        // is returned either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SocialPopCalendarFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on inflateInternal producing a binding for this layout id.
        return (SocialPopCalendarFilterBinding)inflateInternal(inflater, R.layout.social_pop_calendar_filter, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SocialPopCalendarFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same as the four-argument form, with the parent fixed to null and attachment off.
        return (SocialPopCalendarFilterBinding)inflateInternal(inflater, R.layout.social_pop_calendar_filter, null, false, bindingComponent);
    }

    public static SocialPopCalendarFilterBinding bind(@NonNull View view) {
        // Wraps an existing view tree from this layout instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SocialPopCalendarFilterBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Looks up or creates the binding for the given view using this layout id and casts it to
        // this type.
        return (SocialPopCalendarFilterBinding)bind(bindingComponent, view, R.layout.social_pop_calendar_filter);
    }
}
