/*
 * Builds a control for a corner shape: a SeekBar sets the size in percent, a switch chooses
 * rounded or cut, two step buttons adjust the size, and a percent label opens a number-entry
 * dialog. Attributes pick the title icon, and all three icons are tinted with one colour. Every
 * user path that changes the size calls progressListener with a final flag and valueChangeListener
 * with the switch state and the size. getCornerInfo turns the current state into a Material
 * CornerFamily and RelativeCornerSize pair for building shapes.
 */
package com.sylevio.ufo_browser.view.layout

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.RelativeCornerSize
import com.sylevio.ufo_browser.R
import app.ads.wiring.ThumbStickBinding
import theme.ViewThemer

class ThumbStickCorner @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0), SeekBar.OnSeekBarChangeListener {

    val binding = ThumbStickBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Called with the size and whether it is final: false during a drag, true afterwards.
     */
    private var progressListener: ((Int, Boolean) -> Unit)? = null
    /**
     * Called with the rounded flag and the size whenever either changes through the UI.
     */
    @JvmField var valueChangeListener: ((Boolean, Int) -> Unit)? = null

    // progress held while the user drags the bar
    private var progress = 0

    init {
        val typedAttr = context.theme.obtainStyledAttributes(attrs, R.styleable.ThumbStickCorner, 0, 0)
        try {
            val mainColor = context.getColor(2131100306)
            binding.title.imageTintList = ColorStateList.valueOf(mainColor)
            binding.iconLeft.imageTintList = ColorStateList.valueOf(mainColor)
            binding.iconRight.imageTintList = ColorStateList.valueOf(mainColor)

            // icon style
            if (typedAttr.hasValue(3)) {
                // Values other than 1, 2 and 3, including the default 0, fall to the else branch.
                val style = typedAttr.getInt(3, 0)
                val iconRes = when (style) {
                    1 -> 2131230924
                    2 -> 2131230919
                    3 -> 2131230920
                    else -> 2131230923
                }
                binding.title.setImageResource(iconRes)
            }
        } finally {
            typedAttr.recycle()
        }

        invalidate()

        binding.cornerSize.setOnSeekBarChangeListener(this)
        // lets the user type the corner size
        binding.percentText.setOnClickListener {
            val input = EditText(context)
            input.inputType = InputType.TYPE_CLASS_NUMBER
            input.setText(getProgress().toString())
            // Empty or non-numeric input is dropped by toIntOrNull, and out-of-range numbers are
            // clamped by the bar. Both listeners are called by hand, since the change reaches
            // onProgressChanged with fromUser false.
            AlertDialog.Builder(context)
                .setView(input)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    input.text.toString().toIntOrNull()?.let {
                        setProgress(it)
                        progressListener?.invoke(getProgress(), true)
                        valueChangeListener?.invoke(getRoundCorner(), getProgress())
                    }
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
        binding.roundCornerSwitch.setOnCheckedChangeListener { _, isChecked ->
            valueChangeListener?.invoke(isChecked, getProgress())
        }
        binding.decreaseButton.setOnClickListener {
            // The bar clamps the value to its range, so at 0 a decrease leaves it at 0, yet both
            // listeners still run with the unchanged size.
            binding.cornerSize.progress = getProgress() - 1
            progressListener?.invoke(getProgress(), true)
            valueChangeListener?.invoke(getRoundCorner(), getProgress())
        }
        binding.increaseButton.setOnClickListener {
            binding.cornerSize.progress = getProgress() + 1
            progressListener?.invoke(getProgress(), true)
            valueChangeListener?.invoke(getRoundCorner(), getProgress())
        }

    }

    val max: Int
        get() = binding.cornerSize.max

    fun getProgress(): Int = binding.cornerSize.progress

    fun getRoundCorner(): Boolean = binding.roundCornerSwitch.isChecked

    fun setRoundCorner(checked: Boolean) {
        binding.roundCornerSwitch.isChecked = checked
    }

    fun getCornerFamily(): Int = if (getRoundCorner()) {
        CornerFamily.ROUNDED
    } else {
        CornerFamily.CUT
    }

    fun getCornerInfo(): Pair<Int, RelativeCornerSize> {
        val cFamil = getCornerFamily()
        val cSize = getCornerSize()
        return Pair(cFamil, cSize)
    }

    fun getCornerSize(): RelativeCornerSize {
        // For example, progress 25 gives 25 / 100 = 0.25, which is passed to RelativeCornerSize as
        // a fraction; a max above 100 allows fractions above 1.
        val value = getProgress().toFloat()
        val size = value / 100.0F
        return RelativeCornerSize(size)
    }

    override fun invalidate() {
        super.invalidate()
        // Themes the title icon and the bar, but not the percent label.
        ViewThemer.applyTheme(context, binding.title, binding.cornerSize)
    }

    override fun onProgressChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) {
        if (fromUser) {
            progress = value
            progressListener?.invoke(progress, false)
            valueChangeListener?.invoke(getRoundCorner(), progress)
        }
        // The label updates on every change, user or programmatic, so setProgress and the step
        // buttons also refresh it.
        val temp = "$value%"
        binding.percentText.text = temp
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Seeds the field so that a tap without movement commits the current value.
        progress = seekBar.progress
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Writes back the last value tracked during the drag, then reports it as final to both
        // listeners.
        seekBar.progress = progress
        progressListener?.invoke(progress, true)
        valueChangeListener?.invoke(getRoundCorner(), progress)
    }

    fun setMax(value: Int) {
        binding.cornerSize.max = value
    }

    fun setOnCornerSizeClickListener(listener: () -> Unit) {
        // Replaces the number-entry dialog handler set in init, because a view holds only one
        // click listener.
        binding.percentText.setOnClickListener { listener() }
    }

    fun setOnProgressChangeListener(listener: (Int, Boolean) -> Unit) {
        progressListener = listener
    }

    fun setProgress(value: Int) {
        // Refreshes the label through onProgressChanged but calls neither listener.
        binding.cornerSize.progress = value
    }

    fun setValueChangeListener(listener: (Boolean, Int) -> Unit) {
        valueChangeListener = listener
    }

}
