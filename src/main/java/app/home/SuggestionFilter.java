/*
 * Filters suggestions in the two steps Filter runs. performFiltering, on a worker thread, keeps
 * the allItems entries whose lowercase form contains the lowercase query and sorts them with
 * PrefixComparator. publishResults, on the UI thread, makes that list the adapter's items and
 * notifies it.
 */
package app.home;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class SuggestionFilter extends Filter {
    public final SuggestionAdapter adapter;

    public SuggestionFilter(SuggestionAdapter suggestionAdapter, DefaultConstructorMarker constructorMarker) {
        this.adapter = suggestionAdapter;
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence charSequence) {
        Filter.FilterResults filterResults = new Filter.FilterResults();
        Objects.requireNonNull(this.adapter.allItems);
        ArrayList list;
        // A null or empty query yields null values and count 0, which publishResults turns into an
        // empty list, so no suggestions show.
        if (charSequence == null || charSequence.length() == 0) {
            list = null;
        } else {
            String lowerCase = charSequence.toString().toLowerCase();
            ArrayList arrayList = this.adapter.allItems;
            int size = arrayList.size();
            ArrayList arrayList2 = new ArrayList(size);
            for (int index = 0; index < size; index++) {
                String str = (String) arrayList.get(index);
                if (str.toLowerCase().contains(lowerCase)) {
                    arrayList2.add(str);
                }
            }
            // Collections.sort is stable, so entries with the same match index keep their allItems
            // order; for query ab, [xab, abc] becomes [abc, xab].
            Collections.sort(arrayList2, new PrefixComparator(this, lowerCase));
            list = arrayList2;
        }
        filterResults.values = list;
        filterResults.count = list == null ? 0 : list.size();
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        Object obj = filterResults.values;
        if (obj != null) {
            this.adapter.items = (ArrayList) obj;
        } else {
            this.adapter.items = new ArrayList();
        }
        if (filterResults.count > 0) {
            this.adapter.notifyDataSetChanged();
        } else {
            // With no matches the adapter is invalidated rather than changed.
            this.adapter.notifyDataSetInvalidated();
        }
    }
}
