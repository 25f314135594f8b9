/*
 * Click handler for the Edit and Done buttons of the thumbstick image picker dialog: kind 0 turns
 * the file adapter's selection mode on, and any other kind turns it off. Either way it then reads
 * the mode back from the adapter and shows exactly one of two rows: the title row outside
 * selection mode, the remove row inside it.
 */
package app.settings2;

import android.view.View;
import android.widget.LinearLayout;

import app.adapters.FileAdapter;

import app.db.open.LanguageBinding;

import com.sylevio.ufo_browser.ui.setting.ThumbstickDisplaySettingActivity;

import app.ui.helpers.BrowserUtilsKt;

import app.backup.UrlHelper;

public final class FileSelectClickListener implements View.OnClickListener {
    // 0 enters the file selection mode, otherwise it is left
    public final int kind;
    /**
     * The same adapter instance is also given to the dialog's other button listeners.
     */
    public final FileAdapter jogAdapter;
    public final LanguageBinding fileSelectBinding;

    public FileSelectClickListener(FileAdapter adapter, LanguageBinding binding, int i) {
        this.kind = i;
        this.jogAdapter = adapter;
        this.fileSelectBinding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FileAdapter jogFileAdapter = this.jogAdapter;
                LanguageBinding fileSelectBinding = this.fileSelectBinding;
                UrlHelper urlHelper = ThumbstickDisplaySettingActivity.Companion;
                BrowserUtilsKt.requireParameterNotNull(jogFileAdapter, "$jogFileAdapter");
                BrowserUtilsKt.requireParameterNotNull(fileSelectBinding, "$fileSelectBinding");
                // The visibilities below are derived from selectionMode as read back after this
                // call, not from the literal true.
                jogFileAdapter.setSelectionMode(true);
                LinearLayout historyTitleLayout = (LinearLayout) fileSelectBinding.historyTitleLayout;
                BrowserUtilsKt.requireNotNullExpression(historyTitleLayout, "fileSelectBinding.historyTitleLayout");
                int i = 8;
                // 0 is View.VISIBLE and 8 is View.GONE, so the title row is shown only outside
                // selection mode.
                historyTitleLayout.setVisibility(!jogFileAdapter.selectionMode ? 0 : 8);
                LinearLayout removeLayout = (LinearLayout) fileSelectBinding.removeLayout;
                BrowserUtilsKt.requireNotNullExpression(removeLayout, "fileSelectBinding.removeLayout");
                // The remove row takes the opposite value, so the two rows never show together.
                if (jogFileAdapter.selectionMode) {
                    i = 0;
                }
                removeLayout.setVisibility(i);
                return;
            default:
                FileAdapter jogFileAdapter2 = this.jogAdapter;
                LanguageBinding fileSelectBinding2 = this.fileSelectBinding;
                UrlHelper urlHelper2 = ThumbstickDisplaySettingActivity.Companion;
                BrowserUtilsKt.requireParameterNotNull(jogFileAdapter2, "$jogFileAdapter");
                BrowserUtilsKt.requireParameterNotNull(fileSelectBinding2, "$fileSelectBinding");
                // Same steps as kind 0 with the mode switched off, which hides the remove row and
                // brings back the title row.
                jogFileAdapter2.setSelectionMode(false);
                LinearLayout historyTitleLayout2 = (LinearLayout) fileSelectBinding2.historyTitleLayout;
                BrowserUtilsKt.requireNotNullExpression(historyTitleLayout2, "fileSelectBinding.historyTitleLayout");
                int i2 = 8;
                historyTitleLayout2.setVisibility(!jogFileAdapter2.selectionMode ? 0 : 8);
                LinearLayout removeLayout2 = (LinearLayout) fileSelectBinding2.removeLayout;
                BrowserUtilsKt.requireNotNullExpression(removeLayout2, "fileSelectBinding.removeLayout");
                if (jogFileAdapter2.selectionMode) {
                    i2 = 0;
                }
                removeLayout2.setVisibility(i2);
                return;
        }
    }
}
