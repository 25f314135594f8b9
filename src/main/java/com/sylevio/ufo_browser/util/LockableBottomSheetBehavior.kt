/*
 * Extends the Material bottom sheet behavior so that dragging can be switched off at runtime.
 * While touchEnabled is false, the touch, nested-scroll start, pre-scroll, stop and pre-fling
 * callbacks report the event as unhandled and never reach the base behavior, so the sheet stays
 * where it is until the flag is set back. It also blanks the top, left and right system window
 * insets before the sheet sees them, keeping only the bottom one.
 */
package com.sylevio.ufo_browser.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

class LockableBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    /**
     * When false, the overrides below skip the base class. Neither finger drags nor nested
     * scrolling from a child can then move the sheet, and a change takes effect on the next event.
     */
    var touchEnabled = true

    constructor() : super()

    /**
     * Used when the behavior is declared in a layout attribute; the base class reads its own
     * settings from attrs.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    // 하단 시스템 인셋만 남기고 나머지 시스템 인셋은 0으로 바꾼다.
    override fun onApplyWindowInsets(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // For example, insets of 24 top and 48 bottom come out as 0 top and 48 bottom.
        return insets.replaceSystemWindowInsets(
            0,
            0,
            0,
            insets.systemWindowInsetBottom
        )
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: V,
        event: MotionEvent
    ): Boolean = if (touchEnabled) super.onInterceptTouchEvent(parent, child, event) else {
        // Returning false lets the event go on to the children instead of starting a sheet drag.
        false
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        if (touchEnabled) super.onTouchEvent(parent, child, event) else {
            false
        }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean =
        if (touchEnabled) super.onStartNestedScroll(
            coordinatorLayout,
            child,
            directTargetChild,
            target,
            axes,
            type
        ) else {
            // Refusing here means CoordinatorLayout does not route the rest of that nested scroll
            // to this behavior. The guards below still matter when the flag changes in the middle
            // of a gesture that was already accepted.
            false
        }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Leaving consumed untouched lets the scrolling child take all of dy.
        if (touchEnabled) super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        type: Int
    ) {
        if (touchEnabled) super.onStopNestedScroll(coordinatorLayout, child, target, type)
    }

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        velocityX: Float,
        velocityY: Float
    ): Boolean =
        if (touchEnabled) super.onNestedPreFling(
            coordinatorLayout,
            child,
            target,
            velocityX,
            velocityY
        ) else {
            false
        }
}
