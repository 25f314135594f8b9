/*
 * Completes a deferred result once a piece of work may proceed, sometimes only after foreground
 * steps. Non-expedited work, and any work on a modern platform, completes at once with null.
 * Otherwise two ForegroundStep runnables share a second deferred. The first is posted to the task
 * runner's callback executor, and the second is attached as that deferred's listener on the same
 * executor.
 */
package app.work.util;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;

import app.integration.PlatformChecks;
import executor.BackgroundTaskRunner;
import futures.Deferred;
import androidx.work.impl.model.WorkSpec;
import tasks.TaskRunner;
import work.ForegroundHandler;
import work.HttpClientProvider;

import java.util.concurrent.Executor;

/**
 * Completes {@code result} directly, or runs the foreground steps first when the work needs them.
 */
public class WorkForegroundRunnable implements Runnable {
	public static final String TAG = HttpClientProvider.tagFor("WorkForegroundRunnable");

	@NonNull
	public final Deferred result;
	@NonNull
	public final WorkSpec workSpec;
	@NonNull
	public final ForegroundHandler foregroundUpdater;
	@NonNull
	public final Context context;
	@NonNull
	public final ListenableWorker worker;
	@NonNull
	public final TaskRunner taskExecutor;

	public WorkForegroundRunnable(
			@NonNull Context context,
			@NonNull WorkSpec workSpec,
			@NonNull ListenableWorker worker,
			@NonNull ForegroundHandler updater,
			@NonNull TaskRunner taskExecutor) {
		this.result = new Deferred();
		this.context = context;
		this.workSpec = workSpec;
		this.worker = worker;
		this.foregroundUpdater = updater;
		this.taskExecutor = taskExecutor;
	}

	@SuppressLint("RestrictedApi")
	@Override
	public void run() {
		// The expedited flag alone is not enough; the foreground path runs only when the platform
		// check also fails.
		if (!workSpec.expedited || PlatformChecks.isModernPlatform()) {
			result.set(null);
			return;
		}

		// taskExecutor must be a BackgroundTaskRunner whose callbackExecutor is an Executor, or
		// the casts below throw ClassCastException.
		final Deferred foregroundRequest = new Deferred();

		((Executor) ((BackgroundTaskRunner) taskExecutor).callbackExecutor).execute(new ForegroundStep(this, foregroundRequest, 0));

		// This listener runs only when foregroundRequest completes, and run itself never sets
		// result on this path.
		foregroundRequest.addListener(
				new ForegroundStep(this, foregroundRequest, 1),
				(Executor) ((BackgroundTaskRunner) taskExecutor).callbackExecutor
		);
	}
}
