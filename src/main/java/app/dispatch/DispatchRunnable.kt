/*
 * Runs one of many small actions, chosen in run by the integer kind: 0 through 27 each have their
 * own branch, and any other value goes to the final branch. Each branch casts target and argument
 * to the types it expects, so a kind paired with the wrong objects fails with ClassCastException
 * at its first cast. The branches build and start an upload service, complete task continuations,
 * notify listeners, detach text watchers, run the extraction loop, unregister connectivity
 * callbacks, raise limits and resume coroutine waiters. No state is shared between runs beyond
 * what target and argument reference.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.EditText
import app.ads.wiring.ExtractionTask
import app.await.AwaitListener
import app.cache.LookupCache
import app.cache.TypeCache
import app.callbacks.PendingCallback
import app.calls.BundleCall
import app.cleanup.CleanupReference
import app.dispatch2.ReceiverHandle
import app.install.AssetInstaller
import app.install.BroadcastRelay
import app.install.CleanupTask
import app.install.CopyTask
import app.install.ExtractionException
import app.install.Extractor
import app.install.InstallCallback
import app.install.MergeTask
import app.install.PatchTask
import app.install.SessionTracker
import app.install.VerifyTask
import app.interaction.Interactor
import app.limits.LimitIncrease
import app.limits.Limits
import kotlin.jvm.internal.DefaultConstructorMarker as ArgumentOrder
import app.network.NetworkListener
import app.refcount.SharedResource
import app.results.FailureListener
import app.results.ListenerEntry
import app.results.ResultTask
import app.results.SuccessListener
import app.startup.delegate.ConnectivityRegistry
import kotlinx.coroutines.CancellableContinuation as Waiter
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import kotlinx.coroutines.android.HandlerDispatcher as LooperDispatcher
import app.task2.CropTask
import app.tasks.ChainStep
import app.tasks.CompleteListener
import app.tasks.ContinuationException
import app.tasks.FailureCallback
import app.tasks.SuccessCallback
import app.tasks.TaskCompletion
import app.tasks.TaskHandle
import app.tasks.TaskHolder
import app.tasks.TaskRunners
import app.tasks.TaskSource
import app.tasks.TaskState
import app.textfield.DropdownCallback
import app.textfield.DropdownWatcher
import app.textfield.PasswordWatcher
import app.textfield.Watcher
import app.textfield.WatcherHolder
import app.ui.ActionHolder
import app.ui.dialog.MessageSheet
import java.lang.ref.ReferenceQueue
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level

/**
 * Runs one of several small callbacks, chosen by [kind], on the [target] and [argument] it was built with.
 */
class DispatchRunnable : Runnable {
    /**
     * Selects the branch in run; it is set once, so an instance always performs the same action.
     */
    @JvmField
    val kind: Int

    /**
     * The object acted on; its type depends on kind, for example TaskCompletion for kinds 1 and 2,
     * Intent for 14 and Bitmap for 23.
     */
    @JvmField
    val target: Any?

    @JvmField
    val argument: Any?

    constructor(target: Any?, argument: Any?, kind: Int) {
        // All three fields are final, so repeated calls to run act on the same objects in the same
        // branch.
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    /**
     * Holds the entry's lock while reading and calling the listener, so a change made under the
     * same lock cannot happen mid-call; a null listener means nothing is called.
     */
    private fun notifyFailure() {
        (target as ListenerEntry).lock.let { lock ->
            synchronized(lock) {
                (target.listener?.let { it as FailureListener })?.onFailure((argument as ResultTask).getException())
            }
        }
    }

    /**
     * Because of the safe call, getResult is only evaluated when a listener is present; the call
     * runs under the entry's lock like notifyFailure.
     */
    private fun notifySuccess() {
        (target as ListenerEntry).lock.let { lock ->
            synchronized(lock) {
                (target.listener?.let { it as SuccessListener })?.onSuccess((argument as ResultTask).getResult())
            }
        }
    }

    /**
     * Failure paths in the task branches return right after recording an exception, so a task
     * never gets both an exception and a result from one run.
     */
    override fun run() {
        when (kind) {
            // Builds the upload components in a fixed order on the service's worker: registrar,
            // store, state, queue, policy, scheduler, reporter, each assigned to the service once
            // initialize has run.
            0 -> {
                val service = target as UploadService
                // checkOnThread is called before anything is built, so construction is tied to the
                // service's worker.
                service.worker().checkOnThread()
                service.registrar = UploadRegistrar(service)
                val store = UploadStore(service)
                store.initialize()
                service.store = store
                val config = service.config()
                val source = service.source
                // Throws NullPointerException before config.source is assigned if the service has
                // no source, leaving registrar and store already set.
                Objects.requireNonNull(source, "null reference")
                config.source = source
                val state = UploadState(service)
                state.initialize()
                service.state = state
                val queue = UploadQueue(service)
                queue.initialize()
                service.queue = queue
                val policy = UploadPolicy(service, 1)
                policy.initialize()
                service.policy = policy
                val scheduler = UploadScheduler(service)
                scheduler.initialize()
                service.scheduler = scheduler
                service.reporter = UploadReporter(service)
                // A count mismatch is only logged; initialized still becomes true below.
                if (service.initializedCount != service.expectedCount) {
                    service.log().warning.write("Not all upload components initialized", service.initializedCount, service.expectedCount)
                }
                service.initialized = true
                // The start phase needs an initialized store, so requireInitialized runs before
                // prepare.
                val started = target as UploadService
                started.worker().checkOnThread()
                val openedStore = started.store
                UploadService.requireInitialized(openedStore)
                openedStore.prepare()
                // firstRunTime is written only while it is zero, so an existing nonzero time is
                // kept.
                if (started.state.firstRunTime.get() == 0L) {
                    val timer = started.state.firstRunTime
                    timer.set(started.clock().currentTimeMillis())
                }
                // Called last, after the store is prepared and the first run time is recorded.
                started.onInitialized()
            }

            1 -> {
                // A canceled antecedent cancels the outcome without calling the continuation.
                if ((argument as TaskState).canceled) {
                    (target as TaskCompletion).outcome.setCanceled()
                } else {
                    val value: Any? = try {
                        (target as TaskCompletion).continuation.then(argument as TaskHandle)
                    } catch (e: ContinuationException) {
                        // A ContinuationException is unwrapped when its cause is an Exception, so
                        // the outcome gets the underlying error; otherwise the wrapper itself is
                        // stored.
                        if (e.cause is Exception) {
                            (target as TaskCompletion).outcome.setException(e.cause as Exception)
                            return
                        } else {
                            (target as TaskCompletion).outcome.setException(e)
                            return
                        }
                    } catch (e: Exception) {
                        (target as TaskCompletion).outcome.setException(e)
                        return
                    }
                    (target as TaskCompletion).outcome.setResult(value)
                }
            }

            2 -> {
                // The continuation must return another task; the outcome then settles when that
                // task does.
                val next: TaskHandle? = try {
                    (target as TaskCompletion).continuation.then(argument as TaskHandle) as TaskHandle?
                } catch (e: ContinuationException) {
                    if (e.cause is Exception) {
                        (target as TaskCompletion).outcome.setException(e.cause as Exception)
                        return
                    } else {
                        (target as TaskCompletion).outcome.setException(e)
                        return
                    }
                } catch (e: Exception) {
                    (target as TaskCompletion).outcome.setException(e)
                    return
                }
                // A null task cannot be followed, so the outcome fails with NullPointerException.
                if (next == null) {
                    val completion = target as TaskCompletion
                    val e = NullPointerException("Continuation returned null")
                    completion.outcome.setException(e)
                } else {
                    // The completion listens for success, failure and cancellation of the returned
                    // task on the immediate runner, so whichever happens first is mirrored into
                    // the outcome.
                    val executor: Executor = TaskRunners.immediate
                    next.addSuccessListener(executor, target as TaskCompletion)
                    next.addFailureListener(executor, target as TaskCompletion)
                    next.addCanceledListener(executor, target as TaskCompletion)
                }
            }

            3 -> {
                val holder = target as TaskHolder
                // The listener is read and called under holder.primary, so clearing it under that
                // lock cannot race with the call; null skips it.
                synchronized(holder.primary) {
                    (holder.secondary as CompleteListener?)?.onComplete(argument as TaskHandle)
                }
            }

            4 -> {
                val holder = target as TaskHolder
                synchronized(holder.primary) {
                    val listener = holder.secondary as FailureCallback?
                    if (listener != null) {
                        val exception = (argument as TaskHandle).getException()
                        // A failed task is expected to carry an exception; a null one throws here
                        // instead of reaching the listener.
                        Objects.requireNonNull(exception, "null reference")
                        listener.onFailure(exception)
                    }
                }
            }

            // Delivers the task result to the success callback under the same lock as kinds 3 and
            // 4.
            5 -> {
                val holder = target as TaskHolder
                synchronized(holder.primary) {
                    (holder.secondary as SuccessCallback?)?.onSuccess((argument as TaskHandle).getResult())
                }
            }

            6 -> {
                // The chain step receives the antecedent's result and must return the next task.
                val next: TaskHandle? = try {
                    ((target as TaskHolder).primary as ChainStep).then((argument as TaskHandle).getResult())
                } catch (e: ContinuationException) {
                    // Here an Exception cause goes through holder.onFailure, while other errors
                    // are set directly on the holder's secondary state.
                    if (e.cause is Exception) {
                        (target as TaskHolder).onFailure(e.cause as Exception)
                        return
                    } else {
                        ((target as TaskHolder).secondary as TaskState).setException(e)
                        return
                    }
                } catch (e: CancellationException) {
                    ((target as TaskHolder).secondary as TaskState).setCanceled()
                    return
                } catch (e: Exception) {
                    ((target as TaskHolder).secondary as TaskState).setException(e)
                    return
                }
                // As in kind 2, a null task fails the state; otherwise the holder listens to all
                // three outcomes of the returned task.
                if (next == null) {
                    val holder = target as TaskHolder
                    val e = NullPointerException("Continuation returned null")
                    (holder.secondary as TaskState).setException(e)
                } else {
                    val executor: Executor = TaskRunners.immediate
                    next.addSuccessListener(executor, target as TaskHolder)
                    next.addFailureListener(executor, target as TaskHolder)
                    next.addCanceledListener(executor, target as TaskHolder)
                }
            }

            // Runs the Callable and stores its value; an Exception is stored as is, and any other
            // Throwable is wrapped in RuntimeException so the state always holds an Exception.
            7 -> {
                try {
                    (argument as TaskState).setResult((target as Callable<*>).call())
                } catch (e: Exception) {
                    (argument as TaskState).setException(e)
                } catch (e: Throwable) {
                    (argument as TaskState).setException(RuntimeException(e))
                }
            }

            // Detaches the holder's watcher from the field, then refreshes the icon with true.
            8 -> {
                (argument as EditText).removeTextChangedListener(((target as Watcher).owner as WatcherHolder).textWatcher)
                ((target as Watcher).owner as WatcherHolder).updateIcon(true)
            }

            // updatePopupState is called before popupShowing is stored, so during that call the
            // field still holds the previous value.
            9 -> {
                val popupShowing = (argument as AutoCompleteTextView).isPopupShowing
                DropdownWatcher.updatePopupState((target as DropdownCallback).watcher as DropdownWatcher, popupShowing)
                ((target as DropdownCallback).watcher as DropdownWatcher).popupShowing = popupShowing
            }

            // Detaches the dropdown watcher's text watcher from the view.
            10 -> {
                (argument as AutoCompleteTextView).removeTextChangedListener(((target as Watcher).owner as DropdownWatcher).textWatcher)
            }

            // Detaches the password watcher's text watcher from the field.
            11 -> {
                (argument as EditText).removeTextChangedListener(((target as Watcher).owner as PasswordWatcher).textWatcher)
            }

            // Registers the callback with the installer.
            12 -> {
                (argument as AssetInstaller).let { installer ->
                    val callback = target as InstallCallback
                    installer.addCallback(callback)
                }
            }

            // Runs the extraction loop only if the locked bundle call on the store returns true.
            13 -> {
                val installer = argument as AssetInstaller
                val bundle = target as Bundle
                val store = installer.store
                if (store.runLocked(BundleCall(store, bundle, 3, null)) as Boolean) {
                    val extractor = installer.extractor
                    val logger = Extractor.logger
                    logger.log(3, "Run extractor loop", arrayOf<Any?>())
                    // compareAndSet lets only one caller loop at a time; a second caller logs and
                    // returns, and the loop resets the flag when it ends.
                    if (extractor.looping.compareAndSet(false, true)) {
                        while (true) {
                            val task: ExtractionTask? = try {
                                extractor.tasks.next()
                            } catch (e: ExtractionException) {
                                Extractor.logger.log(6, "Error while getting next extraction task: %s", arrayOf<Any?>(e.message))
                                // A negative session id means the error belongs to no session, so
                                // nothing is marked failed; the loop then stops because task
                                // becomes null.
                                if (e.sessionId >= 0) {
                                    (extractor.tracker.get() as SessionTracker).markFailed(e.sessionId)
                                    extractor.reportFailure(e.sessionId, e)
                                }
                                null
                            }
                            // A null task, from an empty source or a failed fetch, ends the loop.
                            if (task == null) {
                                break
                            }
                            // Each task goes to the handler for its type; an unknown type is
                            // logged and skipped.
                            try {
                                if (task is CopyTask) {
                                    extractor.copyHandler.handle(task)
                                    continue
                                }
                                if (task is VerifyTask) {
                                    extractor.verifyHandler.handle(task)
                                    continue
                                }
                                if (task is PatchTask) {
                                    extractor.patchHandler.handle(task)
                                    continue
                                }
                                if (task is MergeTask) {
                                    extractor.mergeHandler.handle(task)
                                    continue
                                }
                                if (task is CleanupTask) {
                                    extractor.cleanupHandler.handle(task)
                                    continue
                                }
                                Extractor.logger.log(6, "Unknown task type: %s", arrayOf<Any?>(task.javaClass.name))
                            } catch (e: Exception) {
                                Extractor.logger.log(6, "Error during extraction task: %s", arrayOf<Any?>(e.message))
                                (extractor.tracker.get() as SessionTracker).markFailed(task.sessionId)
                                extractor.reportFailure(task.sessionId, e)
                            }
                        }
                        extractor.looping.set(false)
                        return
                    }
                    logger.log(5, "runLoop already looping; return", arrayOf<Any?>())
                }
            }

            // Forwards the intent to the relay's handler together with the relay's context.
            14 -> {
                (argument as BroadcastRelay).let { relay ->
                    val intent = target as Intent
                    relay.handler.handle(relay.context, intent)
                }
            }

            // Delivers a successful result as is and a failure wrapped by FailureResults.create,
            // under the entry's lock; a null listener skips delivery.
            15 -> {
                val entry = target as ListenerEntry
                synchronized(entry.lock) {
                    val forwarder = entry.listener as AwaitListener?
                    if (forwarder != null) {
                        val result = argument as ResultTask
                        if (result.isSuccessful()) {
                            forwarder.receiver.deliver(result.getResult())
                        } else {
                            // A failed result without an exception throws NullPointerException
                            // here.
                            val exception = result.getException()!!
                            forwarder.receiver.deliver(FailureResults.create(exception))
                        }
                    }
                }
            }

            16 -> {
                notifyFailure()
            }

            17 -> {
                notifySuccess()
            }

            18 -> {
                // Hands the pending callback to the interactor.
                Interactor.deliver(target as Interactor, argument as PendingCallback)
            }

            // Loops while the set of live references is non-empty, blocking in remove until a
            // reference is enqueued.
            19 -> {
                (argument as ReferenceQueue<*>).let { queue ->
                    (target as Set<*>).let { references ->
                        while (!references.isEmpty()) {
                            try {
                                val reference = queue.remove() as CleanupReference
                                // Only a reference still registered is cleaned, so each cleanup
                                // runs at most once; an interrupt while waiting just repeats the
                                // loop.
                                if (!reference.registry.remove(reference)) {
                                    continue
                                }
                                reference.clear()
                                reference.cleanup.run()
                            } catch (e: InterruptedException) {
                            }
                        }
                    }
                }
            }

            // Drops one reference and releases the resource when the count reaches zero, for
            // example 1 becomes 0; a negative count fails the check.
            20 -> {
                (argument as SharedResource).let { resource ->
                    (target as TaskSource).let { source ->
                        (resource.refCount as AtomicInteger).decrementAndGet().let {
                            check(it >= 0)
                            if (it == 0) {
                                resource.release()
                                (resource.active as AtomicBoolean).set(false)
                            }
                        }

                        (LookupCache.entries as HashMap<*, *>).clear()
                        (TypeCache.entries as HashMap<*, *>).clear()
                        // The caches are cleared and the task completed with null on every call,
                        // not only when the resource is released.
                        source.task.setResult(null)
                    }
                }
            }

            // Marks the current thread as running, failing the check if another runnable is
            // already marked, so the queue runs one item at a time.
            21 -> {
                (argument as SerialQueue).let { queue ->
                    (target as Runnable).let { runnable ->
                        val running = queue.runningThread as AtomicReference<Thread?>
                        check(running.getAndSet(Thread.currentThread()) == null)
                        try {
                            runnable.run()
                        } catch (e: Throwable) {
                            // On a throw the mark is cleared and the next item started before
                            // rethrowing, so one failure does not stall the queue; errors from
                            // runNext are dropped so the original one is rethrown.
                            try {
                                (queue.runningThread as AtomicReference<Thread?>).set(null)
                                queue.runNext()
                            } catch (ignored: Throwable) {
                            }
                            throw e
                        }
                        (queue.runningThread as AtomicReference<Thread?>).set(null)
                        queue.runNext()
                    }
                }
            }

            // Focuses the input and moves the cursor to its end before asking the keyboard to
            // show.
            22 -> {
                ((argument as MessageSheet).binding.inputText as EditText).requestFocus()
                val sheet = argument as MessageSheet
                val field = sheet.binding.inputText as EditText
                // Puts the cursor after the current text. This throws if inputText is null.
                field.setSelection(sheet.inputText!!.length)
                val context = target as Context
                val input = (argument as MessageSheet).binding.inputText as EditText
                // Errors from showing the keyboard are printed and do not propagate.
                try {
                    (context.getSystemService("input_method") as InputMethodManager).showSoftInput(input, 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The list is copy-on-write, so iteration sees a snapshot: listeners added or removed
            // meanwhile do not affect this pass.
            23 -> {
                for (holder in (argument as CropTask).listeners as CopyOnWriteArrayList<ActionHolder>) {
                    val image = target as Bitmap
                    val fragment = holder.delegate
                    val listener = fragment.cropListener
                    // Holders whose fragment has no crop listener are skipped.
                    if (listener != null) {
                        listener.invoke(fragment, image)
                    }
                }
            }

            // Unregisters the network callback from the registry's connectivity manager.
            24 -> {
                (target as ConnectivityRegistry).connectivityManager.unregisterNetworkCallback(argument as NetworkListener)
            }

            // Unregisters the broadcast receiver from the registry's context.
            25 -> {
                (target as ConnectivityRegistry).context.unregisterReceiver(argument as ReceiverHandle)
            }

            // Doubles the limit, for example 8 becomes 16; if doubling overflows to a negative
            // value, max keeps current.
            26 -> {
                (argument as LimitIncrease).let { increase: LimitIncrease ->
                    val current = increase.current
                    val max = Math.max(2L * current, current)
                    // The new value is stored and logged only if the limit still equals the value
                    // read, so when two increases race only one takes effect.
                    if (increase.limit.value.compareAndSet(increase.current, max)) {
                        Limits.logger.log(Level.WARNING, "Increased {0} to {1}", arrayOf<Any?>(increase.limit.name, max))
                    }
                }
            }

            // Resumes the waiter on the calling thread without dispatching it through the
            // dispatcher.
            27 -> {
                val waiter = target as Waiter<Unit>
                val dispatcher = argument as Dispatcher
                with(waiter) { dispatcher.resumeUndispatched(Unit) }
            }

            else -> {
                val waiter = argument as Waiter<Unit>
                val dispatcher = target as LooperDispatcher
                with(waiter) { dispatcher.resumeUndispatched(Unit) }
            }
        }
    }

    /** Takes the argument before the target. */
    constructor(argument: Any?, target: Any?, kind: Int, order: ArgumentOrder?) {
        // The order parameter is never read; it only gives this constructor a signature distinct
        // from the first one.
        this.kind = kind
        this.argument = argument
        this.target = target
    }
}
