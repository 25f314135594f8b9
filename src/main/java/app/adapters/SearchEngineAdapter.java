/*
 * RecyclerView adapter listing the entries of the engines list, which starts empty. Each row binds
 * a SearchEngineView with the engine and the adapter's hostingUrl, and shows the engine's name and
 * URL. Taps on the row's image view go through a ClickAction that carries the engine.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import actions.ClickAction;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.helpers.BrowserUtilsKt;
import app.work.util.VariantHolder;

import com.sylevio.ufo_browser.common.model.InitSearchEngine;
import com.sylevio.ufo_browser.view.layout.SearchEngineView;

import functional.invoke.BinaryFunction;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class SearchEngineAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final String hostingUrl;
    public final List engines;
    public BinaryFunction selectListener;
    public BinaryFunction removeListener;

    public SearchEngineAdapter(Context context, String hostingUrl) {
        super();
        // Only hostingUrl is null-checked; context is stored as given.
        BrowserUtilsKt.requireParameterNotNull(hostingUrl, "hostingUrl");
        this.context = context;
        this.hostingUrl = hostingUrl;
        this.engines = (List) new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.engines.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchEngineViewHolder engineHolder = (SearchEngineViewHolder) holder;
        BrowserUtilsKt.requireParameterNotNull(engineHolder, "holder");
        InitSearchEngine.SearchEngineInfo item = (InitSearchEngine.SearchEngineInfo) this.engines.get(position);
        BrowserUtilsKt.requireParameterNotNull(item, "item");
        // Read through the holder's adapter, which is this adapter because onCreateViewHolder
        // passes this.
        String url = engineHolder.adapter.hostingUrl;
        ((SearchEngineView)engineHolder.binding.headers).bindEngine(item, url);
        ((TextView)engineHolder.binding.payload).setText(item.getName());
        ((TextView)engineHolder.binding.extra).setText(item.getUrl());
        ((ImageView)engineHolder.binding.targets).setOnClickListener(new ClickAction(engineHolder.adapter, item, 2));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BrowserUtilsKt.requireParameterNotNull(parent, "parent");
        View item = LayoutInflater.from(parent.getContext()).inflate(2131493017, parent, false);
        // id is set before each lookup, so on failure it names the first missing view. For
        // example, if the image view is found but the SearchEngineView is absent, id holds the
        // second value.
        int id = 2131296311;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(item, id);
        if (imageView != null) {
            id = 2131296718;
            SearchEngineView searchEngineView = (SearchEngineView) ViewBindings.findChildViewById(item, id);
            if (searchEngineView != null) {
                id = 2131296899;
                TextView textView = (TextView) ViewBindings.findChildViewById(item, id);
                if (textView != null) {
                    id = 2131297255;
                    TextView textView1 = (TextView) ViewBindings.findChildViewById(item, id);
                    if (textView1 != null) {
                        ConstraintLayout rootView = (ConstraintLayout)item;
                        // All four child views are present at this point, and the binding wraps
                        // them together with the root.
                        VariantHolder binding = new VariantHolder(rootView, imageView, searchEngineView, textView, textView1, 18);
                        return (RecyclerView.ViewHolder)(new SearchEngineViewHolder(this, binding));
                    }
                }
            }
        }

        // Reached from any failed lookup in the chain above.
        throw new NullPointerException("Missing required view with ID: ".concat(item.getResources().getResourceName(id)));
    }

}
