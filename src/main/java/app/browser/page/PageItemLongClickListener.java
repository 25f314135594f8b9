/*
 * Handles a long press by kind. Kind 0 logs a PageInfo's metadata and its string form, and any
 * other kind asks a SettingsActivity to show debug info. target is cast according to kind, so the
 * object passed to the constructor must match the kind. Both paths return true, which consumes the
 * long press.
 */
package app.browser.page;

import android.view.View;

import com.sylevio.ufo_browser.db.entity.PageInfo;
import com.sylevio.ufo_browser.ui.setting.SettingsActivity;

import app.backup.MiscHelper;
import app.browser.ui.UrlUtils;
import app.ui.helpers.BrowserUtilsKt;

public final class PageItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object target;

    public PageItemLongClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                PageInfo target = (PageInfo) this.target;
                BrowserUtilsKt.requireParameterNotNull(target, "$item");
                // String.valueOf turns null metadata into the text "null" instead of failing.
                UrlUtils.log(String.valueOf(target.getMetaInfo()), 0, 0, false, 7);
                UrlUtils.log(target.toString(), 0, 0, false, 7);
                break;
            }
            default: {
                SettingsActivity target = (SettingsActivity) this.target;
                SettingsActivity.Companion companion = SettingsActivity.Companion;
                BrowserUtilsKt.requireParameterNotNull(target, "this$0");
                target.showDebugInfo();
            }
        }
        return true;
    }
}
