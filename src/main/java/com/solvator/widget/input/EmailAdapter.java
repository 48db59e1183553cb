/*
 * Offers completions in two ways that both replace the items list whole: setInput computes them at
 * once on the caller's thread, while the Filter from getFilter computes them in performFiltering
 * and swaps them in from publishResults, which Android's Filter runs on the UI thread. Both paths
 * share suggest, so equal text gives equal lists.
 */
package com.solvator.widget.input;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Email suggestions for InputView's TYPE_EMAIL: the typed name joined with common mail domains.
 * After an "@" only the domains that start with the typed part are offered.
 */
public class EmailAdapter extends BaseAdapter implements Filterable {

    private static final String[] DOMAINS = {
            "gmail.com", "yahoo.com", "hotmail.com", "outlook.com", "icloud.com", "qq.com", "163.com"
    };

    private final Context context;

    private List<String> items = new ArrayList<>();

    private Filter filter;

    public EmailAdapter(Context context) {
        this.context = context;
    }

    public void setInput(String input) {
        items = suggest(input);
        notifyDataSetChanged();
    }

    static List<String> suggest(CharSequence input) {
        List<String> result = new ArrayList<>();
        if (input == null || input.length() == 0) {
            return result;
        }
        String text = input.toString();
        int at = text.indexOf('@');
        String name = at < 0 ? text : text.substring(0, at);
        String typedDomain = at < 0 ? "" : text.substring(at + 1);
        // An empty name, as in "@x", offers nothing rather than bare domains.
        if (name.isEmpty()) {
            return result;
        }
        for (String domain : DOMAINS) {
            if (domain.startsWith(typedDomain) && !domain.equals(typedDomain)) {
                result.add(name + "@" + domain);
            }
        }
        return result;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow an item when a new list replaces the old one.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; the cast holds because the dropdown layout's root is
        // a TextView.
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(context)
                .inflate(android.R.layout.simple_dropdown_item_1line, parent, false));
        view.setText(getItem(position));
        return view;
    }

    @Override
    public Filter getFilter() {
        // Created once and kept, so the widget using it always gets the same Filter.
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<String> list = suggest(constraint);
                    FilterResults results = new FilterResults();
                    results.values = list;
                    results.count = list.size();
                    return results;
                }

                @SuppressWarnings("unchecked")
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    items = results.values != null ? (List<String>) results.values : new ArrayList<String>();
                    notifyDataSetChanged();
                }
            };
        }
        return filter;
    }
}
