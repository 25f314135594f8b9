/*
 * Builds a two-line settings row whose action is a SeekBar, with an optional restore button that
 * returns the bar to defaultProgress. Attributes fill the title and the description as in the
 * other rows and decide whether restore shows, and the row registers itself as the bar's change
 * listener. During a drag, the progress field tracks the user's value and progressListener is
 * called with false on each step, then with true once the touch ends. Listeners can therefore
 * treat the Boolean as a final commit. setProgress moves the bar without calling the listener.
 */
package com.sylevio.ufo_browser.view.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.core.view.isVisible
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.databinding.SettingItem2LineSeekbarBinding
import app.filechooser.AppClient
import theme.ViewThemer
import settingitem.DialogLineView

class SettingItem2LineSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0), SeekBar.OnSeekBarChangeListener, DialogLineView {
    
    val binding = SettingItem2LineSeekbarBinding.inflate(LayoutInflater.from(context), this, true)

    // progress held while the user drags the bar
    @JvmField var progress = 0
    /**
     * Value applied by the restore button; callers set it, since nothing here reads it from
     * attributes.
     */
    var defaultProgress = 0
    /**
     * Receives the progress and a flag that is false for intermediate drag steps and true for a
     * committed value.
     */
    var progressListener: ((Int, Boolean) -> Unit)? = null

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
                        binding.description.setTag(R.id.original_text_id, resId)
                    }
                } else {
                    binding.description.text = typedAttr.getString(1)
                }
            }
            // show the restore button
            if (typedAttr.hasValue(13)) {
                val result = typedAttr.getBoolean(13, false)
                // Visibility follows the attribute in both directions, unlike the hide-only flags
                // in SettingItem2LineMore.
                binding.restore.isVisible = result
            }
        } finally {
            typedAttr.recycle()
        }

        invalidate()

        binding.restore.setOnClickListener {
            // Setting the bar here reaches onProgressChanged with fromUser false, so the listener
            // fires only once, below, with true. For example, defaultProgress 50 moves the bar to
            // 50 and reports (50, true).
            binding.action.progress = defaultProgress
            progress = defaultProgress
            progressListener?.invoke(progress, true)
        }

        // The row is its own listener, so the three callbacks below see every change to the bar.
        binding.action.setOnSeekBarChangeListener(this)

    }

    fun getDescription(): String = binding.description.text.toString()

    fun getTitle(): String = binding.title.text.toString()

    override fun invalidate() {
        super.invalidate()
        ViewThemer.applyTheme(context, binding.title, binding.description)
    }

    override fun onProgressChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) {
        if (fromUser) {
            // Only user moves update the field and notify; programmatic changes are left to their
            // caller.
            progress = value
            progressListener?.invoke(value, false)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Seeds the field with the bar's current value, so a tap without movement commits the
        // unchanged value.
        progress = seekBar.progress
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Writes back the last value tracked during the drag before reporting it as final.
        seekBar.progress = progress
        progressListener?.invoke(progress, true)
    }

    fun setDescription(value: CharSequence) {
        binding.description.text = value
    }

    fun getMax(): Int = binding.action.max

    fun setMax(value: Int) {
        binding.action.max = value
    }

    /**
     * Moves the bar without notifying progressListener, because onProgressChanged ignores non-user
     * changes; the progress field also stays as it was.
     */
    fun setProgress(value: Int) {
        binding.action.progress = value
    }

    fun setOnProgressChangeListener(listener: (Int, Boolean) -> Unit) {
        // Replaces any earlier listener, since only one is held.
        progressListener = listener
    }

    /**
     * Reads the bar itself rather than the progress field, which changes only through user
     * interaction and restore.
     */
    fun getProgress(): Int = binding.action.progress

    override fun setTextColor(color: Int) {
        binding.title.setTextColor(color)
        binding.description.setTextColor(color)
    }

    fun setTitle(value: CharSequence) {
        binding.title.text = value
    }

}
