/*
 * Reacts to a spinner selection by switching the app's text language and re-titling the settings
 * rows in the activity's item list right away. The selected position picks a code from
 * LanguageCodes.SUPPORTED_LANGUAGES. That code is handed to AppClient.textResources and also
 * turned into a Locale-specific Resources object. Each eligible row then reloads its title string
 * from that object.
 */
package app.settings2;

import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import app.db.open.LanguageBinding;
import app.filechooser.AppClient;
import app.util.AppUtilsKt;
import app.util.LanguageCodes;

import com.sylevio.ufo_browser.ui.setting.LanguageActivity;
import com.sylevio.ufo_browser.view.layout.SettingItem2Line;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final List languageNames;
    public final LanguageActivity activity;

    public LanguageSpinnerListener(String[] languageCodes, List languageNames, LanguageActivity activity) {
        this.languageNames = languageNames;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView parent, View selectedView, int position, long id) {
        // The position indexes the static LanguageCodes.SUPPORTED_LANGUAGES and languageNames in
        // parallel, so both must share the same order and length.
        String languageCode = LanguageCodes.SUPPORTED_LANGUAGES[position];
        String languageName = (String) languageNames.get(position);
        // The global text language is switched before the visible rows are updated, so later
        // lookups through textResources also use the new code.
        AppClient.textResources.setLanguage(languageCode);
        Resources resources = AppUtilsKt.createLocalizedResources(activity, new Locale(languageCode));
        Intrinsics.checkNotNull(resources);
        LanguageBinding binding = activity.binding;
        // Reading the binding before the activity has assigned it throws rather than quietly
        // skipping the refresh.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout layout = (LinearLayout) binding.items;
        Intrinsics.checkNotNullExpressionValue((Object) layout, "binding.items");
        int childCount = layout.getChildCount();
        // Re-translate every setting title with the newly selected locale.
        for (int i = 0; i < childCount; i++) {
            View childAt = layout.getChildAt(i);
            Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(index)");
            // Children that are not SettingItem2Line rows keep their text unchanged.
            if (childAt instanceof SettingItem2Line) {
                SettingItem2Line settingItem = (SettingItem2Line) childAt;
                int titleOriginId = settingItem.getTitleOriginId();
                // A title origin id of -1 marks a row without a resource-backed title, and such
                // rows are left as they are, since getString would throw
                // Resources.NotFoundException for that id.
                if (titleOriginId != -1) {
                    String titleString = resources.getString(titleOriginId);
                    Intrinsics.checkNotNullExpressionValue(titleString, "localeResource.getString(resId)");
                    settingItem.setTitle(titleString);
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }
}
