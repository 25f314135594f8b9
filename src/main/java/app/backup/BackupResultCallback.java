/*
 * Receives activity results for BackupRestoreActivity. Kind 0 handles the document picker: on
 * success it reads the returned Uri and launches a coroutine on the IO dispatcher in the
 * activity's scope, which then opens the restore screen for that Uri. Any other kind sets the
 * activity's own result to OK when the launched screen finished with OK.
 */
package app.backup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.sylevio.ufo_browser.ui.backup_restore.BackupRestoreActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class BackupResultCallback implements ActivityResultCallback {
    public final int kind;
    public final BackupRestoreActivity activity;

    @Override
    public final void onActivityResult(Object result) {
        switch(this.kind) {
        case 0: {
            BackupRestoreActivity activity = this.activity;
            ActivityResult activityResult = (ActivityResult)result;

            // -1 is Activity.RESULT_OK, so a cancelled pick (0) is ignored without any message.
            if (activityResult.getResultCode() == -1) {
                try {
                    Intent data = activityResult.getData();
                    // A missing Intent or Uri ends the callback with nothing launched.
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            BuildersKt.launch(activity.getCoroutineScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RestoreUriContinuation(activity, uri, null));
                        }
                    }
                } catch (Exception e) {
                    // Errors while reading the result or launching are only printed, so the pick
                    // is dropped without telling the user.
                    e.printStackTrace();
                }
            }

            return;
        }
        default: {
            Activity activity = this.activity;
            ActivityResult activityResult = (ActivityResult)result;

            if (activityResult.getResultCode() == -1) {
                // Only success is forwarded; on cancel the activity's result is left as it was.
                activity.setResult(-1);
            }

            return;
        }
        }
    }

    public BackupResultCallback(BackupRestoreActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
