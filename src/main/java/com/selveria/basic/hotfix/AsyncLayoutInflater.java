package com.selveria.basic.hotfix;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Inflates a layout off the main thread with the context's own LayoutInflater (so its factories,
 * the dynamic strings one among them, apply) and hands the view over on the main thread. A layout
 * that cannot be inflated off the main thread is inflated on it instead.
 */
public final class AsyncLayoutInflater {
  private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

  private final LayoutInflater inflater;
  private final Handler handler = new Handler(Looper.getMainLooper());

  public AsyncLayoutInflater(Context context) {
    this.inflater = LayoutInflater.from(context);
  }

  /**
   * The view is inflated with parent's layout params but not attached to it.
   */
  public void inflate(final int resid, final ViewGroup parent, final OnInflateFinishedListener callback) {
    EXECUTOR.execute(() -> {
      View inflated;
      try {
        inflated = inflater.inflate(resid, parent, false);
      } catch (RuntimeException e) {
        inflated = null;
      }
      final View view = inflated;
      handler.post(() -> callback.onInflateFinished(view != null ? view : inflater.inflate(resid, parent, false), resid, parent));
    });
  }

  public interface OnInflateFinishedListener {
    void onInflateFinished(View view, int resid, ViewGroup parent);
  }
}
