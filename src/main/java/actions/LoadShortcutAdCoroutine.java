/*
 * Coroutine body that resets the shortcut adapter's filter to the empty string and, when the
 * adapter then holds more than five items, replaces the banner in the shortcut panel's ad
 * container with a newly loaded AdView. invoke builds a fresh copy through create with the given
 * continuation and runs it at once.
 */
package actions;

import android.widget.FrameLayout;

import com.sylevio.ufo_browser.MainActivity;

import app.adapters.ShortcutAdapter;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch.CommonUtils;
import app.ui.helpers.BrowserUtilsKt;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import core.Unit;
import functional.invoke.BinaryFunction;

public final class LoadShortcutAdCoroutine extends SuspendLambda implements BinaryFunction {

    public final ShortcutAdapter shortcutPanel;
    public final MainActivity activity;

    @Override
    public final Object invokeSuspend(Object object) {
        CommonUtils.throwOnFailure(object);
        this.shortcutPanel.filter("");
        // With 5 or fewer items the container is left as it is, so a banner from an earlier run
        // stays; with 6 or more a new one is loaded.
        if (this.shortcutPanel.allItems.size() > 5) {
            FrameLayout adContainer = this.activity.getShortcutListPanelBinding().adContainer;
            BrowserUtilsKt.requireNotNullExpression(adContainer, "shortcutListPanelBinding.adContainer");
            // The ad size comes from the activity and the ad unit id from a string resource; both
            // are set on the AdView before loadAd, which AdView requires.
            AdSize adViewInfo = this.activity.getAdSize();
            String adUnitID = this.activity.getString(2131820581);
            BrowserUtilsKt.requireNotNullExpression(adUnitID, "getString(R.string.admob\u2026t_bottom_image_banner_id)");
            // Destroy and remove the earlier banner first, so repeated runs never stack banners in
            // the container.
            for (int i = 0; i < adContainer.getChildCount(); i++) {
                if (adContainer.getChildAt(i) instanceof AdView) ((AdView) adContainer.getChildAt(i)).destroy();
            }
            adContainer.removeAllViews();
            final AdView adView = new AdView(adContainer.getContext());
            adView.setAdSize(adViewInfo);
            adView.setAdUnitId(adUnitID);
            // A default request with no extra targeting.
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            // The banner is added after loadAd, so the container holds exactly one AdView once
            // this branch ends.
            adContainer.addView(adView);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o0, Object o1) {
        return ((LoadShortcutAdCoroutine) this.create(o0, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    public LoadShortcutAdCoroutine(ShortcutAdapter shortcutAdapter, MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.shortcutPanel = shortcutAdapter;
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new LoadShortcutAdCoroutine(this.shortcutPanel, this.activity, continuation);
    }
}
