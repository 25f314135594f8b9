/*
 * A FrameLayout that watches every gesture on its way to the children and does two jobs. Its touch
 * dispatch samples pointer positions for a touch trail and posts delayed messages to a
 * MessageHandler, while dispatchDraw paints recent entries of pointerTimestamps as circles that
 * fade over 600 ms. Its intercept logic takes over drags that start within 20 dp of the left or
 * right edge and turn horizontal, and every event while flushDragMode is on. onTouchEvent then
 * reports start, moves and end to the EdgeDragListener. sX and sY, set on ACTION_DOWN, are shared
 * by both the intercept and touch paths.
 */
package com.sylevio.ufo_browser.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import app.core.MessageHandler
import app.util.dpToPx
import app.util.SettingsStore as Preferences
import app.ui.dialog.DragCallback as EdgeDragListener
import app.ui.dialog.PointInfo
import kotlin.math.abs

/*
    좌우 가장자리 드래그와 플러시 드래그 모드를 감지해서 리스너에 전달하고,
    터치 포인터 궤적을 원으로 그린다.
*/
class Container : FrameLayout {
    /**
     * Down position of the current gesture, set in onInterceptTouchEvent. onTouchEvent uses sX to
     * tell a left-edge start from a right one.
     */
    var sX: Float = 0f
    var sY: Float = 0f
    /**
     * True once a down lands within edgeWidth of either side. It is cleared on the next down, when
     * a move turns more vertical than horizontal, or when the drag ends in onTouchEvent.
     */
    var edge: Boolean = false
    var edgeListener: EdgeDragListener? = null
    /**
     * Makes onDragStart fire once per drag. onTouchEvent sets it on the first event it handles.
     */
    var edgeDragging: Boolean = false
    private var edgeWidth: Float = 0.toFloat()
    /**
     * Set once the finger has moved more than touchSlop along that axis from the down point
     * outside an edge drag. Both are cleared on down, up and cancel.
     */
    var dragX = false
    var dragY = false
    private var touchSlop: Float = 0.toFloat()

    // 핸들러 메시지 what 값
    val clusterMessageWhat = 100

    // 인접 포인터가 처리될 지점 인식 범위
    private var pointerDistance: Float = 0.toFloat()

    // 이벤트 타임 스탬프용 좌표 목록
    var pointerArray: MutableList<PointF> = ArrayList()

    // 인접 포인터 중 실제 인식되어 이벤트 타임 스탬프 기록에 추가될 대상
    val clusteredPointers: MutableList<PointF> = ArrayList()

    // 현재 터치 포인터 개수
    var pointerCount = 1

    // Passes of the cluster handler that held a clustered pointer, 0 to 10, then back to 0
    var maxCycles = 0

    // 타임스탬프 좌표 수집에 지연시간
    val clusterDelayMillis: Long = 10

    // 터치 이벤트 정보가 드로잉에 적용되는 시간
    val trailDurationMillis: Int = 600

    /**
     * At the end of 600 ms a held point's radius is 1 + 3 = 4 times its base size.
     */
    private val ringGrowthFactor: Int = 3

    /**
     * Main-looper handler. The trail code only posts and removes messages whose what is
     * clusterMessageWhat; what they do is decided in MessageHandler.
     */
    private val clusterHandler: MessageHandler

    // Map으로 타임스탬프와 좌표를 관리한다.
    val pointerTimestamps = LinkedHashMap<Long, PointInfo>()

    // 터치 시작 시점의 포인터 궤적 표시 설정
    private var pointerTrackingEnabled = false

    private lateinit var leftRectF: RectF

    private lateinit var rightRectF: RectF

    /**
     * The flush drag is confined to the right or left half, picked by rightPosition. It is valid
     * only after the first layout, since both rects are lateinit.
     */
    private val flushDragRectF: RectF
        get() = if (rightPosition) rightRectF else leftRectF


    var rightPosition = false

    // 플러시 드래그 모드인지 아닌지
    var flushDragMode: Boolean = false
        set(dragMode) {
            field = dragMode
            // Redraws so onDrawForeground adds or removes the flush-area highlight at once.
            invalidate()
        }

    /**
     * edgeWidth and touchSlop are both 20 dp and pointerDistance is 4 dp, converted to pixels for
     * this screen.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        edgeWidth = dpToPx(context, 20)
        touchSlop = dpToPx(context, 20)
        pointerDistance = dpToPx(context, 4)
        clusterHandler = MessageHandler(this, Looper.getMainLooper(), 7)
    }

    /** Ends an edge drag in progress as a lifted finger does (the argument is not used). */
    fun reset(unused: Int) {
        edgeDragging = false
        dragX = false
        dragY = false
    }

    /**
     * Spans from 20 px inside the outer side to the centre line, and from one third of the height
     * down to 20 px above the bottom. On a 1080 x 1800 view the right rect is (540, 600, 1060,
     * 1780).
     */
    fun getEdgeRect(rightSide: Boolean): RectF {
        val left = if (rightSide) width / 2.0f else 20f
        val right = if (rightSide) width - 20f else width / 2.0f
        val top = height / 3.0f
        val bottom = (height - 20).toFloat()
        return RectF(left, top, right, bottom)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        val currentTime = SystemClock.uptimeMillis()

        // Only entries newer than 600 ms are drawn; older ones are skipped here but stay in the
        // map.
        if (!pointerTimestamps.isEmpty()) {
            val recentPointers = LinkedHashMap<Long, PointInfo>()
            for ((key, value) in pointerTimestamps) {
                if (key > currentTime - trailDurationMillis) {
                    recentPointers[key] = value
                }
            }
            for ((key, value) in recentPointers) {
                val timestamp = key
                val pointInfo = value
                val fadeDuration = trailDurationMillis
                val elapsedTime = currentTime - timestamp
                // alphaFactor falls from 1 when a point is recorded to 0 at 600 ms. An entry 150
                // ms old gives (600 - 150) / 600 = 0.75, alpha 191, and if held a radius of 1.75
                // times its size.
                val alphaFactor = (fadeDuration - elapsedTime).toFloat() / fadeDuration

                var currentSize = pointInfo.size.toFloat()
                if (pointInfo.hold) {
                    currentSize *= 1 + (1 - alphaFactor) * ringGrowthFactor
                }

                val x = pointInfo.x
                val y = pointInfo.y
                val color = pointInfo.color
                val alpha = (alphaFactor * 255).toInt()
                val paint = Paint()
                paint.color = color
                paint.alpha = alpha
                canvas.drawCircle(x, y, currentSize, paint)
            }
        }
    }

    /**
     * Runs before any intercept, so the trail sees every event, even those a child or the edge
     * logic consumes.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 그래픽 처리를 위해 좌표 업데이트 처리
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Read once per gesture, on down, so a settings change takes effect from the next
                // touch.
                pointerTrackingEnabled = Preferences.isTouchTrailEnabled()
                if (pointerTrackingEnabled) {
                    pointerArray.clear()
                    for (i in 0..<ev.getPointerCount()) {
                        ev.findPointerIndex(i)
                        val newPointer = PointF(ev.getX(i), ev.getY(i))
                        pointerArray.add(newPointer)
                    }
                    // Removing first leaves a single pending message, restarted 10 ms from this
                    // down.
                    clusterHandler.removeMessages(clusterMessageWhat)
                    clusterHandler.sendEmptyMessageDelayed(clusterMessageWhat, clusterDelayMillis)
                }
            }


            MotionEvent.ACTION_MOVE -> {
                if (pointerTrackingEnabled) {
                    // A snapshot is needed because pointerArray is refilled below.
                    val previousPointers = ArrayList<PointF>()
                    for (pointer in pointerArray) {
                        previousPointers.add(pointer)
                    }
                    pointerArray.clear()
                    clusteredPointers.clear()
                    // 포인터마다 루프를 돌림
                    val pointerCount = ev.pointerCount
                    // A new position goes into clusteredPointers only when some previous position
                    // lies within pointerDistance on both axes, meaning the finger barely moved.
                    // At 2.75 density that is 11 px, so a step of 5 px right and 3 px down
                    // qualifies while one of 12 px does not.
                    for (i in 0..<pointerCount) {
                        ev.findPointerIndex(i)
                        // 새로운 다중포인터 좌표를 설정한다.
                        val newPointer = PointF(ev.getX(i), ev.getY(i))
                        pointerArray.add(newPointer)

                        // 인접 포인터가 잡히는 거리
                        val distance = pointerDistance
                        // nearestPointer
                        val nearestPointer =
                            previousPointers.firstOrNull { previousPointer ->
                                // 이전 포인터와 가로, 세로 모두 인식 범위 안이면
                                // 새로운 좌표로 이벤트 타임스탬프가 기록될 좌표리스트에 추가된다.
                                (abs((previousPointer.x - newPointer.x)) < distance &&
                                        abs(previousPointer.y - newPointer.y) < distance)
                            }
                        if (null != nearestPointer) {
                            // 기록할 포인트들만 담아둔다.
                            clusteredPointers.add(newPointer)
                        }
                    }
                    // Unlike on down, a pending message is not restarted, so moves arriving faster
                    // than every 10 ms do not keep pushing it back.
                    if (!clusterHandler.hasMessages(clusterMessageWhat)) {
                        clusterHandler.sendEmptyMessageDelayed(clusterMessageWhat, clusterDelayMillis)
                    }
                }
            }

            // Both lists are emptied so nothing counts as held, and one more message is still
            // posted when tracking is on.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                pointerArray.clear()
                clusteredPointers.clear()
                if (pointerTrackingEnabled) {
                    clusterHandler.sendEmptyMessageDelayed(clusterMessageWhat, clusterDelayMillis)
                }
            }
        }
        // Claiming an unhandled down keeps this view as the gesture's target, so onTouchEvent
        // still gets the moves when no child wants them.
        val ret = super.dispatchTouchEvent(ev)
        // 처리되지 않은 ACTION_DOWN도 소비한 것으로 돌려준다.
        return ret.takeIf { it } ?: (ev.actionMasked == MotionEvent.ACTION_DOWN)
    }

    /**
     * Drawn over the children: a translucent blue rounded rect over the active flush area while
     * flushDragMode is on.
     */
    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        if (flushDragMode) {
            val paint = Paint()
            paint.setARGB(100, 0, 0, 255)
            canvas.drawRoundRect(flushDragRectF, 20.0f, 20.0f, paint)
        }
    }

    /**
     * 수평 드래그를 가로채서 Focus를 빼앗아 부모의 onTouch에서 onDrag를 처리한다.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // In flush mode every event is intercepted, so children never see the gesture and
        // onTouchEvent handles all of it.
        val x = ev.getX()
        val y = ev.getY()
        if (flushDragMode) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                sX = x
                sY = y
                edgeDragging = false
            }
            return true
        }
        try {
            when (ev.getActionMasked()) {
                MotionEvent.ACTION_MOVE -> {
                    if (edge) {
                        val dx = abs(sX - x)
                        val dy = abs(sY - y)
                        // An edge drag is taken only once the finger moves more than touchSlop
                        // sideways and further sideways than vertically; a mostly vertical move
                        // drops edge and leaves the gesture to the children. With a slop of 55 px,
                        // dx 60 and dy 20 intercepts, while dx 60 and dy 80 gives up.
                        if (dx > touchSlop) {
                            if (dx < dy) {
                                edge = false
                                return false
                            }
                            return true
                        }
                        return false
                    }
                    val moveX = abs(sX - x)
                    val moveY = abs(sY - y)
                    if (moveX > touchSlop) {
                        dragX = true
                    }
                    if (moveY > touchSlop) {
                        dragY = true
                    }
                    return false
                }

                MotionEvent.ACTION_POINTER_DOWN -> {
                    // 손가락 하나를 더 터치하면 2가 됨.
                    pointerCount = ev.getPointerCount()
                    return false
                }

                MotionEvent.ACTION_CANCEL -> {
                    // restoreScale is asked for only when the last pointer-down of this gesture
                    // saw three or more fingers. Once the gesture has been intercepted, up and
                    // cancel go to onTouchEvent instead of here.
                    if (pointerCount > 2 && edgeListener != null) {
                        edgeListener!!.restoreScale(pointerCount)
                    }
                    dragX = false
                    dragY = false
                    return false
                }

                MotionEvent.ACTION_UP -> {
                    if (pointerCount > 2 && edgeListener != null) {
                        edgeListener!!.restoreScale(pointerCount)
                    }
                    dragX = false
                    dragY = false
                    return false
                }

                MotionEvent.ACTION_DOWN -> {
                    sX = x
                    sY = y
                    edge = false
                    edgeDragging = false
                    pointerCount = 1
                    dragX = false
                    dragY = false

                    // Raw pixels are compared with edgeWidth. On a 1080 px wide view at 2.75
                    // density, a down at x < 55 or x > 1025 marks an edge candidate.
                    if ((x < edgeWidth) || (width - edgeWidth < sX)) {
                        edge = true
                    }
                }
            }
        } catch (ex: ArrayIndexOutOfBoundsException) {
            // 잘못된 포인터 인덱스는 무시한다.
        }
        return false
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Rebuilt on every layout so the rects follow size changes; onDrawForeground and
        // onTouchEvent need this to have run once.
        leftRectF = getEdgeRect(false)
        rightRectF = getEdgeRect(true)
    }

    /**
     * Reached after an intercept, or when no child took the event.
     */
    public override fun onTouchEvent(event: MotionEvent): Boolean {
        // 가장자리가 아니면
        if (!edge && !flushDragMode) {
            return super.onTouchEvent(event)
        }
        var x = event.getX()
        var y = event.getY()
        if (!edgeDragging) {
            edgeDragging = true
            if (edgeListener != null) {
                // The first event of a drag reports whether it began at the left edge (sX <
                // edgeWidth), together with the down point.
                edgeListener!!.onDragStart(sX < edgeWidth, sX, sY)
            }
        }
        if (flushDragMode) {
            val rect = flushDragRectF
            if (rect.contains(x, y)) {
                if (edgeListener != null) {
                    edgeListener!!.onDrag(flushDragMode, x, y)
                }
            } else {
                // Points outside the area are clamped to its nearest border, so x 1070 against a
                // right side of 1060 is reported as 1060.
                if (rect.left > x) {
                    x = rect.left
                } else if (rect.right < x) {
                    x = rect.right
                }
                if (rect.top > y) {
                    y = rect.top
                } else if (rect.bottom < y) {
                    y = rect.bottom
                }
                if (edgeListener != null) {
                    edgeListener!!.onDrag(flushDragMode, x, y)
                }
            }
            // Flush mode returns here for every action, up included, so it never reports
            // onDragDone, and edgeDragging stays set until the next down or reset.
            return true
        }
        when (event.getActionMasked()) {
            MotionEvent.ACTION_MOVE -> {
                if (edgeListener != null) {
                    edgeListener!!.onDrag(false, x, y)
                }
                return true
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (edgeListener != null) {
                    edgeListener!!.onDragDone(x, y)
                }
                // Clearing edge ends the edge path; edgeDragging stays true until the next down or
                // reset.
                edge = false
            }

            else -> return true
        }
        return true
    }

    /**
     * Same effect as assigning edgeListener directly.
     */
    fun setEdgeDragListener(listener: EdgeDragListener) {
        this.edgeListener = listener
    }
}
