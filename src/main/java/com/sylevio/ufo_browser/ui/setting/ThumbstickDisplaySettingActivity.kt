package com.sylevio.ufo_browser.ui.setting

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.util.SettingsStore
import com.google.android.material.shape.CornerFamily
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.model.ThumbstickDisplayData
import com.sylevio.ufo_browser.view.layout.ThumbStickCorner
import databinding.ThumbstickDisplayBinding
import java.io.File
import kotlin.math.roundToInt

/**
 * The thumbstick's look, kept as ThumbstickDisplayData JSON under "keyThumbStickDisplayDisplay":
 * image or colour (displayId), thumbstick, background and border colours, the border switch and
 * size, and the family and size of each corner. The preview follows every change; leaving with
 * changes asks whether to save them, and a save returns RESULT_OK so the browser redraws the stick.
 * Images live in filesDir/thumbStickImage.
 */
class ThumbstickDisplaySettingActivity : AppCompatActivity() {

    companion object {
        const val KEY_DISPLAY = "keyThumbStickDisplayDisplay"
    }

    lateinit var binding: ThumbstickDisplayBinding

    /** ThumbstickDisplayData.sourceType: STYLE_IMAGE, STYLE_COLOR or STYLE_TRANSPARENT. */
    @JvmField
    var displayId = ThumbstickDisplayData.STYLE_IMAGE
    lateinit var originFileName: String
    var thumbstickColor = 0
    var borderColor: Int? = null
    var backgroundColor: Int? = null

    /** Whether anything changed since the screen opened (or since the last save). */
    var changed = false

    /** Where imported thumbstick images are kept. */
    val imageDir: File
        get() = File(filesDir, "thumbStickImage")

    private val corners: List<ThumbStickCorner>
        get() = with(binding) { listOf(topLeftCorner, topRightCorner, bottomLeftCorner, bottomRightCorner) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.thumbstick_display)
        binding = ThumbstickDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val data = ThumbstickDisplayData.from(SettingsStore.preferences.getString(KEY_DISPLAY, null))
        displayId = data.sourceType
        originFileName = data.originFileName
        thumbstickColor = data.sourceColor
        borderColor = data.borderColor
        backgroundColor = data.backgroundColor
        with(binding) {
            thumbstickColorItem.description = hex(thumbstickColor)
            backgroundColorItem.description = hex(backgroundColor)
            borderColorItem.description = hex(borderColor)
            switchItem.setChecked(data.showBorder)
            switchItem.setOnCheckedChangeListener { _, _ -> refreshCorners() }
            seekBarItem.setMax(20)
            seekBarItem.setProgress(data.borderSize)
            seekBarItem.setDescription(data.borderSize.toString())
            seekBarItem.setOnProgressChangeListener { value, _ ->
                seekBarItem.setDescription(value.toString())
                refreshCorners()
            }
        }
        val families = listOf(data.leftTopCornerFamily, data.rightTopCornerFamily, data.leftBottomCornerFamily, data.rightBottomCornerFamily)
        val percents = listOf(data.leftTopCornerPercent, data.rightTopCornerPercent, data.leftBottomCornerPercent, data.rightBottomCornerPercent)
        corners.forEachIndexed { i, corner ->
            corner.setMax(100)
            corner.setRoundCorner(families[i] == CornerFamily.ROUNDED)
            corner.setProgress((percents[i] * 100).roundToInt())
            corner.setValueChangeListener { _, _ -> refreshCorners() }
        }
        changed = false
        updatePreview()
    }

    private fun hex(color: Int?): String = if (color == null) "" else String.format("#%08x", color)

    /** The settings as the screen shows them now. */
    fun currentData(): ThumbstickDisplayData = with(binding) {
        ThumbstickDisplayData(
            displayId, originFileName, originFileName, thumbstickColor,
            topLeftCorner.getCornerFamily(), topRightCorner.getCornerFamily(),
            bottomLeftCorner.getCornerFamily(), bottomRightCorner.getCornerFamily(),
            topLeftCorner.getProgress() / 100.0f, topRightCorner.getProgress() / 100.0f,
            bottomLeftCorner.getProgress() / 100.0f, bottomRightCorner.getProgress() / 100.0f,
            switchItem.isChecked, borderColor, seekBarItem.getProgress(), backgroundColor,
        )
    }

    /** A corner, the border switch or the border size changed. */
    fun refreshCorners() {
        changed = true
        updatePreview()
    }

    /** Shapes the preview as the stick would be drawn: corners, border and background. */
    fun updatePreview() {
        val data = currentData()
        with(binding.previewImage) {
            shapeAppearanceModel = data.shapeModel
            strokeWidth = if (data.showBorder) data.borderSize.toFloat() else 0f
            strokeColor = ColorStateList.valueOf(data.borderColor ?: 0)
            if (data.sourceType == ThumbstickDisplayData.STYLE_COLOR) setBackgroundColor(data.sourceColor)
        }
        binding.backgroundColorPreview.setBackgroundColor(backgroundColor ?: 0)
    }

    /** Stores the shown settings and tells the caller the stick changed. */
    fun saveSettings() {
        SettingsStore.putString(KEY_DISPLAY, currentData().toJson())
        changed = false
        setResult(RESULT_OK)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!changed) {
            super.onBackPressed()
            return
        }
        AlertDialog.Builder(this)
            .setMessage(R.string.thumbstick_save_changes)
            .setPositiveButton(R.string.common_save) { _, _ ->
                saveSettings()
                finish()
            }
            .setNegativeButton(R.string.thumbstick_discard) { _, _ -> finish() }
            .show()
    }
}
