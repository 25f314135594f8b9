/*
 * One adapter class serving three row kinds, fixed by the viewType given at construction: 1 shows
 * Shortcut rows through ShortcutViewHolder, 0 shows Bookmark nicknames, and other values show
 * Visited rows. Creation and binding both switch on this field and ignore RecyclerView's per-item
 * viewType, so every row of one instance has the same layout. Colors come from the host
 * SearchResultAdapter at bind time, and clicks go through ItemClickListener to an ItemEventHandler
 * built on host. Callers fill the list through getItems; nothing in this class notifies after
 * changes.
 */
package app.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.dispatch.CommonUtils;
import com.sylevio.ufo_browser.databinding.ItemVisitedBinding;
import com.sylevio.ufo_browser.databinding.ItemShortcutBinding;
import app.browser.page.ShortcutViewHolder;
import com.sylevio.ufo_browser.databinding.ItemTitleBinding;

import com.sylevio.ufo_browser.db.entity.Bookmark;
import com.sylevio.ufo_browser.db.entity.Shortcut;
import com.sylevio.ufo_browser.db.entity.Visited;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class MixedItemAdapter extends RecyclerView.Adapter {
    /**
     * Fixed per instance; it selects the list element type, the layout and the bind path.
     */
    public final int viewType;
    public final List items;
    public final SearchResultAdapter host;
    public final Context context;

    public MixedItemAdapter(SearchResultAdapter host, Context context, int viewType) {
        this.viewType = viewType;
        // Only the element type differs between branches; host and context are stored the same way
        // in each.
        switch (viewType) {
            case 1: {
                this.host = host;
                this.context = context;
                this.items = new ArrayList<Shortcut>();
                return;
            }
            case 2: {
                this.host = host;
                this.context = context;
                this.items = new ArrayList<Visited>();
                return;
            }
            default: {
                this.host = host;
                this.context = context;
                this.items = new ArrayList<Bookmark>();
                return;
            }
        }
    }

    /**
     * Every branch returns the same mutable list, so callers can fill it directly but must notify
     * the adapter themselves.
     */
    public final List getItems() {
        switch (viewType) {
            case 1: {
                return items;
            }
            case 2: {
                return items;
            }
            default: {
                return items;
            }
        }
    }

    @Override
    public int getItemCount() {
        // All branches return the same size regardless of viewType.
        switch (viewType) {
            case 1: {
                return items.size();
            }
            case 2: {
                return items.size();
            }
            default: {
                return items.size();
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Cases match by value, so case 0 binds a bookmark and default, including 2, binds a
        // visited entry even though default comes first.
        switch (viewType) {
            case 1: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                ShortcutViewHolder shortcutHolder = (ShortcutViewHolder) holder;
                Shortcut data = (Shortcut) items.get(position);
                SearchResultAdapter host = this.host;
                // Read from host on each bind, so a color change shows once the rows rebind.
                int primaryTextColor = host.textColor;
                int primaryColor = host.backgroundColor;
                // Each bind builds a new ItemEventHandler on host, tagged 1 here, 2 for visited
                // rows and 0 for bookmarks.
                ItemEventHandler handler = new ItemEventHandler(host, 1);
                int viewType = ShortcutViewHolder.DEFAULT_TYPE;
                // Passes host colors and a drawable resource; the remaining arguments are the same
                // literals for every row.
                shortcutHolder.bindShortcut(
                        position,
                        data,
                        handler,
                        null,
                        null,
                        false,
                        primaryTextColor,
                        primaryColor,
                        2131230930,
                        false,
                        null,
                        false,
                        "",
                        null,
                        null
                );
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                VisitedViewHolder visitedHolder = (VisitedViewHolder) holder;
                Visited data = (Visited) items.get(position);
                ItemEventHandler handler = new ItemEventHandler(this.host, 2);
                Intrinsics.checkNotNullParameter(data, "item");
                visitedHolder.binding.title.setText(data.getTitle());
                visitedHolder.binding.title.setTextColor(visitedHolder.adapter.host.textColor);
                // The date is shown as a relative age computed with the adapter's context.
                visitedHolder.binding.date.setText(CommonUtils.timeAgo(data.getDate(), visitedHolder.adapter.context));
                visitedHolder.binding.date.setTextColor(visitedHolder.adapter.host.textColor);
                visitedHolder.binding.icon.setImageTintList(ColorStateList.valueOf(visitedHolder.adapter.host.textColor));
                // Kind 5 invokes the handler as a Function2 with the bound position and Visited
                // item.
                visitedHolder.binding.root.setOnClickListener(new ItemClickListener(handler, position, data, 5));
                return;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                TitleViewHolder titleHolder = (TitleViewHolder) holder;
                Bookmark data = (Bookmark) items.get(position);
                ItemEventHandler handler = new ItemEventHandler(host, 0);
                Intrinsics.checkNotNullParameter(data, "item");
                ((TextView) titleHolder.binding.view).setText(data.getNick());
                // Kind 4 invokes the handler with position and Bookmark; the listener sits on the
                // row root, not only the text.
                titleHolder.binding.getRoot().setOnClickListener(new ItemClickListener(handler, position, data, 4));
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the field, not the viewType parameter, so the same layout is created for
        // every row.
        switch (this.viewType) {
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemShortcutBinding binding = ItemShortcutBinding.inflate(LayoutInflater.from(context), parent, false);
                return new ShortcutViewHolder(context, binding, java.util.Collections.emptyList());
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");

                View view = LayoutInflater.from(context).inflate(2131493026, parent, false);
                int id = 2131296462;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131296462);
                if (icon != null) {
                    // id tracks the current lookup so the exception names the first of icon, date
                    // and title that is missing.
                    id = 2131296546;
                    TextView date = (TextView) ViewBindings.findChildViewById(view, id);
                    if (date != null) {
                        id = 2131297208;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            ItemVisitedBinding binding = new ItemVisitedBinding((ConstraintLayout) view, icon, date, title);
                            return new VisitedViewHolder(this, binding);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(context).inflate(2131493005, parent, false);
                int id = 2131297208;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297208);
                if (textView != null) {
                    // The inflated root must be a LinearLayout for this cast.
                    return new TitleViewHolder(this, new ItemTitleBinding((LinearLayout) view, textView, 15));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
    }
}
