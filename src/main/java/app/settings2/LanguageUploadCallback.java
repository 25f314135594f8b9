/*
 * Runs after a language upload succeeds. It logs the returned result and, when $appendLanguage is
 * set, records the language in the stored set under "keyUploadLanguage". It then always saves
 * $type under $languageKey.
 */
package app.settings2;

import com.sylevio.ufo_browser.ui.setting.LanguageActivity;

import app.browser.ui.UrlUtils;
import app.util.SettingsStore;

import java.util.Set;

public final class LanguageUploadCallback implements q6.f_2 {
    public final boolean $appendLanguage;
    public final String $language;
    public final String $languageKey;
    public final int $type;
    /**
     * The caller's set is changed in place and then written back whole to the settings.
     */
    public final Set $uploadLanguages;

    public LanguageUploadCallback(boolean appendLanguage, Set uploadLanguages, String language, String languageKey, int type) {
        this.$appendLanguage = appendLanguage;
        this.$uploadLanguages = uploadLanguages;
        this.$language = language;
        this.$languageKey = languageKey;
        this.$type = type;
    }

    @Override
    public final void a(Object result) {
        Void voidResult = (Void) result;
        LanguageActivity.Companion companion = LanguageActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.$uploadLanguages, "$uploadLanguages");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.$languageKey, "$languageKey");
        UrlUtils.log("DocumentSnapshot added with ID: " + voidResult, 0, 0, false, 7);
        // Adding a language that is already in the set leaves the set unchanged, but it is still
        // written again. A null language throws before the add.
        if (this.$appendLanguage) {
            Set set = this.$uploadLanguages;
            String language = this.$language;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(language, "language");
            set.add(language);
            SettingsStore.putStringSet("keyUploadLanguage", set);
        }
        // Runs whether or not the language was appended.
        SettingsStore.putInt(this.$languageKey, this.$type);
    }
}
