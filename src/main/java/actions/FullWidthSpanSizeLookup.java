/*
 * Grid span lookup for the shortcut adapter: items whose view type is 2 take 5 spans, every other
 * item takes 1.
 */
package actions;

import app.adapters.ShortcutAdapter;
import androidx.recyclerview.widget.GridLayoutManager;

public final class FullWidthSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final ShortcutAdapter adapter;

    @Override
    public int getSpanSize(int position) {
        if (2 == this.adapter.getItemViewType(position)) {
            return 5;
        }
        return 1;
    }

    public FullWidthSpanSizeLookup(ShortcutAdapter shortcutAdapter) {
        this.adapter = shortcutAdapter;
    }
}
