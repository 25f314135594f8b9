/*
 * Routes results back into SettingsActivity; kind selects the case in both callbacks. As a
 * ResultListener it receives app update info. Kind 0 stores the available version code under
 * keyPassUpdateVersion and shows a toast; other kinds resume an update flow that is already in
 * progress. As an activity result callback it acts only on RESULT_OK (-1). Depending on kind, it
 * copies thumb-stick or font flags into the activity's result intent, recreates the activity, or
 * refreshes the search engine description.
 */
package app.settings2;

import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.sylevio.ufo_browser.R;
import com.sylevio.ufo_browser.model.SearchEngine;
import com.sylevio.ufo_browser.ui.setting.SettingsActivity;

import app.backup.SettingsBinding;
import app.tasks.ResultListener;
import app.ui.helpers.BrowserUtilsKt;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import app.util.SettingsStore;

public final class SettingsResultHandler implements ActivityResultCallback, ResultListener {
    /**
     * Fixed for each instance, and the two callbacks read it differently. Kind 0 means the version
     * store in onResult but the thumb-stick result in onActivityResult.
     */
    public final int kind;

    public final SettingsActivity activity;

    public SettingsResultHandler(SettingsActivity settingsActivity, int res) {
        this.kind = res;
        this.activity = settingsActivity;
    }

    @Override
    public void onResult(Object obj) {
        int i = kind;
        SettingsActivity settingsActivity = this.activity;
        AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
        SettingsActivity.Companion companion = SettingsActivity.Companion;
        BrowserUtilsKt.requireParameterNotNull(settingsActivity, "this$0");
        // For any kind but 0, updateAvailability 3 is DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS. An
        // update already started is then resumed as type 1 (IMMEDIATE) with request code 9202, and
        // a failure to start it is printed and otherwise ignored.
        if (i == 0) {
            SettingsStore.put("keyPassUpdateVersion", updateInfo.availableVersionCode());
            // Toast duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(settingsActivity, settingsActivity.getString(R.string.pass_update_message), 0).show();
        } else if (updateInfo.updateAvailability() == 3) {
            try {
                settingsActivity.getAppUpdateManager().startUpdateFlowForResult(updateInfo, 1, settingsActivity, 9202);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        int i = kind;
        SettingsActivity settingsActivity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        SettingsActivity.Companion companion = SettingsActivity.Companion;
        // z is shared by every flag check, so case 0 reassigns it before testing the second extra.
        boolean z = false;
        switch (i) {
            case 0:
                BrowserUtilsKt.requireParameterNotNull(settingsActivity, "this$0");
                // Each extra is copied on its own, and setResult(-1) is repeated each time, so the
                // caller gets RESULT_OK with every flag set so far. For example, with both extras
                // present the result intent carries both.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    if (intent != null && intent.getBooleanExtra("extChangedThumbStick", false)) {
                        z = true;
                    }
                    if (z) {
                        settingsActivity.getResultIntent().putExtra("extChangedThumbStick", true);
                        settingsActivity.setResult(-1, settingsActivity.getResultIntent());
                    }
                    Intent intent2 = result.getData();
                    z = intent2 != null && intent2.getBooleanExtra("extShowThumbStickHiddenPosition", false);
                    if (z) {
                        settingsActivity.getResultIntent().putExtra("extShowThumbStickHiddenPosition", true);
                        settingsActivity.setResult(-1, settingsActivity.getResultIntent());
                    }
                }
                break;
            // Kinds 1 and 2 behave the same: they recreate the activity on RESULT_OK and leave it
            // unchanged for any other result code.
            case 1:
                BrowserUtilsKt.requireParameterNotNull(settingsActivity, "this$0");
                if (result.getResultCode() == -1) {
                    settingsActivity.recreate();
                }
                break;
            case 2:
                BrowserUtilsKt.requireParameterNotNull(settingsActivity, "this$0");
                if (result.getResultCode() == -1) {
                    settingsActivity.recreate();
                }
                break;
            case 3:
                BrowserUtilsKt.requireParameterNotNull(settingsActivity, "this$0");
                if (result.getResultCode() == -1) {
                    SettingsBinding binding = settingsActivity.binding;
                    // binding is assigned outside this handler, and reaching this point before
                    // that assignment throws the uninitialized-property error.
                    if (binding == null) {
                        BrowserUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // The description is re-read from SearchEngine's current value, so it shows
                    // whatever engine is current once the result arrives.
                    binding.searchEngineItem.setDescription(SearchEngine.Companion.getCurrent().getTitle(settingsActivity));
                }
                break;
            // Every kind not handled above, including negative ones, handles the font result. The
            // font is reapplied here before the flag is passed on, and the result intent keeps any
            // extras added by earlier results.
            default:
                BrowserUtilsKt.requireParameterNotNull(settingsActivity, "this$0");
                if (result.getResultCode() == -1) {
                    Intent intent3 = result.getData();
                    if (intent3 != null && intent3.getBooleanExtra("extChangedFont", false)) {
                        z = true;
                    }
                    if (z) {
                        settingsActivity.applyFont();
                        settingsActivity.getResultIntent().putExtra("extChangedFont", true);
                        settingsActivity.setResult(-1, settingsActivity.getResultIntent());
                    }
                }
                break;
        }
    }
}
