/*
 * Renders a one-line setting row whose action is a SwitchCompat, and makes the whole row a hit
 * area for the switch. init inflates and binds the switch and the title, then applies the title
 * and the initial checked state from attributes. It invalidates to apply the theme and installs a
 * row click listener that toggles the switch. isChecked reads the checked state and setChecked
 * writes it. Any change of state, from a toggle or from setChecked, reaches the listener set with
 * setOnCheckedChangeListener.
 */
package com.sylevio.ufo_browser.view.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.sylevio.ufo_browser.R
import app.dispatch.SettingItemBinding
import settingitem.DialogLineView
import theme.ViewThemer
import app.filechooser.AppClient as TextResourcesHolder

class SettingItem1LineSwitch
    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT,
    ) : FrameLayout(context, attrs, defStyle), DialogLineView {
        companion object {
            const val DEFAULT = 0
        }

        // The action field is cast to SwitchCompat throughout, because the lookup in init stores a
        // SwitchCompat there.
        private val binding: SettingItemBinding

        // Reads the switch live, since nothing is cached in this class.
        val isChecked: Boolean
            get() = (binding.action as SwitchCompat).isChecked

        init {
            val view = LayoutInflater.from(context).inflate(2131493132, this, false)
            addView(view)

            fun missingView(id: Int) =
                NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

            // Uses the same ID as the action icon in the other setting rows, but here the found
            // view must be a SwitchCompat.
            val switchView =
                ViewBindings.findChildViewById<SwitchCompat>(view, 2131296311) ?: throw missingView(2131296311)
            val title =
                ViewBindings.findChildViewById<TextView>(view, 2131297208) ?: throw missingView(2131297208)
            binding = SettingItemBinding(view as ConstraintLayout, switchView, title, 17)

            context.theme
                .obtainStyledAttributes(attrs, R.styleable.SettingItemView, 0, 0)
                .apply {
                    try {
                        // Title text; index 12 keeps the resource text untranslated
                        if (hasValue(10)) {
                            // -1 means a literal string, which getString reads in the else branch.
                            // Only the translated branch tags the title with original_text_id.
                            val textId = getResourceId(10, -1)
                            if (textId != -1) {
                                when {
                                    isInEditMode -> (binding.title as TextView).setText(textId)
                                    getBoolean(12, false) ->
                                        (binding.title as TextView).setText(textId)
                                    else -> {
                                        (binding.title as TextView).text =
                                            TextResourcesHolder.resolveText(textId, false)
                                        (binding.title as TextView).setTag(R.id.original_text_id, textId)
                                    }
                                }
                            } else {
                                (binding.title as TextView).text = getString(10)
                            }
                        }

                        // Initial checked state
                        if (hasValue(0)) {
                            (binding.action as SwitchCompat).isChecked = getBoolean(0, false)
                        }
                    } finally {
                        recycle()
                    }
                }
            // Runs before the click listener is installed. The initial checked state above is also
            // set before any checked-change listener exists.
            invalidate()

            // A click anywhere on the row toggles the switch, which fires its checked-change
            // listener. Touches on the switch itself are handled by the switch.
            setOnClickListener {
                (binding.action as SwitchCompat).toggle()
            }
        }

        override fun invalidate() {
            super.invalidate()
            ViewThemer.applyTheme(context, arrayOf(binding.title as TextView))
        }

        // Only the title changes color; the switch keeps its own colors.
        override fun setTextColor(color: Int) {
            (binding.title as TextView).setTextColor(color)
        }

        // Fires the checked-change listener only when the value differs from the current state.
        fun setChecked(checked: Boolean) {
            (binding.action as SwitchCompat).isChecked = checked
        }


        // Each call replaces the earlier listener. The listener runs for row-click toggles, for
        // taps on the switch and for setChecked calls that change the state.
        fun setOnCheckedChangeListener(listener: (buttonView: CompoundButton, checked: Boolean) -> Unit) {
            (binding.action as SwitchCompat).setOnCheckedChangeListener { buttonView, isChecked ->
                listener(buttonView, isChecked)
            }
        }
    }
