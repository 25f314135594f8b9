/*
 * Positions the content view under the app bar and pads the bottom menu so content clears the bars
 * around it. Each dependency change updates one of two heights: the visible app bar extent or the
 * visible part of the floating search holder. Their sum becomes the bottom padding of
 * layoutBottomMenu in contentsHolder. Setting enabled to false removes both dependencies, so
 * neither height is updated.
 */
package com.sylevio.ufo_browser.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.databinding.ActivityMainBinding as ContentsHolder
import app.browser.ui.logDebug as kLog

class ContentsBehavior(context: Context, attrs: AttributeSet) : AppBarLayout.ScrollingViewBehavior(context, attrs) {

    private var toolbarHeight = 0
    private var navigationHeight = 0
    var contentsHolder: ContentsHolder? = null
    var enabled: Boolean = true

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (!enabled) return false
        return (dependency is AppBarLayout || dependency.id == R.id.layout_floating_search_holder)
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (dependency is AppBarLayout) {
            "ContentBehavior : setPadding AppBarLayout".kLog()
            // The inherited ScrollingViewBehavior positioning still runs before the height is
            // recomputed.
            super.onDependentViewChanged(parent, child, dependency)

            if (contentsHolder?.toolbarLayout?.visibility == View.VISIBLE) {
                // The visible part of the app bar, e.g. height 56 and top -20 gives 36, while a
                // top of -70 gives -14 and is clamped to 0.
                toolbarHeight = dependency.height + dependency.top
                if (toolbarHeight < 0) toolbarHeight = 0
            } else {
                toolbarHeight = 0
            }
        } else if (dependency.id == R.id.layout_floating_search_holder) {
            "ContentBehavior : setPadding navigation".kLog()
            if (dependency.visibility == View.VISIBLE) {
                // The height minus the part translated off screen, e.g. height 48 and translationY
                // 20 gives 28; a NaN translation counts as 0.
                navigationHeight = (dependency.height - (if (dependency.translationY.isNaN()) 0f else dependency.translationY)).toInt()
                if (navigationHeight < 0) navigationHeight = 0
            } else {
                navigationHeight = 0
            }
        }
        val padding = toolbarHeight + navigationHeight
        "Padding Bottom : $padding".kLog()
        "ContentsBehavior setPadding  top: $toolbarHeight, bottom : $navigationHeight".kLog()
        // Skipped when contentsHolder is null, though both heights are still stored.
        contentsHolder?.layoutBottomMenu?.setPadding(0, 0, 0, padding)
        return true
    }

    override fun onMeasureChild(coordinatorLayout: CoordinatorLayout, child: View, widthSpec: Int, widthUsed: Int, heightSpec: Int, heightUsed: Int): Boolean {
        return super.onMeasureChild(coordinatorLayout, child, widthSpec, widthUsed, heightSpec, heightUsed)
    }


    /**
     * Empty, so this behavior consumes none of the nested pre-scroll.
     */
    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, type: Int) {
        // After a stop, a later onDependentViewChanged recomputes only the dependency that changed, so the other
        // height counts as 0 until it changes.
        toolbarHeight = 0
        navigationHeight = 0
    }
}
