/*
 * Packs two unrelated three-argument callbacks into one Function3. The int kind chooses the
 * branch, and target holds the object that branch casts and acts on. Kind 0 expects a
 * LanguageActivity target and receives a view, a string resource id and a text value. Every other
 * kind expects a WebViewInterface target and receives a URI, a MIME type and a number.
 */
package app.settings2;

import android.net.Uri;
import android.view.View;

import app.browser.actions.WebPageHelpersKt;
import app.filechooser.AppClient;
import app.ui.actions.SettingClickListener;

import com.sylevio.ufo_browser.ui.setting.LanguageActivity;
import com.sylevio.ufo_browser.view.main.js.WebViewInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MultiActionHandler extends Lambda implements Function3 {
    public final int kind;
    public final Object target;

    public MultiActionHandler(Object target, int kind) {
        super(3);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        // kind selects which of the merged callbacks this instance stands for.
        switch (kind) {
            case 0:
                View view = (View) first;
                int resId = ((Number) second).intValue();
                String value = (String) third;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(value, "value");
                // The numeric id is turned into its resource entry name, which both override maps
                // use as their key, so the same value is stored as the row's title and summary
                // override.
                String resourceEntryName = AppClient.textResources.getClient().getResources().getResourceEntryName(resId);
                Intrinsics.checkNotNullExpressionValue(resourceEntryName, "client.resources.getResourceEntryName(resId)");
                ((LanguageActivity) target).getTitleOverrides().put(resourceEntryName, value);
                ((LanguageActivity) target).getSummaryOverrides().put(resourceEntryName, value);
                LanguageActivity activity = (LanguageActivity) target;
                // Each call replaces the view's click listener with a fresh SettingClickListener
                // built for the activity with 3.
                view.setOnClickListener(new SettingClickListener(activity, 3));
                return Unit.INSTANCE;
            default:
                Uri uri = (Uri) first;
                String mimeType = (String) second;
                ((Number) third).longValue();
                Intrinsics.checkNotNullParameter(uri, "uri");
                Intrinsics.checkNotNullParameter(mimeType, "mimeType");
                // The URI and MIME type go straight to the bottom sheet shown on the interface's
                // activity.
                WebPageHelpersKt.showBottomSheet(((WebViewInterface) target).getActivity(), uri, mimeType);
                return Unit.INSTANCE;
        }
    }
}
