/*
 * Renders a two-line setting row with a title, a description and an action icon, and records which
 * string resource each text came from. init inflates and binds the three children, fills the title
 * and description from attributes and can hide the icon. It then invalidates, so ViewThemer themes
 * both texts. When a text is loaded from a resource, its ID is stored as a view tag under
 * original_text_id. titleOriginId and descriptionOriginId read that tag back and return -1 when
 * none is stored. The property setters replace the text without touching the tag, while
 * setDescriptionFromResource updates text and tag together.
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
import settingbinding.SettingItem2LineBinding
import settingitem.DialogLineView
import theme.ViewThemer
import app.filechooser.AppClient as TextResourcesHolder

class SettingItem2Line
    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT,
    ) : FrameLayout(context, attrs, defStyle), DialogLineView {
        val binding: SettingItem2LineBinding

        // The getter converts the TextView's CharSequence to a String, which drops any spans.
        var title: String
            get() = binding.title.text.toString()
            set(value) {
                // Leaves the original_text_id tag as it was, so titleOriginId still returns any ID
                // stored earlier.
                binding.title.text = value
            }

        // Returns -1 when no tag is stored, for example when the title came from a literal string
        // or from edit mode. The as? cast also gives -1 for a tag that is not an Int.
        val titleOriginId: Int
            get() = binding.title.getTag(R.id.original_text_id) as? Int ?: -1

        var description: String
            get() = binding.description.text.toString()
            set(value) {
                binding.description.text = value
            }

        // Resolves the text through TextResourcesHolder, passing readOnly through unchanged. It
        // shows the result, tags the ID for descriptionOriginId and returns the same text it
        // displayed.
        fun setDescriptionFromResource(
            textId: Int,
            readOnly: Boolean = false,
        ): String {
            val text = TextResourcesHolder.resolveText(textId, readOnly)
            binding.description.text = text
            binding.description.setTag(R.id.original_text_id, textId)
            return text
        }

        // Returns -1 when no tag is stored, for example after a literal string, after edit mode,
        // or when only the description setter was used.
        val descriptionOriginId: Int
            get() = binding.description.getTag(R.id.original_text_id) as? Int ?: -1

        init {
            // Inflated with attachToRoot false and added explicitly as a child of this
            // FrameLayout.
            val view = LayoutInflater.from(context).inflate(2131493133, this, false)
            addView(view)

            fun missingView(id: Int) =
                NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

            val action =
                ViewBindings.findChildViewById<ImageView>(view, 2131296311) ?: throw missingView(2131296311)
            val description =
                ViewBindings.findChildViewById<TextView>(view, 2131296565) ?: throw missingView(2131296565)
            val title =
                ViewBindings.findChildViewById<TextView>(view, 2131297208) ?: throw missingView(2131297208)
            binding = SettingItem2LineBinding(view as ConstraintLayout, action, description, title)

            context.theme
                .obtainStyledAttributes(attrs, R.styleable.SettingItemView, 0, 0)
                .apply {
                    try {
                        // Title text; index 12 keeps the resource text untranslated
                        if (hasValue(10)) {
                            // Unlike the one-line rows, the index 12 branch here also stores the
                            // tag. titleOriginId is therefore set in both runtime branches and
                            // stays -1 only in edit mode or for a literal string.
                            val textId = getResourceId(10, -1)
                            if (textId != -1) {
                                when {
                                    isInEditMode -> binding.title.setText(textId)
                                    getBoolean(12, false) -> {
                                        binding.title.setText(textId)
                                        binding.title.setTag(R.id.original_text_id, textId)
                                    }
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

                        // Description text
                        if (hasValue(1)) {
                            // The description has no untranslated option, so outside edit mode its
                            // text always comes from resolveText and is tagged. A literal string
                            // gives -1 and is read with getString, which leaves
                            // descriptionOriginId at -1.
                            val textId = getResourceId(1, -1)
                            if (textId != -1) {
                                when {
                                    isInEditMode -> binding.description.setText(textId)
                                    else -> {
                                        binding.description.text =
                                            TextResourcesHolder.resolveText(textId, false)
                                        binding.description.setTag(R.id.original_text_id, textId)
                                    }
                                }
                            } else {
                                binding.description.text = getString(1)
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
            // Runs the override below, so both texts are themed after they are filled.
            invalidate()
        }

        override fun invalidate() {
            super.invalidate()
            // Re-applies the theme to both texts on every invalidate call.
            ViewThemer.applyTheme(context, arrayOf(binding.title, binding.description))
        }

        fun setHideAction(hideEnable: Boolean) {
            // true hides the icon with GONE and false shows it again. The attribute at index 2 can
            // only hide it.
            binding.action.visibility = if (hideEnable) View.GONE else View.VISIBLE
        }

        // Applies one color to both lines and, as a tint for all states, to the icon.
        // setDescriptionColor can then recolor the description on its own.
        override fun setTextColor(color: Int) {
            binding.title.setTextColor(color)
            binding.description.setTextColor(color)
            binding.action.imageTintList = ColorStateList.valueOf(color)
        }

        fun setDescriptionColor(color: Int) {
            binding.description.setTextColor(color)
        }

        companion object {
            /**
             * Default style passed to FrameLayout by the overloaded constructors. 0 means no
             * default style attribute is used.
             */
            const val DEFAULT = 0
        }
    }
