/*
 * Watches gestures on their way to its children without taking them. The intercept step sets the
 * scrolling LiveData to true on each move and false on up or cancel, and both handlers return
 * false so the children keep the events. setValue requires the main thread, which is where touch
 * dispatch runs.
 */
package com.sylevio.ufo_browser.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.browser.ui.UrlUtils

class ChildTouchObserver(context: Context, attrs: AttributeSet?)
    : FrameLayout(context, attrs, 0) {

    // 자식 뷰 위에서 드래그 중인지 여부
    private val scrollingData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Read-only view of the flag. LiveData notifies on every setValue, so observers get true once
     * per move event, many times in a single drag.
     */
    val scrolling: LiveData<Boolean>
        get() = scrollingData

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.getActionMasked()) {
            MotionEvent.ACTION_MOVE -> {
                scrollingData.setValue(true)
                UrlUtils.log("Move ~~~~~~~~~~~~~~~~~~~~")
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                scrollingData.setValue(false)
                if (MotionEvent.ACTION_UP == ev.getActionMasked()) {
                    UrlUtils.log("UP ~~~~~~~~~~~~~~~~~~~~")
                } else {
                    UrlUtils.log("Cancel ~~~~~~~~~~~~~~~~~~~~")
                }
            }
        }
        // Never intercepting means the flag reflects only events that reach this method before the
        // children.
        return false
    }

    // 자식에서 처리됨을 보장
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // This view also does not claim an ACTION_DOWN that no child took, so the rest of that
        // gesture goes past it.
        return false
    }
}
