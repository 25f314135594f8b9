/*
 * Wraps one MainActivity reference in a public final field set once at construction.
 */
package actions;

import com.sylevio.ufo_browser.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
