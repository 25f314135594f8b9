/*
 * Provides a divider row for setting dialogs, inflated from its binding. It is coloured through
 * setTextColor from DialogLineView, which here paints the background rather than any text.
 */
package com.sylevio.ufo_browser.view.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sylevio.ufo_browser.databinding.SettingSplitLineBinding
import settingitem.DialogLineView

class SettingSplitLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DialogLineView {
    
    private val binding = SettingSplitLineBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setTextColor(color: Int) {
        binding.root.setBackgroundColor(color)
    }

}
