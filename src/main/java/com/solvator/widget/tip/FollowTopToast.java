/*
 * Shows the toast at the top of the screen, stretched horizontally at a given y offset, using a
 * custom inflated layout. The view is inflated on the calling thread. It is then attached by a
 * task queued behind the one that builds the toast.
 */
package com.solvator.widget.tip;

import android.app.Application;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solvator.widget.R;

public class FollowTopToast extends FollowToast {
    private TextView textView;

    public FollowTopToast(Application application, final int yOffset) {
        super(application);
        final View view = createView(application);
        // Posted after the toast is built in super, since setView and setGravity do nothing before.
        handler.post(new Runnable() {
            @Override
            public void run() {
                setView(view);
                setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, yOffset);
            }
        });
    }

    private View createView(Application application) {
        View view = LayoutInflater.from(application).inflate(R.layout.widget_top_toast, null);
        // Keeps the text view so showText can write into the custom layout.
        textView = view.findViewById(R.id.widget_toast_text);
        return view;
    }

    @Override
    public void showText(final String text) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The text goes to the custom TextView rather than through Toast.setText.
                textView.setText(text);
                toast.show();
            }
        });
    }
}
