/*
 * Debounces text edits. Each change cancels the pending delayed task and schedules a new
 * DelayedRunTask with the trimmed text 300 ms later, so only the last edit in a quick burst runs.
 * The pending task is kept in the shared timerHolder, while the Timer belongs to this watcher.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.sylevio.ufo_browser.MainActivity;

import kotlin.jvm.internal.Ref;

import text.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

public final class SearchTextWatcher implements TextWatcher {
    /**
     * Holds the most recently scheduled TimerTask, or null.
     */
    public final Ref.ObjectRef timerHolder;
    public final MainActivity activity;
    public final int searchType;
    public final boolean showSuggestions;
    /**
     * Created on the first non-null edit and reused afterwards. A Timer runs its tasks on its own
     * background thread.
     */
    private Timer timer;

    public SearchTextWatcher(
            Ref.ObjectRef timerHolder, MainActivity activity, int searchType, boolean showSuggestions) {
        this.timerHolder = timerHolder;
        this.activity = activity;
        this.searchType = searchType;
        this.showSuggestions = showSuggestions;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable != null) {
            // Leading and trailing whitespace is removed, so "  ab " is passed on as "ab".
            String inputText = kotlin.text.StringsKt.trim((CharSequence) editable.toString()).toString();
            TimerTask previousTask = (TimerTask) this.timerHolder.element;
            if (previousTask != null) {
                // Cancelling a task that has already run returns false and changes nothing.
                previousTask.cancel();
            }
            if (this.timer == null) {
                this.timer = new Timer();
            }
            DelayedRunTask task =
                    new DelayedRunTask(
                            this.timerHolder,
                            this.activity,
                            inputText,
                            this.searchType,
                            this.showSuggestions);
            // Example: typing "a" and then "ab" within 300 ms cancels the first task, leaving only
            // "ab" to run.
            timer.schedule(task, 300L);
            this.timerHolder.element = task;
        }
    }
}
