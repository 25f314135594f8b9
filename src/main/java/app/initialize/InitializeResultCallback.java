/*
 * Receives ActivityResults for the setup screen, with resultAction choosing the branch. Action 0
 * handles a picked document: when the result is OK and carries a URI, it starts RestoreBackupJob
 * on the IO dispatcher. Any other action, on an OK result, stores "Initialized" as true, returns
 * the intent saved under "extraOriginIntent" as the activity result, and finishes the activity. A
 * non-OK result does nothing in either branch.
 */
package app.initialize;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.sylevio.ufo_browser.initialize.InitializeActivity;

import app.util.CoroutineBuilders;
import app.util.SettingsStore;

import app.ui.helpers.BrowserUtilsKt;

import kotlinx.coroutines.Dispatchers;

public final class InitializeResultCallback implements ActivityResultCallback {
    public final int resultAction;
    public final InitializeActivity activity;

    public InitializeResultCallback(InitializeActivity activity, int resultAction) {
        this.resultAction = resultAction;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int resultCode = this.resultAction;
        ActivityResult result = (ActivityResult) obj;
        switch (resultCode) {
            case 0:
                InitializeActivity initializeActivity = this.activity;
                ActivityResult openResult = result;
                int openMode = InitializeActivity.MODE;
                BrowserUtilsKt.requireParameterNotNull(initializeActivity, "this$0");
                // -1 is RESULT_OK, so a cancelled picker is ignored.
                if (openResult.getResultCode() == -1) {
                    try {
                        Intent intent = openResult.getData();
                        // A result with no intent or no URI is skipped without any message.
                        if (intent != null) {
                            Uri data = intent.getData();
                            if (data != null) {
                                Uri uri = data;
                                CoroutineBuilders.launch(initializeActivity.getCoroutineScope(), Dispatchers.getIO(), 0, new RestoreBackupJob(initializeActivity, uri, null), 2, null);
                            }
                        }
                    } catch (Exception e) {
                        // A failure while starting the job is only printed, and the screen stays
                        // open.
                        e.printStackTrace();
                    }
                }
                break;

            default:
                Activity activity2 = this.activity;
                ActivityResult restoreResult = result;
                int restoreMode = InitializeActivity.MODE;
                BrowserUtilsKt.requireParameterNotNull(activity2, "this$0");
                if (restoreResult.getResultCode() == -1) {
                    SettingsStore.put("Initialized", Boolean.TRUE);
                    // If the extra is absent, getParcelableExtra returns null and the result
                    // carries no data.
                    activity2.setResult(-1, (Intent) activity2.getIntent().getParcelableExtra("extraOriginIntent"));
                    activity2.finish();
                }
                break;
        }
    }
}
