/*
 * Routes each incoming Message to one of several behaviours, chosen by the integer kind fixed at
 * construction, and casts the shared target field to the type that behaviour expects. The
 * behaviours cover dialog button callbacks, draining a broadcast queue, player state updates and
 * listener fan-out, queuing codec input buffers and recycling their request objects, activity page
 * and blind refreshes, download notifications, pointer-trail upkeep, overlay controller timers and
 * thumb-stick jog gestures. Callers must pair kind with a target of the matching type, because
 * most branches cast target with as and fail on the first message otherwise. Several branches send
 * or post further messages to this same handler, so their loops keep running only while this
 * handler receives them.
 */
package app.core

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.View
import app.ads.wiring.InputBufferInfo
import app.ads.wiring.ManifestHolder
import app.ads.wiring.PlaybackEvent
import app.ads.wiring.PlaybackParameters
import app.ads.wiring.PlaybackStateUpdate
import app.ads.wiring.PlayerListenerImpl
import app.ads.wiring.PlayerState
import app.ads.wiring.RendererConfiguration
import app.ads.wiring.TrackSelection
import app.ads.wiring.CodecWrapper
import app.broadcast.BroadcastDispatcher
import app.broadcast.ReceiverRecord
import app.camera.MultiHolder
import app.checks.Preconditions
import kotlin.random.Random
import app.download.Canceled
import app.download.Done
import app.download.Error
import app.download.IndeterminateProgress
import app.download.Pending
import app.download.Progress
import app.browser.ui.log
import tasks.ContainerRunnable
import app.ui.dialog.JogAction
import app.ui.dialog.PointInfo
import app.ui.dialog.PlayerOverlayView
import app.ui.helpers.formatFileSize
import app.ads.wiring.CodecWrapper.reportError
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.download_old.DownloadWorker
import com.sylevio.ufo_browser.view.Container
import com.sylevio.ufo_browser.view.ThumbStick
import java.lang.ref.WeakReference
import java.util.Objects

/** Handler whose message handling is selected by [kind]. */
class MessageHandler : Handler {
    /**
     * Selects the branch in handleMessage and never changes after construction: DEFAULT_KIND (0)
     * is dialog handling, 1 to 8 have their own branches, and any other value falls through to the
     * ThumbStick branch.
     */
    val kind: Int
    /**
     * Context object that each branch casts to its own type; it is mutable, but any new value must
     * still match kind.
     */
    var target: Any?

    constructor(target: Any?, kind: Int) : super() {
        this.kind = kind
        this.target = target
    }

    /**
     * A null looper fails here with NullPointerException before kind or target is set.
     */
    constructor(target: Any?, looper: Looper?, kind: Int) : super(looper!!) {
        this.kind = kind
        this.target = target
    }

    /**
     * Holds the dialog through a WeakReference so that queued messages do not keep it reachable;
     * once the dialog is collected, click callbacks receive null as the dialog.
     */
    constructor(di: DialogInterface?) : super() {
        kind = DEFAULT_KIND
        target = WeakReference(di)
    }

    /**
     * Reads kind once and returns from inside each branch. Some branches call super.handleMessage
     * first, some last and some not at all, so that call's position is part of each branch's
     * behaviour.
     */
    override fun handleMessage(msg: Message) {
        val kind = this.kind
        when (kind) {
            DEFAULT_KIND -> {
                val what = msg.what
                // BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL are -1, -2 and -3, so they
                // cannot clash with the positive code 1. Button codes call the OnClickListener in
                // obj with the weakly held dialog, and any other what is ignored.
                if (what != DialogInterface.BUTTON_POSITIVE &&
                    what != DialogInterface.BUTTON_NEUTRAL &&
                    what != DialogInterface.BUTTON_NEGATIVE) {
                    // 1 is the dismiss request
                    if (what == 1) {
                        (msg.obj as DialogInterface).dismiss()
                    }
                } else {
                    (msg.obj as DialogInterface.OnClickListener).onClick((target as WeakReference<DialogInterface>).get(), msg.what)
                }
                return
            }
            1 -> {
                val what = msg.what
                if (what == 1) {
                    Preconditions.check(target)
                    throw NullPointerException()
                }
                if (what == 2) {
                    Preconditions.check(target)
                    Objects.requireNonNull(null)
                    throw NullPointerException()
                }
                // A what other than 1, 2 or 3 is rejected with a RuntimeException whose text
                // includes the message.
                if (what != 3) {
                    throw RuntimeException("Unknown message $msg")
                }
                Preconditions.check(target)
                throw NullPointerException()
            }
            // Only what 1 drains the dispatcher; every other what goes to super.handleMessage.
            // Each pass copies and clears the pending queue under the lock, then delivers outside
            // it, so receivers can enqueue more broadcasts and the next pass picks them up.
            2 -> {
                if (msg.what == 1) {
                    val dispatcher = target as BroadcastDispatcher
                    while (true) {
                        var size = 0
                        var batch = arrayOfNulls<MultiHolder>(0)
                        synchronized(dispatcher.lock) {
                            size = dispatcher.pending.size
                            if (size <= 0) {
                                // Returning inside synchronized releases the lock; this
                                // empty-queue check is the only way out of the loop.
                                return
                            }
                            batch = arrayOfNulls(size)
                            dispatcher.pending.toArray(batch)
                            dispatcher.pending.clear()
                        }
                        for (i in 0 until size) {
                            val holder = batch[i]!!
                            // Each holder pairs one intent with its receiver records. Aborted
                            // records are skipped and the rest get onReceive with the dispatcher's
                            // context, in list order.
                            val receiverCount = (holder.receivers as ArrayList<*>).size
                            for (j in 0 until receiverCount) {
                                val record = (holder.receivers as ArrayList<*>)[j] as ReceiverRecord
                                if (!record.aborted) {
                                    record.receiver.onReceive(dispatcher.context, holder.intent as Intent)
                                }
                            }
                        }
                    }
                }
                super.handleMessage(msg)
                return
            }
            3 -> {
                val player = target as PlayerState
                Objects.requireNonNull(player)
                // Any what outside 0 to 8 throws IllegalStateException.
                when (msg.what) {
                    // While pendingSeeks is above zero, what 3 leaves state untouched and what 6
                    // only adjusts pendingSources. For example, with two seeks pending an incoming
                    // what 6 changes only the source count; after two what 0 messages the next
                    // what 6 is applied in full.
                    0 -> player.pendingSeeks--
                    1 -> {
                        // The session id comes from arg1, and every listener whose
                        // sessionIdCallback is non-null is told the new value.
                        player.sessionId = msg.arg1
                        for (listener in player.listeners) {
                            val sessionId = player.sessionId
                            val callback = (listener as PlayerListenerImpl).sessionIdCallback
                            if (callback != null) {
                                callback.onSessionIdChanged(sessionId)
                            }
                        }
                    }
                    2 -> {
                        for (listener in player.listeners) {
                            Objects.requireNonNull(listener)
                        }
                    }
                    // Applies only when no seek is pending, marking the player prepared; a null
                    // allocator makes requireNonNull throw here.
                    3 -> if (player.pendingSeeks == 0) {
                        val update = msg.obj as RendererConfiguration
                        player.prepared = true
                        val timeline = update.descriptor
                        val allocator = player.allocator
                        val extra = update.extra
                        Objects.requireNonNull(allocator)
                        val manifest = extra as ManifestHolder
                        for (listener in player.listeners) {
                            Objects.requireNonNull(listener)
                        }
                    }
                    4 -> {
                        // Only the message that brings pendingSources to exactly zero installs its
                        // track selection; arg1 non-zero additionally runs the listener pass.
                        player.pendingSources--
                        if (player.pendingSources == 0) {
                            player.trackSelection = msg.obj as TrackSelection
                            if (msg.arg1 != 0) {
                                for (listener in player.listeners) {
                                    Objects.requireNonNull(listener)
                                }
                            }
                        }
                    }
                    // Takes effect only when no source operations are outstanding.
                    5 -> if (player.pendingSources == 0) {
                        player.trackSelection = msg.obj as TrackSelection
                        for (listener in player.listeners) {
                            Objects.requireNonNull(listener)
                        }
                    }
                    6 -> {
                        val update = msg.obj as PlaybackStateUpdate
                        // The delta is subtracted even while seeks are pending, so the source
                        // count stays in step with the updates that were dropped.
                        player.pendingSources -= update.pendingDelta
                        if (player.pendingSeeks == 0) {
                            player.windowIndex = update.windowIndex
                            player.positionUs = update.positionUs
                            player.trackSelection = update.trackSelection
                            for (listener in player.listeners) {
                                Objects.requireNonNull(listener)
                            }
                        }
                    }
                    7 -> {
                        val update = msg.obj as PlaybackParameters
                        // The equality check skips the assignment and the listener pass when the
                        // parameters are unchanged.
                        if (!player.playbackParameters.equals(update)) {
                            player.playbackParameters = update
                            for (listener in player.listeners) {
                                Objects.requireNonNull(listener)
                            }
                        }
                    }
                    8 -> {
                        val event = msg.obj as PlaybackEvent
                        // Every listener must be a PlayerListenerImpl, or the cast throws partway
                        // through the list.
                        for (listener in player.listeners) {
                            (listener as PlayerListenerImpl).onPlaybackEvent(event)
                        }
                    }
                    else -> throw IllegalStateException()
                }
                return
            }
            4 -> {
                val wrapper = target as CodecWrapper
                val what = msg.what
                var info: InputBufferInfo? = null
                // What 0 queues a plain buffer at offset 0 with the request's size. What 1 queues
                // a secure buffer with its crypto info, under the class-wide poolLock. What 2
                // calls owner.open(), and any other code reports an IllegalStateException carrying
                // the what value.
                if (what != 0) {
                    if (what != 1) {
                        if (what != 2) {
                            reportError(wrapper.errorSink, IllegalStateException(msg.what.toString()))
                        } else {
                            wrapper.owner.open()
                        }
                    } else {
                        info = msg.obj as InputBufferInfo
                        val index = info.index
                        val cryptoInfo = info.cryptoInfo
                        val presentationTimeUs = info.presentationTimeUs
                        val flags = info.flags
                        try {
                            synchronized(CodecWrapper.poolLock) {
                                wrapper.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags)
                            }
                        } catch (e: RuntimeException) {
                            // Codec RuntimeExceptions are passed to errorSink instead of escaping
                            // handleMessage, which keeps the looper running.
                            reportError(wrapper.errorSink, e)
                        }
                    }
                } else {
                    info = msg.obj as InputBufferInfo
                    val index = info.index
                    val size = info.size
                    val presentationTimeUs = info.presentationTimeUs
                    val flags = info.flags
                    try {
                        wrapper.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags)
                    } catch (e: RuntimeException) {
                        reportError(wrapper.errorSink, e)
                    }
                }
                // Return the request object to the shared pool for reuse
                if (info != null) {
                    val pool = CodecWrapper.pool
                    // The pool is a class-wide object reached from outside this handler, so
                    // additions lock on the pool itself.
                    synchronized(pool) {
                        pool.add(info)
                    }
                }
                return
            }
            5 -> {
                super.handleMessage(msg)
                val what = msg.what
                val activity = target as MainActivity
                // Message ids are read from the activity's fields, not constants. Load-finished
                // stops the refresh indicator, updates page state and shows the current page's
                // error page when pageError is set.
                if (what == activity.loadFinishedMessage) {
                    activity.finishLoading()
                    activity.binding.contentLayout.isRefreshing = false
                    activity.updatePageState()
                    val page = activity.currentPage
                    if (page != null) {
                        val pageError = page.pageError
                        if (pageError != null) {
                            activity.showErrorPage(pageError)
                        }
                    }
                } else if (what == activity.blindTickMessage) {
                    // The counter advances on every tick. While the blind is visible (visibility 0
                    // is View.VISIBLE), every third tick toggles the jog layout: multiples of 6
                    // show it and odd multiples of 3 hide it, so ticks 3, 6, 9 and 12 give hide,
                    // show, hide, show.
                    activity.blindTickCount++
                    val blind = activity.binding.blind
                    if (blind.visibility == 0) {
                        val tickCount = activity.blindTickCount
                        if (tickCount % 3 == 0) {
                            if (tickCount % 2 == 0) {
                                val jogLayout = activity.binding.tempJogLayout
                                jogLayout.visibility = View.VISIBLE
                            } else {
                                val jogLayout = activity.binding.tempJogLayout
                                jogLayout.visibility = View.GONE
                            }
                        }
                    }
                    val blindView = activity.binding.blind
                    if (blindView.visibility == 0) {
                        activity.binding.blindLabel.text = activity.blindMessage + "\n" + activity.blindTickCount
                    }
                    // Rescheduled on every blind tick whether or not the blind is visible.
                    activity.scheduleBlindTick()
                }
                return
            }
            6 -> {
                super.handleMessage(msg)
                val what = msg.what
                val worker = target as DownloadWorker
                if (what == worker.updateWhat) {
                    if (worker.state != null) {
                        ("handler State(" + worker.isStopped + ") : " + worker.state).log(3, 6)
                    }
                    val state = worker.state
                    // Pending shows "wait" with progress 0. Progress records byte counts and shows
                    // size and percentage, with the longer text adding the total.
                    // IndeterminateProgress passes -1 as the progress value. Any other state
                    // leaves the notification unchanged.
                    when (state) {
                        is Pending -> worker.updateNotification(worker.title, "wait", 0, "wait")
                        is Progress -> {
                            worker.downloadedBytes = state.current
                            worker.totalBytes = state.total
                            worker.updateNotification(
                                worker.title,
                                formatFileSize(worker.downloadedBytes) + " " + state.percentage + "%",
                                state.percentage,
                                formatFileSize(worker.downloadedBytes) + "/" +
                                        formatFileSize(worker.totalBytes) + " " + state.percentage + "%"
                            )
                        }
                        is IndeterminateProgress -> {
                            val title = worker.title
                            val sizeText = formatFileSize(state.current)
                            worker.updateNotification(title, sizeText, -1, sizeText)
                        }
                    }
                    val finalState = worker.state
                    // A null or non-terminal state asks the worker for another update after 1000;
                    // Error, Done and Canceled cancel the notification instead, which ends the
                    // cycle.
                    if (finalState == null || !(finalState is Error || finalState is Done || finalState is Canceled)) {
                        worker.scheduleNext(1000L)
                    } else {
                        worker.notificationManager.cancel(worker.notificationId)
                    }
                }
                return
            }
            7 -> {
                super.handleMessage(msg)
                val what = msg.what
                val container = target as Container
                if (what == container.clusterMessageWhat) {
                    // Keys are uptime milliseconds. Expired entries are collected into a separate
                    // map before removal, so the map is not changed while it is being iterated.
                    // For example, with trailDurationMillis 500 at uptime 10000, key 9400 is
                    // removed and key 9600 is kept.
                    val timestamps = container.pointerTimestamps
                    val expired = LinkedHashMap<Any?, Any?>()
                    for (entry in timestamps.entries) {
                        if ((entry.key as Number).toLong() <
                            SystemClock.uptimeMillis() - container.trailDurationMillis) {
                            expired[entry.key] = entry.value
                        }
                    }
                    for (entry in expired.entries) {
                        val longValue = (entry.key as Number).toLong()
                        container.pointerTimestamps.remove(longValue)
                    }
                    if (container.pointerArray.isNotEmpty()) {
                        val iterator = container.pointerArray.iterator()
                        var anyClustered = 0
                        var index = 0
                        // Each pointer gets a trail entry keyed by the current uptime plus its
                        // index, so pointers in the same pass get distinct keys. Its colour is
                        // fully opaque with random channels from ALPHA_RANGE, and its size comes
                        // from SIZE_RANGE.
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            val nextIndex = index + 1
                            if (index < 0) {
                                throw ArithmeticException("Index overflow has happened.")
                                throw NullPointerException()
                            }
                            val point = item as PointF
                            val contains = container.clusteredPointers.contains(point)
                            if (contains) {
                                anyClustered = 1
                            }
                            // Clustered pointers are added only once maxCycles reaches 10. Each
                            // pass that sees any clustered pointer raises maxCycles, and it resets
                            // to 0 after passing 10: starting at 10, the clustered point is added,
                            // the counter goes to 11 and then back to 0.
                            if (!contains || contains && container.maxCycles >= 10) {
                                container.pointerTimestamps.set(
                                    SystemClock.uptimeMillis() + index, PointInfo(point.x, point.y,
                                    Color.argb(255,
                                        PointInfo.ALPHA_RANGE.random(Random),
                                        PointInfo.ALPHA_RANGE.random(Random),
                                        PointInfo.ALPHA_RANGE.random(Random)),
                                    PointInfo.SIZE_RANGE.random(Random).toFloat(),
                                    contains)
                                )
                            }
                            index = nextIndex
                        }
                        if (anyClustered != 0) {
                            container.maxCycles++
                        }
                        if (container.maxCycles > 10) {
                            container.maxCycles = 0
                        }
                    }
                    // Posts a ContainerRunnable with 3 on every pass, and re-arms only while trail
                    // entries remain. When the trail is empty the loop stops until something sends
                    // clusterMessageWhat again.
                    post(ContainerRunnable(container, 3))
                    if (!container.pointerTimestamps.isEmpty()) {
                        sendEmptyMessageDelayed(container.clusterMessageWhat, container.clusterDelayMillis)
                    }
                }
                return
            }
            8 -> {
                super.handleMessage(msg)
                val what = msg.what
                // Code 9000 shows the controller and schedules 9001 two seconds later; 9001 hides
                // both controller views. removeCallbacksAndMessages(null) clears everything queued
                // on this handler, so a repeated 9000 restarts the hide timer.
                val overlay = target as PlayerOverlayView
                if (what != 9000) {
                    if (what == 9001) {
                        removeCallbacksAndMessages(null)
                        val controllerView = overlay.binding.defaultControllerView
                        controllerView.visibility = View.GONE
                        val layout = overlay.binding.controllerViewLayout
                        layout.visibility = View.GONE
                        overlay.binding.controllerIcon.rotation = 0.0f
                    }
                } else {
                    removeCallbacksAndMessages(null)
                    overlay.binding.controllerIcon.rotation = 0.0f
                    val controllerView = overlay.binding.defaultControllerView
                    controllerView.visibility = View.VISIBLE
                    sendEmptyMessageDelayed(9001, 2000L)
                }
                return
            }
            else -> {
                val what = msg.what
                val thumbStick = target as ThumbStick
                // The angleStep fields act as message ids here, and each one is compared in turn.
                if (what == thumbStick.angleStepA) {
                    "Jog Action : click Long".log()
                    // A long press always clears single-touch availability, but it dispatches only
                    // when long touch is still allowed and obj is a JogAction.
                    thumbStick.eventSingleTouchAvailable = false
                    if (thumbStick.eventLongTouchAvailable) {
                        val obj = msg.obj
                        if (obj is JogAction) {
                            thumbStick.logJogTime("long Click", false)
                            thumbStick.dispatchJogAction(obj, true)
                        }
                    }
                } else if (what == thumbStick.angleStepB) {
                    "Jog Action : Move Regist!!".log()
                    thumbStick.eventSingleTouchAvailable = false
                    // Coordinates arrive as integer args, so any fractional part has already been
                    // lost.
                    thumbStick.lastX = msg.arg1.toFloat()
                    thumbStick.lastY = msg.arg2.toFloat()
                } else if (what == thumbStick.angleStepC) {
                    "Jog Action : single click".log()
                    thumbStick.logJogTime("short Click", false)
                    // A single click dispatches CLICK with false without checking
                    // eventSingleTouchAvailable in this branch.
                    thumbStick.dispatchJogAction(JogAction.CLICK, false)
                } else if (what == thumbStick.angleStepD) {
                    "Jog Action : double click".log()
                    thumbStick.eventSingleTouchAvailable = false
                    // A double click disables both single and long touch before dispatching
                    // DOUBLE_CLICK.
                    thumbStick.eventLongTouchAvailable = false
                    thumbStick.dispatchJogAction(JogAction.DOUBLE_CLICK, true)
                }
                super.handleMessage(msg)
                return
            }
        }
    }

    companion object {
        /**
         * The dialog constructor always uses this value, which routes messages to the
         * button-callback branch.
         */
        const val DEFAULT_KIND = 0
    }
}
