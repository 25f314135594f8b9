/*
 * A FrameLayout line for dialogs that inflates its layout as a child and keeps the root
 * LinearLayoutCompat inside a DelegateWrapper. The DialogLineView colour call is turned into that
 * root's background colour.
 */
package com.sylevio.ufo_browser.view.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import app.network.DelegateWrapper
import settingitem.DialogLineView
import java.util.Objects

class DialogSplitLine(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), DialogLineView {
    private val binding: DelegateWrapper

    init {
        val view = LayoutInflater.from(context).inflate(2131493125, this, false)
        addView(view)
        // The check runs after addView, so it only guards the cast and the wrapper below.
        Objects.requireNonNull(view, "rootView")
        binding = DelegateWrapper(view as LinearLayoutCompat, 15)
    }

    /**
     * The colour is applied to the root view's background, not to any text.
     */
    override fun setTextColor(col: Int) {
        (binding.delegate as LinearLayoutCompat).setBackgroundColor(col)
    }
}
