/*
 * Backs an autocomplete list with two lists: allItems, a copy of the starting list that
 * SuggestionFilter searches, and items, the currently shown matches that the filter replaces;
 * getCount and getItem read items.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class SuggestionAdapter extends ArrayAdapter {
    public SuggestionFilter filter;
    public ArrayList items;
    public ArrayList allItems;

    public SuggestionAdapter(Context context, int layoutResource, List items) {
        super(context, layoutResource, items);
        // The cast requires an ArrayList; super receives the same list object.
        this.items = (ArrayList) items;
        this.allItems = new ArrayList(this.items);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Filter getFilter() {
        // Created once and reused for later filtering calls.
        if (this.filter == null) {
            this.filter = new SuggestionFilter(this, null);
        }
        return this.filter;
    }

    @Override
    public Object getItem(int position) {
        return (String)this.items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return super.getView(position, convertView, parent
        );
    }
}
