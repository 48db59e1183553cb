/*
 * A ScrollView that passes each size change, after the superclass has handled it, to one optional
 * listener, for example to react when its visible height shrinks or grows.
 */
package com.selveria.componenttrade.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ResizeScrollView extends ScrollView {

	public interface OnResizeListener {
		/**
		 * 尺寸变化时触发
		 */
		public void onSizeChanged(int w, int h, int oldw, int oldh);
	}

	/**
	 * Only one listener is kept; setOnResizeListener replaces it, and null turns notifications
	 * off.
	 */
	private OnResizeListener listener = null;

	public ResizeScrollView(Context context, AttributeSet as) {
		super(context, as);
	}

	public ResizeScrollView(Context context, AttributeSet as, int style) {
		super(context, as, style);
	}

	public ResizeScrollView(Context context) {
		super(context);
	}

	public void setOnResizeListener(OnResizeListener l) {
		listener = l;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (listener != null)
			listener.onSizeChanged(w, h, oldw, oldh);
	}
}
