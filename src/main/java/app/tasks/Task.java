package app.tasks;

import android.os.Bundle;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.browser.PageStore;
import kotlin.Unit;

/**
 * Runs one of two jobs, picked by mode: mode 0 logs a fatal "_ae" analytics event,
 * any other mode runs the store's timestamp statement in a database transaction.
 */
public class Task implements Callable<Object> {
	/**
	 * Type depends on mode: an AnalyticsHolder for mode 0, a PageStore otherwise; a mismatch
	 * throws ClassCastException in call().
	 */
	public final Object owner;
	public final long timestamp;
	public final int mode;

	/** Creates a task for the given owner, time stamp and mode. */
	public Task(Object owner, long timestamp, int mode) {
		this.mode = mode;
		this.owner = owner;
		this.timestamp = timestamp;
	}

	@Override public Object call() {
		switch (mode) {
			case 0: {
				var params = new Bundle();
				params.putInt("fatal", 1);
				params.putLong("timestamp", timestamp);
				var tracker = ((AnalyticsHolder) owner).analytics;
				tracker.logEvent("_ae", params);
				return null;
			} default: {
				SupportSQLiteStatement statement = ((PageStore) owner).cancelByTimeStatement.acquire();
				// SQLite parameter indexes start at 1.
				statement.bindLong(1, timestamp);
				RoomDatabase database = ((PageStore) owner).database;
				database.assertNotMainThread();
				database.beginTransaction();
				try {
					// Unless marked successful, endTransaction rolls this update back.
					statement.executeUpdateDelete();
					((PageStore) owner).database.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					((PageStore) owner).database.endTransaction();
					// Released after the transaction ends, even on failure, so the shared
					// statement can be acquired again.
					SharedSQLiteStatement shared = ((PageStore) owner).cancelByTimeStatement;
					shared.release(statement);
				}
			}
		}
	}
}
