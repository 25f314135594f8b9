/*
 * Debounces typing in the title field. After each change it enables the clear button when the
 * trimmed text is non-empty and cancels the task in the shared pendingTask slot. It then schedules
 * a new DelayedSearchTask for the trimmed text 300 ms later on a single Timer created on first
 * use. When keys come less than 300 ms apart, only the task for the final text is left to run.
 */
package app.address;

import android.text.Editable;
import android.text.TextWatcher;

import com.sylevio.ufo_browser.MainActivity;

import java.util.Timer;
import java.util.TimerTask;

public final class SearchTextWatcher implements TextWatcher {
    public final MainActivity activity;
    public final kotlin.jvm.internal.Ref.ObjectRef pendingTask;
    public final kotlin.jvm.internal.Ref.BooleanRef flagRef;
    private Timer timer;

    public SearchTextWatcher(MainActivity activity, kotlin.jvm.internal.Ref.ObjectRef pendingTask, kotlin.jvm.internal.Ref.BooleanRef flagRef) {
        this.activity = activity;
        this.pendingTask = pendingTask;
        this.flagRef = flagRef;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable is ignored and leaves any pending task in place.
        if (s != null) {
            // Example: "  cats " becomes "cats". Whitespace-only text disables the clear button
            // and schedules a task with an empty query.
            String value = kotlin.text.StringsKt.trim((CharSequence) s.toString()).toString();
            this.activity.getHeadLayoutBinding().pageTitleEditClear.setEnabled(value.length() > 0);
            TimerTask timerTask = (TimerTask) this.pendingTask.element;
            if (timerTask != null) {
                timerTask.cancel();
            }
            kotlin.jvm.internal.Ref.ObjectRef pendingTask = this.pendingTask;
            if (this.timer == null) {
                this.timer = new Timer();
            }
            DelayedSearchTask task = new DelayedSearchTask(this.pendingTask, this.activity, value, this.flagRef);
            timer.schedule(task, 300L);
            pendingTask.element = task;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
