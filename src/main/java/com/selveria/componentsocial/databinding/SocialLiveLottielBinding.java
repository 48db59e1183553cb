/*
 * Types the two views of the social_live_lottiel layout, an ImageView and a LottieAnimationView,
 * and offers static inflate and bind entry points. Overloads that lack a component argument pass
 * DataBindingUtil.getDefaultComponent() on. The rest call inflateInternal or ViewDataBinding.bind
 * with this layout id and cast the result to this class. The protected constructor is the only
 * place the final view fields are set.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selveria.componentsocial.R;

public abstract class SocialLiveLottielBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStopAnim;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    /**
     * Arguments are positional: ivStopAnim first, then lottieAnimationView.
     */
    protected SocialLiveLottielBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivStopAnim, LottieAnimationView lottieAnimationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStopAnim = ivStopAnim;
        this.lottieAnimationView = lottieAnimationView;
    }

    @NonNull
    public static SocialLiveLottielBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent with attachToRoot false, so the root's XML layout parameters are
        // dropped during inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SocialLiveLottielBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the new view only if root is non-null and attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SocialLiveLottielBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SocialLiveLottielBinding)inflateInternal(inflater, R.layout.social_live_lottiel, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SocialLiveLottielBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (SocialLiveLottielBinding)inflateInternal(inflater, R.layout.social_live_lottiel, null, false, bindingComponent);
    }

    /**
     * Takes a view inflated from this layout and wraps it in a binding instead of inflating again.
     */
    public static SocialLiveLottielBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SocialLiveLottielBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (SocialLiveLottielBinding)bind(bindingComponent, view, R.layout.social_live_lottiel);
    }
}
