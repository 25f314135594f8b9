/*
 * A touch-driven thumbstick view that shows a styled thumb image and an optional percentage label,
 * and turns drags into jog directions and actions. Touch events go to a TouchDispatcher set in
 * init, which works with downX and downY as the origin of each gesture. moveThumb clamps the
 * finger to a 140-pixel circle around that origin and feeds each change of direction into
 * JogAngle's shared detector. getSwipeDirection reduces a whole gesture to a click or one of four
 * directions, and dispatchJogAction passes actions to the single JogEventListener. run cancels any
 * jog spring animations.
 */
package com.sylevio.ufo_browser.view

import actions.ListenerDispatcher
import actions.TouchDispatcher
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.doOnLayout
import com.google.android.material.imageview.ShapeableImageView
import com.sylevio.ufo_browser.model.ThumbstickDisplayData
import app.core.MessageHandler
import app.coroutines2.DispatchLambda
import functional.invoke.BinaryFunction
import functional.invoke.NullaryFunction
import app.ui.dialog.JogAction
import app.ui.dialog.JogAngle
import app.ui.dialog.JogEventListener
import app.browser.ui.logDebug
import androidx.dynamicanimation.animation.SpringAnimation as JogAnimation
import app.browser.page.PageActions
import tasks.ContainerRunnable
import util.currentThumbstickSetting
import app.util.AppUtils
import kotlin.math.abs

class ThumbStick(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    companion object {
        const val DEFAULT_LEVEL = 0
    }
    /**
     * Set by logJogTime(start = true) and subtracted by the next call with start = false, so the
     * logged value is the elapsed milliseconds.
     */
    var checkTime = 0L
    private var thumbImage: ShapeableImageView? = null
    private var percentTextView: TextView? = null
    private var jogEventListener: JogEventListener? = null
    var jogTurnListener: BinaryFunction? = null
    var jogFlagA = false
    var animating = false

    /** Follows a bottom sheet's state: the stick shows while the sheet is collapsed or hidden, not while it is open or moving. */
    fun setState(sheetState: Int) {
        visibility = if (sheetState == 4 || sheetState == 5) VISIBLE else INVISIBLE
    }
    @JvmField var doubleTapPending = false
    @JvmField var xAnimation: JogAnimation? = null

    lateinit var yAnimation: JogAnimation

    /**
     * Receives the callback handed to run just before the animations are cancelled.
     */
    private var endAction: NullaryFunction? = null
    /**
     * run cancels only when this or its force flag is true, and it always resets this to false.
     */
    private var jogRunning = false
    @JvmField var lockJogDragging = false
    @JvmField var jogTurnActive = false
    @JvmField var jogPressed = false

    /**
     * Raw screen coordinates of the gesture's origin; moveThumb and getSwipeDirection measure
     * every offset from here against event.rawX and event.rawY.
     */
    @JvmField var downX = 0f
    @JvmField var downY = 0f
    @JvmField var lastX = 0f
    @JvmField var lastY = 0f

    @JvmField var lastEventTime = 0L
    @JvmField val clickable = true
    @JvmField val holdDelayMs = 200L
    @JvmField var eventSingleTouchAvailable = true
    @JvmField var eventLongTouchAvailable = true

    @JvmField var directs: MutableSet<Any> = LinkedHashSet()
    @JvmField val angleStepA = 5
    @JvmField val angleStepB = 6
    @JvmField val angleStepC = 7
    @JvmField val angleStepD = 8

    var scale = 1f
    @JvmField val jogRunnable = MessageHandler(this, 9)
    private val debugTextViewLazy = lazy { TextView(context) }
    @JvmField val jogListener: BinaryFunction = ListenerDispatcher(this, 13)

    var dimAlpha: Float

    val debugTextView: TextView
        get() = debugTextViewLazy.value as TextView

    // 진행 중인 조그 애니메이션을 멈춥니다.
    fun run(force: Boolean = true, ended: NullaryFunction = NullaryFunction { Unit }) {
        // force defaults to true, so a plain run() cancels whether or not a jog is marked as
        // running.
        if (jogRunning || force) {
            val x = xAnimation
            // yAnimation is lateinit and is only read when xAnimation exists, so calling run
            // before any animation is created does not throw.
            if (x != null) {
                val y = yAnimation
                // The ended callback is stored before cancel(), so it is already in place when the
                // animations halt.
                endAction = ended
                x.cancel()
                y.cancel()
            }
        }
        jogRunning = false
    }

    /**
     * 100 or any negative value removes the label, and any other value shows it. For example,
     * setPercent(42) creates the label once and shows "42%", and a later setPercent(43) only
     * changes its text.
     */
    fun setPercent(percent: Int) {
        if (percent == 100 || percent < 0) {
            percentTextView?.apply {
                removeView(this)
                // Clearing the field makes the next visible percentage build a new label instead
                // of reusing the detached one.
                this@ThumbStick.percentTextView = null
            }
        } else {
            val tv = percentTextView ?: TextView(context).apply {
                // -1 is MATCH_PARENT on both axes, so with centre gravity the text sits over the
                // middle of the thumb.
                addView(this, LayoutParams(-1, -1))
                setTextColor(Color.WHITE)
                setShadowLayer(1.5f, -1f, 1f, Color.BLACK)
                gravity = Gravity.CENTER
                percentTextView = this
            }
            tv.text = "$percent%"
        }
    }

    init {
        // refreshThumbImage builds the view in the same way, with the same style and a square size
        // from one dimension resource.
        thumbImage = ShapeableImageView(context, null, 2131886841)

        thumbImage?.scaleType = ImageView.ScaleType.CENTER_CROP

        addView(thumbImage, LayoutParams(context.resources.getDimension(2131165376).toInt(), context.resources.getDimension(2131165376).toInt()))

        doOnLayout { ContainerRunnable(this, 5).run() }
        setOnTouchListener(TouchDispatcher(this, 1))
        val config_ShortAnimTime = context.resources.getInteger(android.R.integer.config_shortAnimTime)

        // dimAlpha has no initializer, so it must be assigned here before the constructor
        // finishes.
        dimAlpha = 0.4f
    }

    /**
     * Below 20 pixels on both axes the gesture is a click. Otherwise the larger axis decides, and
     * ties go horizontal. For example, dx 30 and dy -10 gives RIGHT, while dx 10 and dy -40 gives
     * UP because screen y grows downward.
     */
    fun getSwipeDirection(event: MotionEvent): JogAction {
        val dx = event.rawX - downX
        val dy = event.rawY - downY
        val absDx = Math.abs(dx)
        val absDy = Math.abs(dy)

        return when {
            absDx <= 20 && absDy <= 20 -> {
                Log.e("T", "Click")
                JogAction.CLICK
            }
            absDx >= absDy -> {
                if (dx > 0) JogAction.RIGHT else JogAction.LEFT
            }
            else -> {
                if (dy < 0) JogAction.UP else JogAction.DOWN
            }
        }
    }

    fun moveThumb(event: MotionEvent): Pair<Float, Float> {

        // atan2 gives -180 to 180 degrees, which is shifted into 0 to 360. In screen coordinates 0
        // is right and 90 is down.
        var angle = Math.toDegrees(Math.atan2((event.rawY - downY).toDouble(), (event.rawX - downX).toDouble()).toFloat().toDouble()).toFloat()
        if (angle < 0) {
            angle += 360
        }

        ("Angle : " + angle).logDebug()

        // Multiplying by pi/180 converts degrees to radians.
        val radian = angle * 0.0174532925

        // 최대 이동 가능 반지름 (썸스틱 이동 반경)
        val maxRadius = 140f

        // 한 번에 이동 가능한 x, y 최대 거리 계산
        val maxX = Math.cos(radian).toFloat() * maxRadius
        val maxY = maxRadius * Math.sin(radian).toFloat()

        // Each axis is capped at the projection of the radius along the drag angle. A drag of dx
        // 300, dy 0 has angle 0 and maxX 140, so newX is downX + 140. A drag of dx 50 stays at
        // downX + 50.
        val newX = downX + if (abs(event.rawX - downX) > abs(maxX)) maxX else event.rawX - downX
        val newY = downY + if (abs(event.rawY - downY) > abs(maxY)) maxY else event.rawY - downY

        "Check Distance : 46".logDebug()
        val checkDistance = 46f
        // A direction is recorded only once the clamped thumb is more than 46 pixels from the
        // origin on either axis.
        if (abs(downY - newY) > checkDistance || abs(downX - newX) > checkDistance) {

            // 디바운스 : 같은 이벤트에서는 한 번만 작동하도록.
            val detector = JogAngle.detector
            val eventTime = event.eventTime
            // lastTime, lastDirection and angles live on JogAngle, so this state is shared by
            // every ThumbStick.
            if (JogAngle.lastTime != eventTime) {
                JogAngle.lastTime = eventTime
                val jogAngle = detector.angleToDirection(angle)
                // NONE clears the detector state. A real direction is appended only when it
                // differs from the last one, so angles holds the sequence of distinct directions
                // that detectTurn inspects.
                if (jogAngle == JogAngle.NONE) {
                    detector.resetJogState()
                } else if (JogAngle.lastDirection != jogAngle) {
                    "Thumbstick Action : Add Angle : ${jogAngle.name}".logDebug()
                    JogAngle.lastDirection = jogAngle
                    JogAngle.angles.add(jogAngle)
                    detector.detectTurn()
                }
            }
        }
        return Pair(newX, newY)
    }

    /**
     * With recreate false and an existing image, only the style is reapplied. Otherwise the old
     * view is removed and a fresh one is added first.
     */
    fun refreshThumbImage(recreate: Boolean) {
        val current = thumbImage
        if (recreate || current == null) {
            if (current != null) {
                removeView(current)
            }
            val view = ShapeableImageView(context, null, 2131886841)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            thumbImage = view
            addView(view, LayoutParams(context.resources.getDimension(2131165376).toInt(), context.resources.getDimension(2131165376).toInt()))
        }
        val data = ThumbstickDisplayData.from(currentThumbstickSetting())
        clipToOutline = true
        thumbImage?.let { AppUtils.applyThumbstickStyle(it, data, 0, null, false, 14) }
    }

    /**
     * jogPressed is cleared on every call, even when the action is then dropped.
     */
    fun dispatchJogAction(direction: JogAction, pressed: Boolean) {
        "Jog Action : \uc774\ubca4\ud2b8 \ubc1c\uc0dd  - ${direction.label}, $pressed".logDebug()

        // 1. 내부 상태 리셋
        jogPressed = false

        // 2. RELEASE 액션은 jogTurnActive 해제
        if (direction == JogAction.RELEASE) {
            // Clearing the flag before the check below lets RELEASE reach the listener even while
            // a turn is active. Every other action is dropped in that state.
            jogTurnActive = false
        }

        // 3. 중복 실행 방지
        if (jogTurnActive) {
            "Jog Action : jogTurnActive : $jogTurnActive".logDebug()
            return
        }

        jogEventListener?.onJogAction(direction, pressed, DispatchLambda(this, 12))
    }

    fun logJogTime(msg: String, start: Boolean) {
        if (start) {
            checkTime = System.currentTimeMillis()
            "JogButton - $msg : Start".logDebug()
        } else {
            "JogButton - $msg : ${System.currentTimeMillis() - checkTime}".logDebug()
        }
    }

    fun setOnJogEventListener(listener: JogEventListener) {
        // Only one listener is kept, so a later call replaces the earlier one.
        this.jogEventListener = listener
    }
}
