/*
 * Rescales the display metrics so that the screen width always spans 360 density-independent
 * units, making dp sizes scale with screen width. The first adaptDensity call stores the original
 * density and scaled density in static fields and registers a configuration callback. Every call
 * then writes the same computed values into both the application's metrics and the given context's
 * metrics.
 */
package com.solvator.widget;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class DensityUtil {
//    设计图 宽度
    private static final int WIDTH = 360;

    /**
     * These are captured on the first call; a baseDensity of zero marks the not-yet-initialised
     * state, so the capture happens only once.
     */
    private static float baseDensity;
    private static float baseScaledDensity;

    static float setScaledDensity(float scaledDensity) {
        baseScaledDensity = scaledDensity;
        return scaledDensity;
    }

    public static void adaptDensity(Context context, Application application){
        final DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
        if(baseDensity == 0){
            baseDensity = displayMetrics.density;
            baseScaledDensity = displayMetrics.scaledDensity;
            // When the font scale changes, baseScaledDensity is refreshed from the application's
            // metrics, and the next adaptDensity call uses it for the font ratio.
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration configuration) {
                    if(configuration != null && configuration.fontScale > 0){
                        setScaledDensity(displayMetrics.scaledDensity);
                    }
                }
                @Override
                public void onLowMemory() {}
            });
        }
        // Example: a 1080 px wide screen gives 3.0. With an original density of 2.75 and scaled
        // density of 3.025 (font ratio 1.1), targetScaledDensity is 3.3 and densityDpi is 160 ×
        // 3.0 = 480.
        final float targetDensity = displayMetrics.widthPixels / (float) WIDTH ;
        final float targetScaledDensity = targetDensity * (baseScaledDensity / baseDensity);
        final int targetDensityDpi = (int)(160 * targetDensity);
        displayMetrics.density = targetDensity;
        displayMetrics.scaledDensity = targetScaledDensity;
        displayMetrics.densityDpi = targetDensityDpi;

        // The context's resources may hold their own metrics object, so it is set as well;
        // otherwise views inflated from that context would keep the old density.
        final DisplayMetrics appDisplayMetrics = context.getResources().getDisplayMetrics();
        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetScaledDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;
    }
}
