/*
 * Wraps a single reusable Toast that is created, shown and cancelled on the main thread through a
 * Handler on the application's main looper, so showText and cancel can be called from any thread.
 * A posted task builds the toast, so toast stays null until that task runs. Until then getView
 * returns null, and setDuration, setGravity and setView do nothing. Posted tasks run in order, so
 * a showText call made after construction finds the toast already built.
 */
package com.solvator.widget.tip;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public class FollowToast {
    protected Application application;
    protected Toast toast;
    protected Handler handler;

    @SuppressLint("ShowToast")
    public FollowToast(Application application) {
        this.application = application;
        handler = new Handler(this.application.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Empty text and LENGTH_LONG are starting values; showText replaces the text on
                // each show.
                toast = Toast.makeText(FollowToast.this.application, "", Toast.LENGTH_LONG);
            }
        });
    }

    @Nullable
    public View getView() {
        if (null != toast) {
            return toast.getView();
        }
        return null;
    }

    public void cancel() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (null != toast) {
                    toast.cancel();
                }
            }
        });
    }

    /**
     * Unlike showText and cancel, these setters act directly on the caller's thread rather than
     * through the handler.
     */
    public FollowToast setDuration(int duration) {
        if (null != toast) {
            toast.setDuration(duration);
        }
        return this;
    }

    public FollowToast setGravity(int gravity, int xOffset, int yOffset) {
        if (null != toast) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        return this;
    }

    public FollowToast setView(View view) {
        if (null != toast) {
            toast.setView(view);
        }
        return this;
    }

    public void showTextRes(@StringRes int textRes) {
        showText(application.getResources().getString(textRes));
    }

    public void showText(final String text) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (null != toast) {
                    toast.setText(text);
                    toast.show();
                }
            }
        });
    }
}
