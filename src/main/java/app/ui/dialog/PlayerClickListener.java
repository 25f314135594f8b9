/*
 * Routes clicks on player overlay buttons to PlayerOverlayView by kind. Kind 1 sends handler
 * message 9001 and toggles the activity's orientation, kind 2 runs owner.closeView, kinds 3 to 6
 * call the four fit handlers, and any other kind calls the volume handler. Kind 0 only checks the
 * owner and does nothing more.
 */
package app.ui.dialog;

import android.view.View;

import app.ui.helpers.BrowserUtilsKt;

public final class PlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final PlayerOverlayView owner;

    public PlayerClickListener(PlayerOverlayView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BrowserUtilsKt.requireParameterNotNull(this.owner, "this$0");
                break;
            case 1: {
                PlayerOverlayView owner = this.owner;
                BrowserUtilsKt.requireParameterNotNull(owner, "this$0");
                owner.handler.sendEmptyMessage(9001);
                // 6 is sensor landscape and 1 is portrait. Any orientation other than 6, including
                // unspecified, switches to landscape, so repeated clicks alternate between the
                // two.
                if (owner.activity.getRequestedOrientation() != 6) {
                    owner.activity.setRequestedOrientation(6);
                } else {
                    owner.activity.setRequestedOrientation(1);
                }
                break;
            }
            case 2: {
                PlayerOverlayView owner = this.owner;
                BrowserUtilsKt.requireParameterNotNull(owner, "this$0");
                owner.closeView.invoke();
                break;
            }
            case 3:
                PlayerOverlayView.onFitNoneClick(this.owner, view);
                break;
            case 4:
                PlayerOverlayView.onFitContainClick(this.owner, view);
                break;
            case 5:
                PlayerOverlayView.onFitCoverClick(this.owner, view);
                break;
            case 6:
                PlayerOverlayView.onFitFillClick(this.owner, view);
                break;
            default:
                PlayerOverlayView.onVolumeIconClick(this.owner, view);
        }
    }
}
