// Stands in for appcompat's AppCompatCallback (the activity told when a support action mode ends).
package app.core;

import app.action.ActionModeSession;

public interface ActionModeListener {
    void onActionModeFinished(ActionModeSession mode);
}
