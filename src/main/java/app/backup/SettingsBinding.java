/*
 * Binds the settings screen's layout to typed fields, one for each setting row and each group
 * title, so SettingsActivity can reach every row without its own lookups. inflate creates the
 * layout without a parent and hands it to bind. bind resolves every id, stops at the first one not
 * found, and casts each view to its row class in a fixed order.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBindings;
import com.sylevio.ufo_browser.R;
import com.sylevio.ufo_browser.view.layout.SettingGroupTitle;
import com.sylevio.ufo_browser.view.layout.SettingItem1Line;
import com.sylevio.ufo_browser.view.layout.SettingItem1LineSwitch;
import com.sylevio.ufo_browser.view.layout.SettingItem2Line;

/** View binding of layout activity_settings (SettingsActivity). */
public final class SettingsBinding {
    /**
     * The whole screen, returned by getRoot; bind requires the view it is given to be a
     * ScrollView.
     */
    public final ScrollView root;
    public final LinearLayout items;
    /**
     * Fields run in the same order as the ids array in bind, and that is also the constructor's
     * parameter order.
     */
    public final SettingGroupTitle groupGeneral;
    public final SettingItem2Line homePageItem;
    public final SettingItem2Line searchEngineItem;
    public final SettingItem2Line nightModeItem;
    public final SettingItem2Line snackbarDurationItem;
    public final SettingItem1Line languageItem;
    public final SettingItem1Line fontItem;
    public final SettingItem1Line defaultBrowserItem;
    public final SettingGroupTitle groupPage;
    public final SettingItem1LineSwitch autoHideHeaderItem;
    public final SettingItem1LineSwitch pageSwitchAnimationItem;
    public final SettingItem1LineSwitch disableImageLazyLoadingItem;
    public final SettingItem1LineSwitch showTouchBobbleItem;
    public final SettingItem1LineSwitch useAddHideRulesItem;
    public final SettingItem1Line thumbstickItem;
    public final SettingItem1Line blockDomainItem;
    public final SettingItem1Line hiddenItem;
    public final SettingItem1Line backupRestoreItem;
    public final SettingGroupTitle groupApp;
    public final SettingItem1LineSwitch checkUpdateFlexibleItem;
    public final SettingItem1Line updateItem;
    public final SettingItem1Line tutorialItem;
    public final SettingItem1Line licenseItem;
    public final SettingItem1Line clearCacheItem;
    public final SettingItem1Line clearWebDataItem;

    /**
     * Private, so every instance comes from bind, which checks each looked-up view before calling
     * this; no row field is ever null.
     */
    private SettingsBinding(ScrollView root, LinearLayout items, SettingGroupTitle groupGeneral, SettingItem2Line homePageItem, SettingItem2Line searchEngineItem, SettingItem2Line nightModeItem, SettingItem2Line snackbarDurationItem, SettingItem1Line languageItem, SettingItem1Line fontItem, SettingItem1Line defaultBrowserItem, SettingGroupTitle groupPage, SettingItem1LineSwitch autoHideHeaderItem, SettingItem1LineSwitch pageSwitchAnimationItem, SettingItem1LineSwitch disableImageLazyLoadingItem, SettingItem1LineSwitch showTouchBobbleItem, SettingItem1LineSwitch useAddHideRulesItem, SettingItem1Line thumbstickItem, SettingItem1Line blockDomainItem, SettingItem1Line hiddenItem, SettingItem1Line backupRestoreItem, SettingGroupTitle groupApp, SettingItem1LineSwitch checkUpdateFlexibleItem, SettingItem1Line updateItem, SettingItem1Line tutorialItem, SettingItem1Line licenseItem, SettingItem1Line clearCacheItem, SettingItem1Line clearWebDataItem) {
        this.root = root;
        this.items = items;
        this.groupGeneral = groupGeneral;
        this.homePageItem = homePageItem;
        this.searchEngineItem = searchEngineItem;
        this.nightModeItem = nightModeItem;
        this.snackbarDurationItem = snackbarDurationItem;
        this.languageItem = languageItem;
        this.fontItem = fontItem;
        this.defaultBrowserItem = defaultBrowserItem;
        this.groupPage = groupPage;
        this.autoHideHeaderItem = autoHideHeaderItem;
        this.pageSwitchAnimationItem = pageSwitchAnimationItem;
        this.disableImageLazyLoadingItem = disableImageLazyLoadingItem;
        this.showTouchBobbleItem = showTouchBobbleItem;
        this.useAddHideRulesItem = useAddHideRulesItem;
        this.thumbstickItem = thumbstickItem;
        this.blockDomainItem = blockDomainItem;
        this.hiddenItem = hiddenItem;
        this.backupRestoreItem = backupRestoreItem;
        this.groupApp = groupApp;
        this.checkUpdateFlexibleItem = checkUpdateFlexibleItem;
        this.updateItem = updateItem;
        this.tutorialItem = tutorialItem;
        this.licenseItem = licenseItem;
        this.clearCacheItem = clearCacheItem;
        this.clearWebDataItem = clearWebDataItem;
    }

    public ScrollView getRoot() {
        return root;
    }

    /**
     * Inflated with no parent and not attached, so no parent builds layout params from the root's
     * layout attributes; the caller attaches the root.
     */
    public static SettingsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_settings, null, false));
    }

    public static SettingsBinding bind(View rootView) {
        // Index k of ids maps to views[k] and to the constructor argument in the same place. For
        // example, ids[0] items becomes views[0] and the items field, and ids[10]
        // auto_hide_header_item becomes views[10], cast to SettingItem1LineSwitch. Adding or
        // moving an id means moving its cast and argument too.
        int[] ids = {R.id.items, R.id.group_general, R.id.home_page_item, R.id.search_engine_item, R.id.night_mode_item, R.id.snackbar_duration_item, R.id.language_item, R.id.font_item, R.id.default_browser_item, R.id.group_page, R.id.auto_hide_header_item, R.id.page_switch_animation_item, R.id.disable_image_lazy_loading_item, R.id.show_touch_bobble_item, R.id.use_add_hide_rules_item, R.id.thumbstick_item, R.id.block_domain_item, R.id.hidden_item, R.id.backup_restore_item, R.id.group_app, R.id.check_update_flexible_item, R.id.update_item, R.id.tutorial_item, R.id.license_item, R.id.clear_cache_item, R.id.clear_web_data_item};
        View[] views = new View[ids.length];
        for (int k = 0; k < ids.length; k++) {
            // findChildViewById searches the root's descendants, not the root itself, and yields
            // null when none has the id.
            views[k] = ViewBindings.findChildViewById(rootView, ids[k]);
            if (views[k] == null) {
                // The first id not found ends the loop, with its resource name in the message
                // (ending in id/font_item, say), so a layout without one of these rows never
                // produces a binding.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[k]));
            }
        }
        // Each cast must match the view's class in the layout; a mismatch throws
        // ClassCastException here, not later when the field is used.
        return new SettingsBinding((ScrollView) rootView,
                (LinearLayout) views[0],
                (SettingGroupTitle) views[1],
                (SettingItem2Line) views[2],
                (SettingItem2Line) views[3],
                (SettingItem2Line) views[4],
                (SettingItem2Line) views[5],
                (SettingItem1Line) views[6],
                (SettingItem1Line) views[7],
                (SettingItem1Line) views[8],
                (SettingGroupTitle) views[9],
                (SettingItem1LineSwitch) views[10],
                (SettingItem1LineSwitch) views[11],
                (SettingItem1LineSwitch) views[12],
                (SettingItem1LineSwitch) views[13],
                (SettingItem1LineSwitch) views[14],
                (SettingItem1Line) views[15],
                (SettingItem1Line) views[16],
                (SettingItem1Line) views[17],
                (SettingItem1Line) views[18],
                (SettingGroupTitle) views[19],
                (SettingItem1LineSwitch) views[20],
                (SettingItem1Line) views[21],
                (SettingItem1Line) views[22],
                (SettingItem1Line) views[23],
                (SettingItem1Line) views[24],
                (SettingItem1Line) views[25]);
    }
}
