/*
 * Wraps an inflated layout holding an EditText and a clickable ImageView, exposes the field's
 * content as a plain String property, and re-applies ViewThemer styling to the field whenever the
 * view is invalidated.
 */
package com.sylevio.ufo_browser.view.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import functional.invoke.UnaryFunction
import app.ui.actions.SettingClickListener as ViewClickListener
import theme.ViewThemer
import com.sylevio.ufo_browser.R

class TmbInputView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, DEFAULT) {

    companion object {
        const val DEFAULT = 0
    }

    val input: EditText
    var cleanListener: UnaryFunction? = null

    var text: String
        get() = input.text.toString()
        set(text) = input.setText(text)

    init {
        inflate(this.context, 2131493126, this)

        input = findViewById<EditText>(R.id.input)!!
        findViewById<ImageView>(R.id.clean)!!.setOnClickListener(ViewClickListener(this, 9))

        // Runs only after input is assigned, since the overridden invalidate themes input.
        invalidate()
    }

    override fun invalidate() {
        super.invalidate()
        ViewThemer.applyTheme(context, this.input)
    }
}
