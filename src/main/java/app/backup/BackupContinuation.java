/*
 * Holds suspension state for BackupActivity.performBackup. The label and the spilled locals in L$
 * and Z$ are kept between resumptions, and f re-enters performBackup with this object so the
 * suspended call continues at the step the label records.
 */
package app.backup;

import com.sylevio.ufo_browser.ui.backup_restore.BackupActivity;

public final class BackupContinuation extends xe.c_2 {
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public boolean Z$3;
    public final BackupActivity this$0;

    @Override
    public final Object f(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption, so performBackup reuses this state
        // object instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return BackupActivity.performBackup(this.this$0, false, false, false, false, false, this);
    }

    public BackupContinuation(BackupActivity activity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = activity;
    }
}
