/*
 * Coroutine step and static helper for the in-app update check. invokeSuspend runs the callback at
 * once unless the update info reports availability 2. In that case it starts remote config with a
 * NetworkReachability carrying the info, callback and activity. checkForUpdate picks update type 1
 * or 0, then either runs the callback or hands the info to the update manager, and for type 0
 * registers a snackbar listener on the manager.
 */
package actions;

import android.content.SharedPreferences;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.TheApplication;

import app.browser.ui.UrlUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch.CommonUtils;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import app.util.MiscUtils;
import app.util.SettingsStore;
import app.util.UpdatePolicy;
import kotlin.Unit;
import functional.invoke.BinaryFunction;
import functional.invoke.NullaryFunction;
import image.size.NetworkReachability;

import java.util.Objects;

public final class UpdateCheckTask extends SuspendLambda implements BinaryFunction {
    public final AppUpdateInfo updateInfo;
    public final MainActivity activity;
    public final NullaryFunction callback;

    public static final void checkForUpdate(AppUpdateInfo updateInfo, NullaryFunction callback, MainActivity activity, int version) {
        int updateType;
        boolean shouldUpdate = false;
        // A null updateInfo throws NullPointerException here, before any logging.
        Objects.requireNonNull(updateInfo);

        boolean shouldShowUpdate = UpdatePolicy.isImmediate(version);
        UrlUtils.log("UpdateCheck : immediateVersion - " + shouldShowUpdate + ", minVersion : " + version, 0, 6, false, 5);

        if (updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
            shouldUpdate = true;
        }

        // Type 1 needs both the policy check on version and the info allowing type 1 options; if
        // either is false, type 0 is used.
        updateType = shouldUpdate && shouldShowUpdate ? 1 : 0;
        UrlUtils.log("UpdateCheck : updateType - " + updateType, 0, 6, false, 5);

        if (updateType == 0) {
            // For type 0 the callback runs before any update flow starts, and it still runs when
            // the check below returns early.
            callback.invoke();
            SharedPreferences prefs = SettingsStore.preferences;

            // a flexible update is offered only while enabled and the available version was not passed yet
            boolean offerFlexible = false;
            // Example: with the flag unset, a stored version of 0 and an available version of 120
            // give 0 < 120, so the flow is offered. A stored 120 against an available 120 logs
            // pass VersionCode - 120 : 120 and returns.
            if (prefs.getBoolean("keyCheckUpdateFlexibleVersion", true)) {
                prefs = SettingsStore.preferences;
                int passedVersion = prefs.getInt("keyPassUpdateVersion", 0);
                if (passedVersion < updateInfo.availableVersionCode()) {
                    offerFlexible = true;
                }
            }

            if (!offerFlexible) {
                StringBuilder builder = new StringBuilder("UpdateCheck : pass VersionCode - ");
                prefs = SettingsStore.preferences;
                builder.append(prefs.getInt("keyPassUpdateVersion", 0)).append(" : ").append(updateInfo.availableVersionCode());
                UrlUtils.log(builder.toString(), 0, 6, false, 5);
                return;
            }
        }

        try {
            // Request code 9201 is used for type 0 and 9202 for type 1, so results for the two
            // types arrive under different request codes.
            activity.getAppUpdateManager().startUpdateFlowForResult(updateInfo, updateType, activity, updateType == 0 ? 9201 : 9202);
            if (updateType == 0) {
                SnackbarActionListener listener = new SnackbarActionListener(activity, 0);
                AppUpdateManager manager = activity.getAppUpdateManager();

                // Only the type 0 flow gets the snackbar listener, which is registered while
                // holding the manager's monitor.
                synchronized (manager) {
                    manager.registerListener(listener);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The callback runs here only for type 1, since type 0 already ran it before the try.
            if (updateType != 0) {
                callback.invoke();
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateCheckTask(this.updateInfo, this.activity, this.callback, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((UpdateCheckTask) create(scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        UrlUtils.log("UpdateCheck : Main Context", 0, 6, false, 5);

        // Any availability other than 2 skips the update check and runs the callback right away.
        if (this.updateInfo.updateAvailability() == 2) {
            UrlUtils.log(new StringBuilder("UpdateCheck : ").append(this.updateInfo.availableVersionCode()).toString(), 0, 6, false, 5);
            MiscUtils defaultSettings = TheApplication.defaultSettings;
            MainActivity mainActivity = this.activity;
            defaultSettings.initRemoteConfig(mainActivity, new NetworkReachability(this.updateInfo, this.callback, mainActivity, 2));
        } else {
            this.callback.invoke();
        }

        return Unit.INSTANCE;
    }

    public UpdateCheckTask(AppUpdateInfo updateInfo, MainActivity activity, NullaryFunction callback, Continuation completion) {
        super(2, completion);
        this.updateInfo = updateInfo;
        this.activity = activity;
        this.callback = callback;
    }
}
