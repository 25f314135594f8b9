/*
 * Renders a one-line setting row with a title and an action icon, and implements DialogLineView's
 * setTextColor. The constructor inflates the row, binds its two children, sets the title from
 * index 10 and hides the icon when index 2 is true. It then invalidates, which re-applies
 * ViewThemer's theme to the title. It declares only the two-argument constructor, which is the one
 * used when inflating from XML.
 */
package com.sylevio.ufo_browser.view.layout

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.sylevio.ufo_browser.R
import settingbinding.SettingItem1LineBinding
import settingitem.DialogLineView
import theme.ViewThemer
import app.filechooser.AppClient as TextResourcesHolder

class SettingItem1Line : FrameLayout, DialogLineView {
    /**
     * Private, so callers reach the children only through setTextColor and invalidate.
     */
    private val binding: SettingItem1LineBinding

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs, 0) {
        // Inflated with attachToRoot false and added explicitly as a child of this FrameLayout.
        val view = LayoutInflater.from(context).inflate(2131493130, this, false)
        addView(view)

        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val action =
            ViewBindings.findChildViewById<ImageView>(view, 2131296311) ?: throw missingView(2131296311)
        val title =
            ViewBindings.findChildViewById<TextView>(view, 2131297208) ?: throw missingView(2131297208)
        binding = SettingItem1LineBinding(view as ConstraintLayout, action, title)

        context.theme
            .obtainStyledAttributes(attrs, R.styleable.SettingItemView, 0, 0)
            .apply {
                try {
                    // Title text; index 12 keeps the resource text untranslated
                    if (hasValue(10)) {
                        // -1 means the attribute holds a literal string, which getString reads in
                        // the else branch. Only the translated branch tags the title with
                        // original_text_id. The edit-mode and index 12 branches set the resource
                        // text without a tag.
                        val textId = getResourceId(10, -1)
                        if (textId != -1) {
                            when {
                                isInEditMode -> binding.title.setText(textId)
                                getBoolean(12, false) ->
                                    binding.title.setText(textId)
                                else -> {
                                    binding.title.text =
                                        TextResourcesHolder.resolveText(textId, false)
                                    binding.title.setTag(R.id.original_text_id, textId)
                                }
                            }
                        } else {
                            binding.title.text = getString(10)
                        }
                    }

                    // Hide the action icon
                    if (hasValue(2) && getBoolean(2, false)) {
                        // GONE rather than INVISIBLE, so the icon frees its space in the
                        // ConstraintLayout.
                        binding.action.visibility = View.GONE
                    }
                } finally {
                    recycle()
                }
            }
        // Runs the override below, so the theme reaches the title after its text is set.
        invalidate()
    }

    override fun invalidate() {
        super.invalidate()
        // Re-applies the theme to the title on every invalidate call.
        ViewThemer.applyTheme(context, arrayOf(binding.title))
    }

    /**
     * Applies one color to the title and, as a tint for all states, to the action icon.
     */
    override fun setTextColor(color: Int) {
        binding.title.setTextColor(color)
        binding.action.imageTintList = ColorStateList.valueOf(color)
    }
}
