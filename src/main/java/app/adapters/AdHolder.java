/*
 * Holds the views of one ad row in ShortcutAdapter's list: the container that serves as the row's
 * item view, and the native ad TemplateView drawn inside it.
 */
package app.adapters;

import android.view.ViewGroup;

import com.google.android.ads.nativetemplates.TemplateView;

import androidx.recyclerview.widget.RecyclerView;

public final class AdHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ViewGroup container;
    public boolean loaded;
    public final ShortcutAdapter owner;
    public final TemplateView templateView;

    public AdHolder(ShortcutAdapter adapter, ViewGroup container, TemplateView templateView) {
        super(container);
        this.owner = adapter;
        this.container = container;
        this.templateView = templateView;
    }
}
