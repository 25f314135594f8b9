package app.home;

import androidx.recyclerview.widget.RecyclerView;

import com.sylevio.ufo_browser.databinding.HomeLayoutAccessBinding;
import app.ui.helpers.BrowserUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * UrlSelectedCallback handles URL selection events.
 * It takes the selected URL and a boolean flag.
 */
public final class UrlSelectedCallback extends Lambda implements Function2 {
    public final ShortcutViewHolder owner;

    public UrlSelectedCallback(ShortcutViewHolder owner) {
        super(2);
        this.owner = owner;
    }

    /**
     * p2 is unboxed, so a null flag throws. Only the selection changes here; the search input text
     * is left untouched.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        String url = (String) p1;
        boolean shouldLaunch = (Boolean) p2;
        
        BrowserUtilsKt.requireParameterNotNull(url, "url");
        
        // Update the selected URL when the list is backed by a HomeAdapter
        RecyclerView.Adapter adapter = ((HomeLayoutAccessBinding) owner.binding).list.getAdapter();
        HomeAdapter homeAdapter = null;
        if (adapter instanceof HomeAdapter) {
            homeAdapter = (HomeAdapter) adapter;
        }
        
        // With no adapter, or one of another type, nothing happens.
        if (homeAdapter != null) {
            homeAdapter.setSelectedUrl(url);
        }
        
        // Kotlin's Function2 must return a value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
