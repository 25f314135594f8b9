/*
 * Turns an app component, named by its class, on or off through the package manager and logs the
 * outcome. A failure is caught and logged, not thrown, so callers get no signal that the change
 * did not happen.
 */
package app.work.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import work.HttpClientProvider;

public abstract class PackageManagerHelper {
	public static final String TAG = HttpClientProvider.tagFor("PackageManagerHelper");

	public static void setComponentEnabled(
			@NonNull Context context,
			@NonNull Class<?> cls,
			boolean enabled) {
		try {
			// DONT_KILL_APP keeps the running process alive while the state changes. The state is
			// always set explicitly to enabled or disabled, never back to the manifest default.
			context.getPackageManager().setComponentEnabledSetting(
					new ComponentName(
							context,
							cls.getName()),
					enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
					PackageManager.DONT_KILL_APP);
			HttpClientProvider.get().log(TAG, String.format("%s %s", cls.getName(), enabled ? "enabled" : "disabled"));
		} catch (Exception exception) {
			HttpClientProvider.get().log(TAG, String.format("%s could not be %s", cls.getName(), !enabled ? "disabled" : "enabled"), exception);
		}
	}

}
