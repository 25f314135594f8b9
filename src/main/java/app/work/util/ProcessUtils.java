/*
 * Finds the name of the process the code runs in and checks whether it is the main process.
 * getProcessName tries three sources in order: the platform call on API 28 and up, a reflective
 * read of ActivityThread, and a scan of running processes by pid. isInMainProcess compares that
 * result with the WorkManager configuration's default process name or, when that is empty, with
 * the application's own process name.
 */
package app.work.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import work.HttpClientProvider;
import androidx.work.Configuration;

import java.lang.reflect.Method;
import java.util.List;

public abstract class ProcessUtils {
	public static final String TAG = HttpClientProvider.tagFor("ProcessUtils");

	@SuppressLint("PrivateApi")
	@Nullable
	private static String getProcessName(@NonNull Context context) {
		// Application.getProcessName exists only from API 28, so older devices fall through to the
		// slower paths below.
		if (Build.VERSION.SDK_INT >= 28) {
			return Application.getProcessName();
		}
		try {
			@SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
			Class<?> activityThread = Class.forName("android.app.ActivityThread", false,
					ProcessUtils.class.getClassLoader());
			Method method = activityThread.getDeclaredMethod("currentProcessName");
			method.setAccessible(true);
			// The method is static, so the receiver is null. A non-String result, null included,
			// drops through to the pid scan.
			Object threadName = method.invoke(null);
			if (threadName instanceof String) {
				return (String) threadName;
			}
		} catch (Throwable throwable) {
			HttpClientProvider.get().log(TAG, "Unable to check ActivityThread for processName", throwable);
		}
		// The result is null when the activity service is unavailable or no running process entry
		// matches this pid.
		int pid = android.os.Process.myPid();
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		if (activityManager != null) {
			List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
			if (procInfos != null && !procInfos.isEmpty()) {
				for (ActivityManager.RunningAppProcessInfo procInfo : procInfos) {
					if (procInfo.pid == pid) {
						return procInfo.processName;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Returns whether the current process is the application's main process.
	 */
	public static boolean isInMainProcess(
			@NonNull Context context,
			@NonNull Configuration configuration) {
		String procName = getProcessName(context);
		String mainProcess = configuration.getDefaultProcessName();
		if (!TextUtils.isEmpty(mainProcess)) {
			// A null procName never equals a non-empty name, so an unknown process counts as not
			// main.
			return TextUtils.equals(procName, mainProcess);
		}
		// Fall back to the process name from the application info.
		return TextUtils.equals(procName, context.getApplicationInfo().processName);
	}
}
