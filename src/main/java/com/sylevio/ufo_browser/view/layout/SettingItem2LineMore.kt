/*
 * Builds a two-line settings row with a title, a description, an action button and a checkbox, all
 * inflated from its binding into this FrameLayout. The constructor reads the SettingItemView
 * styled attributes once to fill the two texts and optionally hide the button or the checkbox. It
 * then invalidates, so ViewThemer styles the texts. After that, callers change the texts through
 * the setters, attach a click handler to the action button, and recolour the row through
 * setTextColor from DialogLineView.
 */
package com.sylevio.ufo_browser.view.layout

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.databinding.SettingItem2LineMoreBinding
import app.filechooser.AppClient
import theme.ViewThemer
import settingitem.DialogLineView

class SettingItem2LineMore @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0), DialogLineView {
    
    /**
     * Declared before init so the inflated children already exist when the attribute block runs;
     * inflating with attachToRoot true adds the layout as this view's child.
     */
    private val binding = SettingItem2LineMoreBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedAttr = context.theme.obtainStyledAttributes(attrs, R.styleable.SettingItemView, 0, 0)
        try {
            // title text
            if (typedAttr.hasValue(10)) {
                // -1 marks a literal string rather than a resource reference; that case falls to
                // getString in the else branch.
                val resId = typedAttr.getResourceId(10, -1)
                if (resId != -1) {
                    // The layout editor preview shows the raw resource text and skips AppClient.
                    if (isInEditMode) {
                        binding.title.setText(resId)
                    } else if (typedAttr.getBoolean(12, false)) {
                        // resource text as is, not resolved through AppClient
                        binding.title.setText(resId)
                    } else {
                        binding.title.text = AppClient.resolveText(resId, false)
                        // Keeps the source resource id on the view under R.id.original_text_id, so
                        // code reading that tag can tell which resource produced the resolved
                        // text.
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
                        binding.description.setTag(R.id.original_text_id, resId)
                    }
                } else {
                    binding.description.text = typedAttr.getString(1)
                }
            }
            // hide the action button
            if (typedAttr.hasValue(2)) {
                // A false or absent flag leaves visibility as the layout defines it, because this
                // code only hides and never shows.
                if (typedAttr.getBoolean(2, false)) {
                    binding.action.isVisible = false
                }
            }
            // hide the checkbox
            if (typedAttr.hasValue(3)) {
                if (typedAttr.getBoolean(3, false)) {
                    binding.checkbox.isVisible = false
                }
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            typedAttr.recycle()
        }

        invalidate()
    }

    fun getTitle(): String = binding.title.text.toString()

    fun getDescription(): String = binding.description.text.toString()

    /**
     * Every invalidate, including the call at the end of init, re-applies ViewThemer to the title
     * and the description.
     */
    override fun invalidate() {
        super.invalidate()
        ViewThemer.applyTheme(context, binding.title, binding.description)
    }

    fun setDescription(value: CharSequence) {
        binding.description.text = value
    }

    fun setOnActionListener(listener: (View) -> Unit) {
        // Each call replaces the previous click handler on the action button.
        binding.action.setOnClickListener { listener(it) }
    }

    override fun setTextColor(color: Int) {
        binding.title.setTextColor(color)
        binding.description.setTextColor(color)
        // The action icon is tinted too, so icon and texts share one colour.
        binding.action.imageTintList = ColorStateList.valueOf(color)
    }

    fun setTitle(value: CharSequence) {
        binding.title.text = value
    }

}
