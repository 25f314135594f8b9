/*
 * RecyclerView adapter for a list of PageInfo entries that mixes saved pages, page rows and native
 * ad slots. getItemViewType sorts each entry by its id and banner fields, and onCreateViewHolder
 * inflates a matching holder. onBindViewHolder then does one of three things: attaches a click
 * listener, starts a native ad load, or delegates to PageViewHolder.bind with the shared
 * bindCallback. handleResult reads a page and a position from a ScrollSetting's extras, reports
 * them to pageListener, then clears the extras and dismisses that setting.
 */
package app.adapters;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.browser.page.PageViewHolder;
import com.sylevio.ufo_browser.databinding.ItemPageRowBinding;
import app.ui.helpers.BrowserUtilsKt;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.sylevio.ufo_browser.db.entity.PageInfo;

import f0.NativeAdCallback;
import functional.invoke.TernaryFunction;
import functional.invoke.UnaryFunction;
import com.sylevio.ufo_browser.databinding.ItemPageBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import wd.ScrollSetting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PageListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List items;
    public final ViewGroup parentView;
    /**
     * View types 1 to 3. Type 0 is not a field; getItemViewType uses it for saved pages.
     */
    public final int typePage;
    public final int typeBannerAd;
    public final int typeInstallAd;
    public PageClickCallback itemListener;
    public PageClickCallback pageListener;
    public UnaryFunction clickCallback;
    public TernaryFunction actionCallback;
    public ScrollSetting session;
    /**
     * Starts empty. onBindViewHolder checks banner ids against it when deciding whether to load an
     * ad.
     */
    public List pendingItems;
    /**
     * Passed to every PageViewHolder.bind, so all saved-page rows share this one callback
     * instance.
     */
    public final ResultCallback bindCallback;

    public PageListAdapter(Context context, List items, LinearLayoutManager layoutManager, ViewGroup viewGroup){
        super();
        this.typePage = 1;
        this.typeBannerAd = 2;
        this.typeInstallAd = 3;
        this.pendingItems = (List) new ArrayList();
        bindCallback = new ResultCallback(this, 0);
        BrowserUtilsKt.requireParameterNotNull(context, "context");
        BrowserUtilsKt.requireParameterNotNull(items, "items");
        BrowserUtilsKt.requireParameterNotNull(viewGroup, "viewGroup");
        this.context = context;
        this.items = items;
        this.parentView = viewGroup;
        // Stable ids are off: every zero-id entry would report the same id, 0, from getItemId.
        this.setHasStableIds(false);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The page the open undo bar (session) holds after a swipe, or null when there is none. */
    public PageInfo getPendingItem() {
        ScrollSetting bar = this.session;
        // Each step is null-safe: no session, no extras, or a value that is not a PageInfo all
        // yield null.
        Object value = bar != null && bar.extras != null ? bar.extras.get(2131296561) : null;
        return value instanceof PageInfo ? (PageInfo) value : null;
    }

    /** Puts the swiped-away page of the open undo bar back, as the bar's Undo button does. */
    public void restore(PageInfo item) {
        // With no session open, nothing happens.
        if (this.session != null) {
            new PageUndoAction(this.session, this).invoke();
        }
    }

    /** The number of page rows: every entry except the ad slots (entries with a banner id). */
    public int getCountPageItems() {
        int count = 0;
        for (Object item : items) {
            // Ad slots are told apart only by a non-null banner id, so saved pages without a
            // banner id are counted as well.
            if (((PageInfo) item).getBannerId() == null) {
                count++;
            }
        }
        return count;
    }

    @Override
    public long getItemId(int position) {
        try {
            // Any failure, such as a position out of range or an entry that is not a PageInfo,
            // falls through to -1.
            return ((PageInfo) items.get(position)).getId();
        } catch (Exception ignored) {

        }
        return -1L;
    }

    // Saved pages (non-zero id) use type 0; the other entries are pages or ad slots
    @Override
    public int getItemViewType(int position) {
        PageInfo item = (PageInfo) items.get(position);
        // The id is checked first, so a saved page that also has a banner id is still type 0.
        // Examples: id 0 with no banner gives 1; id 0 with a banner and the install button gives
        // 3; without the button it gives 2.
        if (item.getId() != 0L) {
            return 0;
        } else {
            return item.getBannerId() == null ? typePage : (item.getUseBannerInstallButton() ? typeInstallAd : typeBannerAd);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BrowserUtilsKt.requireParameterNotNull(holder, "holder");
        // Uses the position passed in for this bind, so the item matches what the holder is bound to.
        // Page rows only get a click listener. It captures this position and item.
        if (holder instanceof ConstraintHolder) {
            ConstraintHolder pageHolder = (ConstraintHolder) holder;
            PageInfo item = (PageInfo) items.get(position);
            BrowserUtilsKt.requireParameterNotNull(item, "item");
            ((ConstraintLayout) pageHolder.binding.root).setOnClickListener((new ItemClickListener(pageHolder.owner, position, item, 3)));
        } else {
            Context context;
            if (holder instanceof NativeAdHolder) {
                NativeAdHolder adHolder = (NativeAdHolder) holder;
                PageInfo item = (PageInfo) items.get(position);
                BrowserUtilsKt.requireParameterNotNull(item, "item");
                // This parses as (banner id set and not in pendingItems) or not yet loaded. A
                // holder that has not loaded always requests an ad; a loaded holder whose banner
                // id is in pendingItems is left as it is and the bind does nothing.
                if (item.getBannerId() != null && !adHolder.owner.pendingItems.contains(item.getBannerId()) || !adHolder.loaded) {
                    context = adHolder.owner.context;
                    String bannerId = item.getBannerId();
                    BrowserUtilsKt.requireNotNull(bannerId);
                    String adUnitId = bannerId;
                    // The native-ad callback receives the adapter, the holder and this entry; the
                    // failure listener receives only the holder.
                    NativeAdCallback nativeAdCallback = new NativeAdCallback(adHolder.owner, adHolder, item, 12);
                    HideOnFailureListener failureListener = new HideOnFailureListener(adHolder, 0);
                    // Google Mobile Ads' public AdLoader: native ad into the template, the row
                    // hidden when the load fails.
                    AdLoader adLoad = new AdLoader.Builder(context, adUnitId)
                            .forNativeAd(nativeAdCallback)
                            .withAdListener(failureListener)
                            .withNativeAdOptions(new NativeAdOptions.Builder().build())
                            .build();
                    // The method returns right after starting the load, and the ad arrives later
                    // through the callbacks.
                    adLoad.loadAd(new AdRequest.Builder().build());
                    return;
                }
            } else if (holder instanceof PageViewHolder) {
                PageViewHolder pageViewHolder = (PageViewHolder) holder;
                // Saved pages (type 0) arrive here, since onCreateViewHolder gives them a
                // PageViewHolder.
                pageViewHolder.bind(position, (PageInfo) items.get(position), this.bindCallback);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BrowserUtilsKt.requireParameterNotNull(parent, "parent");
        RecyclerView.ViewHolder holder;
        // Type 1 gets a page row holder, and types 2 and 3 get a native ad holder from separate
        // layouts. Any other type, including 0, gets a PageViewHolder.
        if (viewType == this.typePage) {
            ConstraintLayout rootView = (ConstraintLayout) LayoutInflater.from(parent.getContext()).inflate(2131493013, parent, false);
            Objects.requireNonNull(rootView, "rootView");
            ItemPageRowBinding binding = new ItemPageRowBinding(rootView);
            holder = (RecyclerView.ViewHolder) (new ConstraintHolder(this, binding));
        } else if (viewType == this.typeBannerAd) {
            View item = LayoutInflater.from(parent.getContext()).inflate(2131493014, parent, false);
            int id = 2131296346;
            TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(item, id);
            if (templateView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(item.getResources().getResourceName(id)));
            }

            FrameLayout binding = (FrameLayout) item;
            BrowserUtilsKt.requireNotNullExpression(binding, "binding.root");
            holder = (RecyclerView.ViewHolder) (new NativeAdHolder(this, binding, templateView));
        } else if (viewType == this.typeInstallAd) {
            View item = LayoutInflater.from(parent.getContext()).inflate(2131493015, parent, false);
            int id = 2131296346;
            TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(item, id);
            if (templateView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(item.getResources().getResourceName(id)));
            }

            FrameLayout binding = (FrameLayout) item;
            BrowserUtilsKt.requireNotNullExpression(binding, "binding.root");
            holder = (RecyclerView.ViewHolder)(new NativeAdHolder(this, binding, templateView));
        } else {
            Context context = this.context;
            ItemPageBinding binding = ItemPageBinding.inflate(LayoutInflater.from(context), parent, false);
            // Uses the adapter's context, not the parent's, both for inflating and for the holder.
            PageViewHolder holder1 = new PageViewHolder(context, binding, false);
            holder = (RecyclerView.ViewHolder) holder1;
        }

        return holder;
    }


    public final void handleResult(final ScrollSetting result) {
        final Map extras = result.extras;
        // Without extras nothing is reported, but the setting is still dismissed below.
        if (extras != null) {
            final Object value;
            if (extras != null) {
                value = extras.get(2131296561);
            } else {
                value = null;
            }
            final PageInfo page;
            if (value instanceof PageInfo) {
                page = (PageInfo)value;
            } else {
                page = null;
            }
            final Map positionExtras = result.extras;
            final Object positionValue;
            if (positionExtras != null) {
                positionValue = positionExtras.get(2131296562);
            } else {
                positionValue = null;
            }
            final Integer position;
            if (positionValue instanceof Integer) {
                position = (Integer)positionValue;
            } else {
                position = null;
            }

            // pageListener hears about a page only when both a PageInfo and a listener are
            // present. The position must then be present too.
            if (page != null) {
                final PageClickCallback listener = this.pageListener;
                if (listener != null) {
                    BrowserUtilsKt.requireNotNull(position);
                    listener.onPageClick(position, page);
                }
            }

            // Clearing the extras means a repeated call on the same result finds nothing left to
            // report.
            result.extras = null;
        }

        // Runs whether or not a page was reported.
        result.dispatchDismiss(3);
    }

    public final long getFirstItemId() {
        long idPage = 0L;
        // Returns 0 for an empty list.
        if (this.getItemCount() > 0) {
            idPage = ((PageInfo) this.items.get(0)).getId();
        }

        return idPage;
    }

    // Counts the entries that are saved pages (non-zero id)
    public final int countPageItems() {
        int pageCount = 0;
        // items is a List and so always a Collection, which means the loop is skipped only for an
        // empty list.
        if (!(this.items instanceof Collection) || !this.items.isEmpty()) {
            Iterator iterator = this.items.iterator();
            while (iterator.hasNext()) {
                // The increment runs only for non-zero ids. If the count wraps negative past
                // Integer.MAX_VALUE, the loop throws instead of returning a wrong count.
                if (((PageInfo) iterator.next()).getId() != 0L && ++pageCount < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }

        return pageCount;
    }
}
