/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor, using a deque
 * and a lock shared by both methods.
 */
package app.work.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.j_2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {

	@NonNull
	public final ArrayDeque<Runnable> tasks;
	@NonNull
	public final Executor delegate;
	@NonNull
	public final Object lock;
	@Nullable
	public volatile Runnable activeTask;

	public SerialExecutor(@NonNull Executor executor) {
		delegate = executor;
		tasks = new ArrayDeque<>();
		lock = new Object();
	}

	public void scheduleNext() {
		synchronized (lock) {
			// Polling an empty deque yields null, which clears activeTask so the next execute call
			// starts work at once.
			activeTask = tasks.poll();
			if (activeTask != null) {
				delegate.execute(activeTask);
			}
		}
	}

	@Override
	public void execute(@NonNull final Runnable command) {
		synchronized (lock) {
			// Each command is queued inside a j_2 wrapper, not as given, so only the wrapper ever
			// reaches the delegate.
			tasks.add(new j_2(this, command, 13, null));
			// A new task starts only when none is active; otherwise it waits until scheduleNext
			// runs again.
			if (activeTask == null) {
				scheduleNext();
			}
		}
	}
}
