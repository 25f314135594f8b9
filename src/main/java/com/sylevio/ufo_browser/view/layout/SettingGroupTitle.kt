/*
 * Shows a settings section heading made of a title text and an optional action icon, configured
 * from the SettingItemView styleable attributes. init inflates the layout, binds both children and
 * applies the text, color and icon attributes. It then calls invalidate, which this class
 * overrides to re-apply ViewThemer's theme to the title on every invalidation. The public setters
 * change the title text, its color and the icon's click handler after construction.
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
import androidx.viewbinding.ViewBindings
import com.sylevio.ufo_browser.R
import app.dispatch.SettingItemBinding
import theme.ViewThemer
import app.filechooser.AppClient as TextResourcesHolder

class SettingGroupTitle
    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT,
    ) : FrameLayout(context, attrs, defStyle) {
        val binding: SettingItemBinding

        init {
            // Inflated with attachToRoot false and added explicitly as a child of this
            // FrameLayout.
            val view = LayoutInflater.from(context).inflate(2131493129, this, false)
            addView(view)

            fun missingView(id: Int) =
                NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

            val action =
                ViewBindings.findChildViewById<ImageView>(view, 2131296311) ?: throw missingView(2131296311)
            val title =
                ViewBindings.findChildViewById<TextView>(view, 2131297208) ?: throw missingView(2131297208)
            binding = SettingItemBinding(view as FrameLayout, action, title, 16)

            context.theme
                .obtainStyledAttributes(attrs, R.styleable.SettingItemView, 0, 0)
                .apply {
                    try {
                        // Title text
                        if (hasValue(10)) {
                            // A literal string yields the -1 fallback and is read with getString
                            // in the else branch. For a reference, the layout editor sets the
                            // resource directly. Otherwise the text comes from
                            // TextResourcesHolder.resolveText, and the ID is tagged on the title
                            // under original_text_id.
                            val textId = getResourceId(10, -1)
                            if (textId != -1) {
                                if (isInEditMode) {
                                    (binding.title as TextView).setText(textId)
                                } else {
                                    (binding.title as TextView).text =
                                        TextResourcesHolder.resolveText(textId, false)
                                    (binding.title as TextView).setTag(R.id.original_text_id, textId)
                                }
                            } else {
                                (binding.title as TextView).text = getString(10)
                            }
                        }

                        // Title text color
                        if (hasValue(11)) {
                            // Keeps per-state colors rather than a single flat color. A plain
                            // color value is also accepted as a one-entry list.
                            val textColor = getColorStateList(11)
                            (binding.title as TextView).setTextColor(textColor)
                        }

                        // Action icon, its drawable and its tint
                        if (hasValue(7) && getBoolean(7, false)) {
                            // Index 7 must be present and true to show the icon. Otherwise the
                            // icon keeps the visibility the layout gives it.
                            val action = binding.action as ImageView
                            action.visibility = View.VISIBLE

                            // The tint at index 9 is read only when index 8 is present, so a tint
                            // given without an icon attribute has no effect.
                            if (hasValue(8)) {
                                val icon = getDrawable(8)
                                if (icon != null) {
                                    (binding.action as ImageView).setImageDrawable(icon)
                                }

                                if (hasValue(9)) {
                                    val iconTint = getColor(9, -1)
                                    // Only a value other than -1 is applied, wrapped as one color
                                    // for all states.
                                    if (iconTint != -1) {
                                        (binding.action as ImageView).imageTintList =
                                            ColorStateList.valueOf(iconTint)
                                    }
                                }
                            }
                        }
                    } finally {
                        recycle()
                    }
                }
            // Runs the override below, so the theme is applied after the title holds its text from
            // the attributes.
            invalidate()
        }

        // The listener runs with the clicked view as its receiver. Each call replaces the previous
        // click listener.
        fun setOnActionListener(listener: View.() -> Unit) {
            (binding.action as ImageView).setOnClickListener { listener(it) }
        }

        // Sets plain text and leaves any original_text_id tag from init in place.
        fun setTitle(text: String) {
            (binding.title as TextView).text = text
        }

        fun setTextColor(color: Int) {
            (binding.title as TextView).setTextColor(color)
        }

        // Every invalidate call, including the one at the end of init, also passes the title to
        // ViewThemer.applyTheme.
        override fun invalidate() {
            super.invalidate()
            ViewThemer.applyTheme(context, arrayOf(binding.title as TextView))
        }

        companion object {
            /**
             * Default style passed to FrameLayout by the overloaded constructors. 0 means no
             * default style attribute is used.
             */
            const val DEFAULT = 0
        }
    }
