// Stand-in for Skeleton (com.ethanhua.skeleton, not served by a registry): wraps a placeholder view in the served ShimmerLayout when a shimmer is asked for.
package com.ethanhua.skeleton;

import android.view.View;
import android.view.ViewGroup;

import io.supercharge.shimmerlayout.ShimmerLayout;

final class ShimmerWrapper {
    private ShimmerWrapper() {
    }

    static View wrap(View view, boolean shimmer) {
        if (!shimmer) {
            return view;
        }
        ShimmerLayout layout = new ShimmerLayout(view.getContext());
        layout.setShimmerColor(0x80F3F3F3);
        layout.setShimmerAnimationDuration(1000);
        layout.setShimmerAngle(20);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            layout.setLayoutParams(lp);
        }
        layout.addView(view);
        layout.startShimmerAnimation();
        return layout;
    }
}
