/*
 * A vertical, non-reversed LinearLayoutManager that catches IndexOutOfBoundsException thrown
 * during child layout and logs it at level 6. The failing layout pass is skipped and the app does
 * not crash.
 */
package com.sylevio.ufo_browser.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.browser.ui.logDebug

class WrapContentLinearLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            "IndexOutOfBoundsException in RecyclerView happens".logDebug(level = 6)
        }
    }
}
