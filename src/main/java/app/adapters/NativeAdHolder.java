/*
 * Holds one native ad row for PageListAdapter. The container is the item view and is what
 * HideOnFailureListener hides when the ad fails to load; the TemplateView inside it shows the ad.
 */
package app.adapters;

import android.view.ViewGroup;

import com.google.android.ads.nativetemplates.TemplateView;

import androidx.recyclerview.widget.RecyclerView;

public final class NativeAdHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ViewGroup container;
    public boolean loaded;
    public final PageListAdapter owner;
    public final TemplateView templateView;

    public NativeAdHolder(PageListAdapter adapter, ViewGroup container, TemplateView templateView) {
        super(container);
        this.owner = adapter;
        this.container = container;
        this.templateView = templateView;
    }
}
