/* Stand-in for QMUI 1.x's QMUIListPopup, which the served QMUI 2.0.1 no longer has: written from the project's callers. */
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/** A popup list under an anchor view; a tap on an item reports it and closes the popup. */
public class QMUIListPopup {
    public static final int DIRECTION_TOP = 0;
    public static final int DIRECTION_BOTTOM = 1;

    private final Context context;
    private final int direction;
    private final BaseAdapter adapter;
    private PopupWindow window;

    public QMUIListPopup(Context context, int direction, BaseAdapter adapter) {
        this.context = context;
        this.direction = direction;
        this.adapter = adapter;
    }

    public void create(int width, int maxHeight, final AdapterView.OnItemClickListener onItemClickListener) {
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setBackgroundColor(Color.WHITE);
        window = new PopupWindow(list, width, maxHeight, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(parent, view, position, id);
                }
                dismiss();
            }
        });
    }

    /** Shows the list below the anchor, or above it for DIRECTION_TOP. */
    public void show(View anchor) {
        if (window == null) {
            return;
        }
        if (direction == DIRECTION_TOP) {
            window.showAsDropDown(anchor, 0, -anchor.getHeight() - window.getHeight());
        } else {
            window.showAsDropDown(anchor);
        }
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
        }
    }
}
