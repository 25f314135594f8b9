/*
 * Builds a two-line settings row whose action is a CompoundButton. Attributes fill the title and
 * the description as in the other rows, and ViewThemer styles them through invalidate. A click
 * anywhere on the row toggles the button. Taps, toggles and setChecked calls that change the state
 * all reach the single listener attached through setOnCheckedChangeListener.
 */
package com.sylevio.ufo_browser.view.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.databinding.SettingItem2lineSwitchBinding
import app.filechooser.AppClient
import theme.ViewThemer
import settingitem.DialogLineView

class SettingItem2LineSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0), DialogLineView {
    
    /**
     * Public so callers can reach the inflated views directly; it is created before init runs.
     */
    val binding = SettingItem2lineSwitchBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedAttr = context.theme.obtainStyledAttributes(attrs, R.styleable.SettingItemView, 0, 0)
        try {
            // title text
            if (typedAttr.hasValue(10)) {
                val resId = typedAttr.getResourceId(10, -1)
                if (resId != -1) {
                    if (isInEditMode) {
                        binding.title.setText(resId)
                    } else if (typedAttr.getBoolean(12, false)) {
                        // resource text as is, not resolved through AppClient
                        binding.title.setText(resId)
                    } else {
                        binding.title.text = AppClient.resolveText(resId, false)
                        binding.title.setTag(R.id.original_text_id, resId)
                    }
                } else {
                    binding.title.text = typedAttr.getString(10)
                }
            }
            // description text
            if (typedAttr.hasValue(1)) {
                val resId = typedAttr.getResourceId(1, -1)
                if (resId != -1) {
                    if (isInEditMode) {
                        binding.description.setText(resId)
                    } else {
                        binding.description.text = AppClient.resolveText(resId, false)
                        // Stores the description's resource id the same way as the title's, for
                        // code reading R.id.original_text_id.
                        binding.description.setTag(R.id.original_text_id, resId)
                    }
                } else {
                    binding.description.text = typedAttr.getString(1)
                }
            }
        } finally {
            typedAttr.recycle()
        }

        invalidate()

        // toggle flips isChecked and fires the checked-change listener, so a click on the row and
        // a direct tap on the button report the same way.
        setOnClickListener { binding.action.toggle() }

    }

    override fun invalidate() {
        super.invalidate()
        ViewThemer.applyTheme(context, binding.title, binding.description)
    }

    fun setChecked(value: Boolean) {
        // Setting the value the button already has does not fire the listener, because
        // CompoundButton notifies only on an actual change.
        binding.action.isChecked = value
    }

    fun setOnCheckedChangeListener(listener: (CompoundButton, Boolean) -> Unit) {
        // Each call replaces the earlier listener; the lambda adapts the Kotlin function to the
        // platform interface.
        binding.action.setOnCheckedChangeListener { buttonView, isChecked -> listener(buttonView, isChecked) }
    }

    override fun setTextColor(color: Int) {
        binding.title.setTextColor(color)
        binding.description.setTextColor(color)
    }

}
