/*
 * Shows the home-site list and marks one row as selected. The constructor turns each item's URL
 * into a host name, kept in hostNames at the same index, and setSelectedUrl reduces a URL the same
 * way into selectedHost. onBindViewHolder finds the selected row by looking selectedHost up in
 * hostNames, loads each favicon through the shared image loader, and attaches a click handler
 * carrying the row's item. Each ItemViewHolder keeps a reference back to this adapter, and binding
 * reads hosting, colors and selection through it.
 */
package app.home;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.TabSource;
import app.ui.helpers.BrowserUtilsKt;
import app.ui.listeners.ClickAction;
import app.ui.listeners.SettingsLoader;

import com.sylevio.ufo_browser.R;
import com.sylevio.ufo_browser.TheApplication;
import com.sylevio.ufo_browser.common.model.InitHome;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HomeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List items;
    /**
     * Passed to each item's getFaviconUrl to build the icon address.
     */
    public final String hosting;
    public final List hostNames;
    public final int textColor;
    public final int highlightColor;
    /**
     * Built once, on first use, from SettingsLoader.KIND_0; onBindViewHolder applies it to every
     * row except the selected one.
     */
    public final Lazy highlightFilter;
    public Function1 selectionCallback;
    public String selectedUrl;
    public String selectedHost;

    public HomeAdapter(Context context, List items, String str) {
        super();
        BrowserUtilsKt.requireParameterNotNull(items, "items");
        BrowserUtilsKt.requireParameterNotNull(str, "hosting");
        this.context = context;
        this.items = items;
        this.hosting = str;
        // Presized to items.size(), since items is a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator it = items.iterator();
        while (it.hasNext()) {
            InitHome.HomeInfo info = (InitHome.HomeInfo) it.next();
            String host = Uri.parse(info.getUrl()).getHost();
            if (host != null) {
                host = StringsKt.removePrefix(host, "www.");
            } else {
                host = info.getUrl();
            }
            arrayList.add(host);
        }
        this.hostNames = arrayList;
        this.selectedUrl = "https://www.google.com/";
        this.selectedHost = "google.com";
        // Selects the first item at start; an empty items list makes first throw
        // NoSuchElementException, so the adapter needs at least one item.
        setSelectedUrl(((InitHome.HomeInfo) CollectionsKt.first(items)).getUrl());
        this.textColor = context.getColor(2131099648);
        this.highlightColor = context.getColor(2131100309);
        this.highlightFilter = LazyKt.lazy(SettingsLoader.KIND_0);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        BrowserUtilsKt.requireParameterNotNull(itemHolder, "holder");
        InitHome.HomeInfo info = (InitHome.HomeInfo) this.items.get(position);
        BrowserUtilsKt.requireParameterNotNull(info, "item");
        itemHolder.binding.title.setText(info.getName());
        ImageView imageView = itemHolder.binding.icon;
        BrowserUtilsKt.requireNotNullExpression(imageView, "binding.image");
        String faviconUrl = info.getFaviconUrl(itemHolder.adapter.hosting);
        coil.ImageLoader imageLoader = TheApplication.imageLoader;
        Context context = imageView.getContext();
        BrowserUtilsKt.requireNotNullExpression(context, "context");
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context);
        builder.data(faviconUrl);
        builder.target(imageView);
        String faviconUrl2 = info.getFaviconUrl(itemHolder.adapter.hosting);
        // A null favicon URL leaves the memory cache key null; otherwise the key is the URL
        // itself, so rows with the same icon URL share one cached image.
        coil.memory.MemoryCache.Key source = null;
        if (faviconUrl2 != null) {
            source = coil.memory.MemoryCache.Key.create(faviconUrl2);
        }
        builder.memoryCacheKey(source);
        coil.request.ImageRequest request = builder.build();
        imageLoader.enqueue(request);

        // indexOf returns the first matching index, so when two items share a host only the
        // earlier row is highlighted; with no match it returns -1, which equals no position.
        if (itemHolder.adapter.hostNames.indexOf(itemHolder.adapter.selectedHost) == position) {
            // Both branches set the filter and the text color because recycled holders keep
            // whatever the previous row left.
            itemHolder.binding.icon.setColorFilter(null);
            itemHolder.binding.title.setTextColor(itemHolder.adapter.highlightColor);
        } else {
            itemHolder.binding.icon.setColorFilter((ColorMatrixColorFilter) itemHolder.adapter.highlightFilter.getValue());
            itemHolder.binding.title.setTextColor(itemHolder.adapter.textColor);
        }
        itemHolder.binding.getRoot().setOnClickListener(new ClickAction(itemHolder.adapter, info, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BrowserUtilsKt.requireParameterNotNull(parent, "parent");
        // i always holds the id being looked up, so the exception below names the first view the
        // inflated layout lacks.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item, parent, false);
        int i = R.id.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
        if (imageView != null) {
            i = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (textView != null) {
                ItemViewHolder holder = new ItemViewHolder(this, new TabSource((ConstraintLayout)rootView, imageView, textView, 0));
                return holder;
            }
        }
        String missingId = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i));
        throw new NullPointerException(missingId);
    }

    /**
     * Called from the constructor and from ViewCallback and UrlSelectedCallback; it redraws every
     * row because the highlighted row can move anywhere.
     */
    public final void setSelectedUrl(String value) {
        BrowserUtilsKt.requireParameterNotNull(value, "value");
        this.selectedUrl = value;
        String host = Uri.parse(value).getHost();
        // Without a host, selectedHost is the whole URL, as the constructor stores such rows.
        this.selectedHost = host != null ? StringsKt.removePrefix(host, "www.") : value;
        notifyDataSetChanged();
    }
}
