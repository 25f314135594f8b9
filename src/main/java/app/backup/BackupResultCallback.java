package app.backup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.sylevio.ufo_browser.ui.backup_restore.BackupRestoreActivity;

import app.util.m7_2;

import rh.e0_2;

public final class BackupResultCallback implements androidx.activity.result.c_2 {
    public final int kind;
    public final BackupRestoreActivity activity;

    @Override
    public final void c(Object result) {
        switch(this.kind) {
        case 0: {
            BackupRestoreActivity activity = this.activity;
            androidx.activity.result.b_2 activityResult = (androidx.activity.result.b_2)result;

            // -1 is Activity.RESULT_OK. Cancelled or other results are ignored.
            if (activityResult.e0 == -1) {
                try {
                    Intent data = activityResult.f0;
                    // A missing intent or uri ends quietly without starting a restore.
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            // Any exception while starting the restore coroutine is printed and
                            // swallowed, and the activity stays open.
                            m7_2.g(activity.getCoroutineScope(), e0_2.b, 0, new RestoreUriContinuation(activity, uri, null), 2, null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return;
        }
        default: {
            Activity activity = this.activity;
            androidx.activity.result.b_2 activityResult = (androidx.activity.result.b_2)result;

            if (activityResult.e0 == -1) {
                // Passes RESULT_OK on to this activity's caller. Other results leave its result
                // unchanged.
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
