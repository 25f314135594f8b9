package app.home

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** Keeps touches that start on the browsing list for the list, so the wizard's pager does not take its scrolls. */
class BrowsingTouchListener : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) rv.parent?.requestDisallowInterceptTouchEvent(true)
        return false
    }
}
