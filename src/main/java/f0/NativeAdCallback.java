package f0;

import com.google.android.gms.ads.nativead.NativeAd;
import com.sylevio.ufo_browser.db.entity.PageInfo;

import app.adapters.NativeAdHolder;
import app.adapters.PageListAdapter;

/**
 * Receives a loaded native ad for an ad row of the page list (kind 12): the ad goes into the
 * row's template, the row counts as loaded, and its banner id is remembered in the adapter's
 * pendingItems so rebinding the row does not request another ad.
 */
public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final PageListAdapter owner;
    public final NativeAdHolder holder;
    public final PageInfo item;
    public final int kind;

    public NativeAdCallback(PageListAdapter owner, NativeAdHolder holder, PageInfo item, int kind) {
        this.owner = owner;
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        holder.templateView.setNativeAd(nativeAd);
        holder.loaded = true;
        owner.pendingItems.add(item.getBannerId());
    }
}
