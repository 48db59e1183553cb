/* Stand-in for the Flutter engine's page screen (the Flutter module cannot run here): shows the page's name and the
 * arguments it was opened with, and the events sent to it; for each event key native code listens to, a button sends
 * that event with the page's arguments. Back returns the arguments as the page's result. */
package com.example.flutter_dc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FlutterPageActivity extends Activity {
    public static final String EXTRA_PAGE_NAME = "flutter_page_name";
    public static final String EXTRA_PARAMS = "flutter_params";
    public static final String EXTRA_EVENT_KEYS = "flutter_event_keys";

    /** Where the page's events go (the native side's listeners). */
    public interface OnPageEvent {
        void onEvent(String key, Map<String, Object> arguments);
    }

    public static OnPageEvent onPageEvent;

    private static WeakReference<FlutterPageActivity> current = new WeakReference<>(null);

    private TextView events;
    private HashMap<String, Object> params;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String pageName = getIntent().getStringExtra(EXTRA_PAGE_NAME);
        Object extra = getIntent().getSerializableExtra(EXTRA_PARAMS);
        params = extra instanceof HashMap ? (HashMap<String, Object>) extra : new HashMap<>();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(pageName);
        title.setTextSize(20);
        root.addView(title);
        TextView arguments = new TextView(this);
        arguments.setText(params.toString());
        root.addView(arguments);
        ArrayList<String> keys = getIntent().getStringArrayListExtra(EXTRA_EVENT_KEYS);
        for (String key : keys == null ? new ArrayList<String>() : keys) {
            Button send = new Button(this);
            send.setText(key);
            send.setOnClickListener(v -> {
                if (onPageEvent != null) {
                    onPageEvent.onEvent(key, new HashMap<>(params));
                }
            });
            root.addView(send);
        }
        events = new TextView(this);
        root.addView(events);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(root);
        setContentView(scroll);
        current = new WeakReference<>(this);
    }

    /** An event from native code: shown on the open page. */
    public static void onEventFromNative(String key, Map<String, ?> params) {
        FlutterPageActivity page = current.get();
        if (page != null && page.events != null) {
            page.events.append(key + " " + params + "\n");
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_PARAMS, params));
        super.onBackPressed();
    }
}
