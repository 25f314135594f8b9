/*
 * Lists a WebView back-forward history in a RecyclerView, with one row per entry showing its
 * index, title and URL. onCreateViewHolder inflates a row and checks its three text views.
 * onBindViewHolder fills those views and colors the index badge from an accent color that a lazy
 * value computes once. The badge of the current entry swaps the colors used by the others, so it
 * stands out. Tapping a row passes its position and history item to an ItemClickListener.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylevio.ufo_browser.R;

import databinding.ItemHistoryBinding;
import actions.ActionRunner;
import kotlin.Lazy;
import app.ui.helpers.BrowserUtilsKt;
import app.util.DisplayUtil;
import androidx.recyclerview.widget.RecyclerView;

public final class HistoryAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final WebBackForwardList history;
    /**
     * The color is computed on the first getAccentColor call and then reused for every later bind.
     */
    public final Lazy accentColor;
    public ItemActionCallback listener;

    public HistoryAdapter(Context context, WebBackForwardList history) {
        this.context = context;
        this.history = history;
        this.accentColor = kotlin.LazyKt.lazy(new ActionRunner(this, 5));
    }

    @Override
    public int getItemCount() {
        return this.history.getSize();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        BrowserUtilsKt.requireParameterNotNull(viewHolder, "holder");
        WebBackForwardList webBackForwardList = this.history;
        WebHistoryItem item = webBackForwardList.getItemAtIndex(position);
        // getItemAtIndex returns null for an index out of range; in that case this check throws
        // with the quoted expression text.
        BrowserUtilsKt.requireNotNullExpression(item, "items.getItemAtIndex(position)");
        ((TextView) viewHolder.binding.index).setText(String.valueOf(position));
        ((TextView) viewHolder.binding.title).setText(item.getTitle());
        ((TextView) viewHolder.binding.url).setText(item.getUrl());
        // The row matching the WebView's current index gets swapped colors: a contrast background
        // and accent-colored text. The contrast color is -1 (opaque white) when the accent
        // luminance is below 0.5 and -16777216 (opaque black) otherwise. For example, luminance
        // 0.3 gives a white background on the current row and white text on every other row.
        int currentIndex = viewHolder.adapter.history.getCurrentIndex();
        // Dark accent gets white, light accent gets black
        if (currentIndex == position) {
            ((TextView) viewHolder.binding.index).setBackgroundColor((DisplayUtil.luminance(viewHolder.adapter.getAccentColor()) < 0.5 ? 1 : 0) == 0 ? -16777216 : -1);
            ((TextView) viewHolder.binding.index).setTextColor(viewHolder.adapter.getAccentColor());
        } else {
            ((TextView) viewHolder.binding.index).setBackgroundColor(viewHolder.adapter.getAccentColor());
            ((TextView) viewHolder.binding.index).setTextColor((DisplayUtil.luminance(viewHolder.adapter.getAccentColor()) < 0.5 ? 1 : 0) == 0 ? -16777216 : -1);
        }
        ViewGroup viewGroupM = viewHolder.binding.getRoot();
        // A new listener is created on each bind, so it always holds this bind's position and
        // item, even when the holder is recycled.
        viewGroupM.setOnClickListener(new ItemClickListener(viewHolder.adapter, position, item, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BrowserUtilsKt.requireParameterNotNull(parent, "parent");
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        // As in the other adapters, i tracks the id being checked, so the thrown message names the
        // first of index, title or url that is missing.
        int i = R.id.index;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.index);
        if (textView != null) {
            i = R.id.title;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.title);
            if (textView2 != null) {
                i = R.id.url;
                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.url);
                if (textView3 != null) {
                    return new HistoryViewHolder(this, new ItemHistoryBinding((ConstraintLayout) viewInflate, textView, textView2, textView3));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    public final int getAccentColor() {
        // The lazy value is stored as an Object, so each call unboxes it through Number.
        return ((Number) this.accentColor.getValue()).intValue();
    }
}
