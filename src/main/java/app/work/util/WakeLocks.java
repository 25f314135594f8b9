/*
 * Creates partial wake locks with a wrapped tag and records each lock and its tag in one shared
 * weak map.
 */
package app.work.util;

import android.content.Context;
import android.os.PowerManager;

import androidx.annotation.NonNull;

import strings.Preconditions;
import work.HttpClientProvider;

import java.util.WeakHashMap;

public abstract class WakeLocks {
	public static final String TAG = HttpClientProvider.tagFor("WakeLocks");
	@NonNull
	public static final WeakHashMap<PowerManager.WakeLock, String> wakeLocks =
			new WeakHashMap<>();

	/**
	 * Creates a PARTIAL_WAKE_LOCK and tracks the lock through the bookkeeping system.
	 */
	@NonNull
	public static PowerManager.WakeLock newWakeLock(@NonNull Context context, @NonNull String tag) {
		Context applicationContext = context.getApplicationContext();
		PowerManager powerManager = (PowerManager) applicationContext.getSystemService(Context.POWER_SERVICE);
		// The stored and platform tag is the result of Preconditions.concat on the fixed prefix
		// and the caller's tag.
		String wrappedTag = Preconditions.concat("WorkManager: ", tag);
		// The lock is returned unacquired, so the caller must acquire and release it.
		PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wrappedTag);
		// WeakHashMap is not thread-safe, so writes hold the map's own monitor. An entry drops
		// once its lock is no longer strongly reachable.
		synchronized (wakeLocks) {
			wakeLocks.put(wakeLock, wrappedTag);
		}
		return wakeLock;
	}
}
