/*
 * Singleton that rejects a null ad initialization result and then writes its string form to the
 * app log through UrlUtils.log.
 */
package actions;

import com.sylevio.ufo_browser.MainActivity;

import app.browser.ui.UrlUtils;
import app.ui.helpers.BrowserUtilsKt;

import ads.AdResult;

public final class InitLogger {
    public static final InitLogger INSTANCE = new InitLogger();

    public final void logInitializationStatus(AdResult initializationStatus) {
        MainActivity.Companion activityLogHelper = MainActivity.Companion;
        BrowserUtilsKt.requireParameterNotNull(initializationStatus, "initializationStatus");
        UrlUtils.log(String.valueOf(initializationStatus), 5, 0, false, 6);
    }
}
