/*
 * Resolves Android resources, preferring the top activity over the application so values follow
 * that activity's configuration. getResource and getResourceContext choose the source, and the
 * other getters delegate to them. String lookups first try a dynamic string repository when the
 * current context is a DynamicStringsActivity and hot update is enabled. Entries there are matched
 * by resource entry name, and the normal resources are used when nothing is found.
 */
package com.selveria.basic.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.selveria.basic.hotfix.DynamicStringsActivity;
import com.selveria.basic.hotfix.DynamicStringsApplication;
import com.selveria.basic.hotfix.DynamicStringsUtils;

import java.util.Locale;

@SuppressWarnings("unused")
public class ResUtils {

    /**
     * Unlike most getters here, this resolves against the application context, not the top
     * activity.
     */
    @ColorInt
    public static int getColor(@ColorRes int color) {
        return ContextCompat.getColor(getContext(), color);
    }

    public static ColorStateList getColorStateList(@ColorRes int color){
        return getResource().getColorStateList(color);
    }

    public static Configuration getConfiguration(){
        return getResource().getConfiguration();
    }

    /**
     * Application-wide fallback for the getters when no top activity is available.
     */
    @NonNull
    private static Context getContext() {
        return Utils.getApp();
    }

    public static float getDimension(@DimenRes int id) {
        return getResource().getDimension(id);
    }

    public static int getDimensionPixelOffset(@DimenRes int id) {
        return getResource().getDimensionPixelOffset(id);
    }

    public static Drawable getDrawable(@DrawableRes int drawable) {
        return getResource().getDrawable(drawable);
    }

    public static int[] getIntArr(@ArrayRes int id) {
        return getResource().getIntArray(id);
    }

    /**
     * Any exception while finding the top activity is printed, and the application's resources are
     * used instead.
     */
    public static Resources getResource() {
        try {
            Activity activity = ActivityUtils.getTopActivity();
            if(activity != null){
                return activity.getResources();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getContext().getResources();
    }

    /*
    获取Context：优先使用栈顶的Activity，
    如果获取不到，则返回Application的Context
    */
    public static Context getResourceContext() {
        try {
            Activity activity = ActivityUtils.getTopActivity();
            if(activity != null){
                return activity;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return getContext();
    }

    /**
     * Goes through the top activity so the dynamic-string path can apply.
     */
    public static String getString(@StringRes int id) {
        return getString(getResourceContext(), id);
    }

    public static String[] getStringArr(@ArrayRes int id) {
        return getResource().getStringArray(id);
    }

    /**
     * The dynamic repository is keyed by an entry name taken from getResource(), not from the
     * given context: an id whose entry name is title is looked up as "title". A null result, a
     * dead activity or hot update being off falls back to the normal string.
     */
    public static String getString(Context context, @StringRes int id) {
        if (context instanceof DynamicStringsActivity && ActivityUtils.isActivityAlive(context) && DynamicStringsUtils.isHotUpdateEnabled(DynamicStringsApplication.getInstance().getApplicationContext())) {
            CharSequence result = ((DynamicStringsActivity) context).getDynamicStrings().getStringRepository().getText(getResource().getResourceEntryName(id));

            if(result != null){
                return result.toString();
            }
        }
        return  getResource().getString(id);
    }

    /**
     * Unlike the two-argument overload, this does not check that the activity is alive. Dynamic
     * text is formatted with the default locale, and the fallback formats through the context's
     * own getString.
     */
    public static String getString(@StringRes int id, Object... formatArgs) {
        if (getResourceContext() instanceof DynamicStringsActivity && DynamicStringsUtils.isHotUpdateEnabled(DynamicStringsApplication.getInstance().getApplicationContext())) {
            CharSequence result = ((DynamicStringsActivity) getResourceContext()).getDynamicStrings().getStringRepository().getText(getResource().getResourceEntryName(id));
            if(result != null){
                return String.format(Locale.getDefault(), result.toString(), formatArgs);
            }
        }

        return getResourceContext().getString(id, formatArgs);
    }

    /**
     * Formats with the default locale, so getString("%d items", 3) gives "3 items".
     */
    public static String getString(String format, Object... formatArgs) {
        return String.format(Locale.getDefault(), format, formatArgs);
    }


}
