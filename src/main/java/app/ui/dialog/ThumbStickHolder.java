/*
 * Wraps a single ThumbStick in a final field set once by the constructor.
 */
package app.ui.dialog;

import com.sylevio.ufo_browser.view.ThumbStick;

public final class ThumbStickHolder {
    public final ThumbStick thumbStick;

    public ThumbStickHolder(ThumbStick thumbStick) {
        this.thumbStick = thumbStick;
    }
}
