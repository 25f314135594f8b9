package actions;

import com.sylevio.ufo_browser.MainActivity;

import app.callbacks.ActivityAware;

/**
 * Holds the activity passed in; the reference cannot be replaced afterwards.
 */
public final class ActivityHolder implements ActivityAware {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
