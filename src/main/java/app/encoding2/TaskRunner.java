/*
 * Runs a Callable against a Database from coroutine code. Both entry points run the callable
 * directly when the database is open and already in a transaction. Otherwise they reuse the
 * transaction context carried by the caller's continuation, or fall back to a transaction or query
 * context chosen by inTransaction. executeInTransaction switches context with withContext, while
 * executeWithCancellation launches a job and ties it to an Android CancellationSignal.
 */
package app.encoding2;

import android.os.CancellationSignal;

import continuations.ExecutionContext;
import coroutines.GlobalCoroutineScope;
import kotlinx.coroutines.Job;
import coroutines.ResumableContinuation;
import database.CallBlock;
import database.CancellationHandler;
import database.Database;
import database.ResumeWithCallBlock;
import database.TransactionContextElement;
import executors.DatabaseContexts;
import helpers.ContinuationUtils;
import app.util.CoroutineBuilders;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public abstract class TaskRunner {
    public static final Object executeWithCancellation(Database db, boolean inTransaction, CancellationSignal cancellationSignal, Callable callable, Continuation continuation) {
        try {
            // Already inside an open transaction: run on the calling thread.
            if (db.isOpen() && db.inTransaction()) {
                // The result is returned directly, with no context switch or suspension.
                return callable.call();
            }
            // A context stored in the continuation takes priority over the inTransaction flag, so
            // the work joins the caller's transaction context.
            TransactionContextElement element = (TransactionContextElement) continuation.getContext().get(TransactionContextElement.KEY);
            ExecutionContext context = element == null ? null : element.transactionContext;
            if (context == null) {
                context = inTransaction ? DatabaseContexts.forTransaction(db) : DatabaseContexts.forQuery(db);
            }
            ResumableContinuation resumable = new ResumableContinuation(ContinuationUtils.intercepted(continuation), 1);
            // The continuation is prepared before the job is launched and before the cancel
            // handler is attached.
            resumable.prepare();
            Job job = CoroutineBuilders.launch(GlobalCoroutineScope.INSTANCE, context, 0, new ResumeWithCallBlock(callable, resumable, null), 2, null);
            // The handler is given both the signal and the job, linking cancellation of the
            // continuation to them.
            resumable.onCancel(new CancellationHandler(cancellationSignal, job, 0));
            return resumable.awaitResult();
        } catch (Throwable throwable) {
            // Any failure, including checked exceptions from call(), propagates without being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    public static final Object executeInTransaction(Database db, boolean inTransaction, Callable callable, Continuation continuation) {
        try {
            // Already inside an open transaction: run on the calling thread.
            if (db.isOpen() && db.inTransaction()) {
                return callable.call();
            }
            TransactionContextElement element = (TransactionContextElement) continuation.getContext().get(TransactionContextElement.KEY);
            ExecutionContext context = element == null ? null : element.transactionContext;
            if (context == null) {
                context = inTransaction ? DatabaseContexts.forTransaction(db) : DatabaseContexts.forQuery(db);
            }
            return CoroutineBuilders.withContext(context, new CallBlock(callable, null), continuation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) throwable;
    }
}
