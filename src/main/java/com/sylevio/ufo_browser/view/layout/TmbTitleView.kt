/*
 * Inflates a layout holding a title TextView and a line View, fills them from the SettingItemView
 * styleable attributes given in XML, and re-themes the title on every invalidate.
 */
package com.sylevio.ufo_browser.view.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.sylevio.ufo_browser.R
import theme.ViewThemer

class TmbTitleView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val title: TextView
    val line: View

    init {
        inflate(this.context, 2131493139, this)

        title = findViewById<TextView>(R.id.title)!!
        line = findViewById<View>(R.id.line)!!

        // Attribute 10 holds the title text, attribute 6 the line colour.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.SettingItemView, 0, 0)
        try {
            if (a.hasValue(10)) {
                // A resource reference yields its id, while a literal string yields the default
                // -1, so getString reads the text instead.
                val mainTitle = a.getResourceId(10, -1)
                if (mainTitle != -1) {
                    title.setText(mainTitle)
                } else {
                    title.text = a.getString(10)
                }
            }

            if (a.hasValue(6)) {
                line.setBackgroundColor(a.getColor(6, 0))
            }
        } finally {
            // Recycling in finally returns the TypedArray even if a lookup throws.
            a.recycle()
        }

        invalidate()
    }

    override fun invalidate() {
        super.invalidate()
        ViewThemer.applyTheme(context, title)
    }
}
