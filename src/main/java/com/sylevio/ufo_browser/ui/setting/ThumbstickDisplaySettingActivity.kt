package com.sylevio.ufo_browser.ui.setting

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.EditText
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.companions.ThumbstickDisplaySettingActivityCompanion
import app.settings2.ThumbstickDisplayClickListener
import app.settings2.ThumbstickResourceProvider
import app.settings2.ThumbstickSettingCallback
import app.ui.dialog.MessageSheet
import app.util.SettingsStore
import functional.invoke.BinaryFunction
import com.google.android.material.shape.CornerFamily
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.model.ThumbstickDisplayData
import com.sylevio.ufo_browser.view.layout.ThumbStickCorner
import databinding.ThumbstickDisplayBinding
import java.io.File
import util.currentThumbstickSetting
import kotlin.math.roundToInt

/**
 * The thumbstick's look, kept as ThumbstickDisplayData JSON under "keyThumbStickDisplayDisplay":
 * image or colour (displayId), thumbstick, background and border colours, the border switch and
 * size, and the family and size of each corner. The preview follows every change; leaving with
 * changes asks whether to save them, and a save returns RESULT_OK so the browser redraws the stick.
 * Images live in filesDir/thumbStickImage.
 */
class ThumbstickDisplaySettingActivity : AppCompatActivity() {

    companion object : ThumbstickDisplaySettingActivityCompanion() {
        const val KEY_DISPLAY = "keyThumbStickDisplayDisplay"

        /** Intent for this screen; append adds the extras (extFileName and the image's mime type). */
        fun createIntent(context: android.content.Context, append: (android.content.Intent) -> Any?): android.content.Intent =
            android.content.Intent(context, ThumbstickDisplaySettingActivity::class.java).also { append(it) }
    }

    lateinit var binding: ThumbstickDisplayBinding

    /** ThumbstickDisplayData.sourceType: STYLE_IMAGE, STYLE_COLOR or STYLE_TRANSPARENT. */
    @JvmField
    var displayId = ThumbstickDisplayData.STYLE_IMAGE
    lateinit var originFileName: String

    /**
     * The stick's face under imageDirectory: a saved crop of faceOrigin, or faceOrigin itself. A
     * newly chosen image (originFileName) becomes the face until a crop of it is saved.
     */
    var fileName = ""
    private var faceOrigin = ""

    /** The bitmap last decoded from a file; any other thumbstickBitmap is a crop not yet written. */
    private var decodedBitmap: Bitmap? = null
    var mimeType: String? = null
    @JvmField
    var thumbstickColor = 0
    @JvmField
    var borderColor: Int? = null
    @JvmField
    var backgroundColor: Int? = null

    /** The image shown on the stick once decoded (from the crop dialog or the chosen file). */
    @JvmField
    var thumbstickBitmap: Bitmap? = null
    @JvmField
    var imageChanged = false

    /** The settings as stored when the screen opened (or at the last save). */
    lateinit var savedData: ThumbstickDisplayData

    /** Set by prepareExit: the next back press leaves without asking. */
    var exitReady = false

    /** Whether the shown settings differ from the stored ones. */
    val changed: Boolean
        get() = imageChanged || currentData() != savedData || hasUnsavedCrop

    /** Where imported thumbstick images are kept. */
    val imageDirectory: File by lazy { ThumbstickResourceProvider(this, 1).invoke() as File }

    val imageDir: File
        get() = imageDirectory

    private val hasUnsavedCrop: Boolean
        get() = displayId == ThumbstickDisplayData.STYLE_IMAGE && thumbstickBitmap != null && thumbstickBitmap !== decodedBitmap

    /** What the image picker hands the picked Uri to (DialogClickAction sets it before launching). */
    @JvmField
    var pendingImageCallback: ((Any?) -> Any?)? = null

    /** The system picker for an image to import (the jog file picker's import button). */
    @JvmField
    val imagePicker: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { pendingImageCallback?.invoke(it) }

    private val corners: List<ThumbStickCorner>
        get() = with(binding) { listOf(topLeftCorner, topRightCorner, bottomLeftCorner, bottomRightCorner) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.thumbstick_display)
        binding = ThumbstickDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val data = ThumbstickDisplayData.from(currentThumbstickSetting())
        savedData = data
        displayId = data.sourceType
        originFileName = data.originFileName
        faceOrigin = data.originFileName
        fileName = data.fileName.ifEmpty { data.originFileName }
        thumbstickColor = data.sourceColor
        borderColor = data.borderColor
        backgroundColor = data.backgroundColor
        // An image handed in (the page's "set as thumbstick image", SettingsLambda 4, saved under
        // thumbStickImage) becomes the stick's image, kept only if the user saves.
        intent.getStringExtra("extFileName")?.let {
            originFileName = it
            faceOrigin = it
            fileName = it
            mimeType = intent.getStringExtra("extFileMimeType")
            displayId = ThumbstickDisplayData.STYLE_IMAGE
            imageChanged = true
        }
        with(binding) {
            thumbstickColorItem.description = hex(thumbstickColor)
            // ThumbstickDisplayClickListener: 3 the image picker (grid and import), 0 a transparent
            // stick, 1, 2 and 4 the colours, 5 to 7 the corner presets, and a tap on the preview
            // (its default kind) crops the image.
            val screen = this@ThumbstickDisplaySettingActivity
            thumbstickTransparentItem.setOnClickListener(ThumbstickDisplayClickListener(screen, 0))
            cornerPresetRound.setOnClickListener(ThumbstickDisplayClickListener(screen, 5))
            cornerPresetRounded.setOnClickListener(ThumbstickDisplayClickListener(screen, 6))
            cornerPresetCut.setOnClickListener(ThumbstickDisplayClickListener(screen, 7))
            thumbstickImageItem.setOnClickListener(ThumbstickDisplayClickListener(screen, 3))
            thumbstickColorItem.setOnClickListener(ThumbstickDisplayClickListener(screen, 1))
            backgroundColorItem.setOnClickListener(ThumbstickDisplayClickListener(screen, 2))
            borderColorItem.setOnClickListener(ThumbstickDisplayClickListener(screen, 4))
            previewImage.setOnClickListener(ThumbstickDisplayClickListener(screen, 8))
            backgroundColorItem.description = hex(backgroundColor)
            borderColorItem.description = hex(borderColor)
            switchItem.setChecked(data.showBorder)
            val borderCallback = ThumbstickSettingCallback(this@ThumbstickDisplaySettingActivity, 10)
            switchItem.setOnCheckedChangeListener { button, checked -> borderCallback.I(button, checked) }
            seekBarItem.setMax(20)
            seekBarItem.setProgress(data.borderSize)
            seekBarItem.setDescription(data.borderSize.toString())
            val sizeCallback = ThumbstickSettingCallback(this@ThumbstickDisplaySettingActivity, 1)
            seekBarItem.setOnProgressChangeListener { value, settled -> sizeCallback.I(value, settled) }
        }
        val families = listOf(data.leftTopCornerFamily, data.rightTopCornerFamily, data.leftBottomCornerFamily, data.rightBottomCornerFamily)
        val percents = listOf(data.leftTopCornerPercent, data.rightTopCornerPercent, data.leftBottomCornerPercent, data.rightBottomCornerPercent)
        corners.forEachIndexed { i, corner ->
            corner.setMax(100)
            corner.setRoundCorner(families[i] == CornerFamily.ROUNDED)
            corner.setProgress((percents[i] * 100).roundToInt())
            corner.setValueChangeListener { _, _ -> refreshCorners() }
        }
        updateThumbstickImage()
    }

    private fun hex(color: Int?): String = if (color == null) "" else "#" + app.color.ColorFormat.toHex(color)

    /**
     * Asks for a colour (as #AARRGGBB or #RRGGBB, starting from value) under the title titleRes;
     * a valid entry goes to callback as (color, "#AARRGGBB") through ColorPickerListener, as the
     * colour picker reports it; anything else is dropped.
     */
    fun showOptionDialog(titleRes: Int, value: Int?, callback: ThumbstickSettingCallback): AlertDialog {
        val input = EditText(this)
        input.setText(hex(value))
        return AlertDialog.Builder(this)
            .setTitle(titleRes)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val color = runCatching { Color.parseColor(input.text.toString().trim()) }.getOrNull()
                if (color != null) app.settings2.ColorPickerListener(callback).b(0, color)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** The settings as the screen shows them now. */
    fun currentData(): ThumbstickDisplayData = with(binding) {
        ThumbstickDisplayData(
            displayId, fileName, originFileName, thumbstickColor,
            topLeftCorner.getCornerFamily(), topRightCorner.getCornerFamily(),
            bottomLeftCorner.getCornerFamily(), bottomRightCorner.getCornerFamily(),
            topLeftCorner.getProgress() / 100.0f, topRightCorner.getProgress() / 100.0f,
            bottomLeftCorner.getProgress() / 100.0f, bottomRightCorner.getProgress() / 100.0f,
            switchItem.isChecked, borderColor, seekBarItem.getProgress(), backgroundColor,
        )
    }

    /** A corner changed. */
    fun refreshCorners() = updatePreview()

    /** STYLE_IMAGE, STYLE_COLOR or STYLE_TRANSPARENT. */
    fun setDisplayType(type: Int) {
        displayId = type
        updatePreview()
    }

    /** Draws the stick's face: the chosen image (decoded once) or nothing for the other styles. */
    fun updateThumbstickImage() {
        if (displayId == ThumbstickDisplayData.STYLE_IMAGE && thumbstickBitmap == null && originFileName.isNotEmpty()) {
            if (originFileName != faceOrigin) {
                faceOrigin = originFileName
                fileName = originFileName
            }
            val file = File(imageDirectory, fileName)
            if (file.isFile) thumbstickBitmap = BitmapFactory.decodeFile(file.path)
            decodedBitmap = thumbstickBitmap
        }
        binding.previewImage.setImageBitmap(if (displayId == ThumbstickDisplayData.STYLE_IMAGE) thumbstickBitmap else null)
        updatePreview()
    }

    /** The colour of a colour row's text when the colour itself would not be readable. */
    val defaultDescriptionColor: Int by lazy { ThumbstickResourceProvider(this, 0).invoke() as Int }

    /** The next back press leaves the screen. */
    fun prepareExit() {
        exitReady = true
    }

    /** Shapes the preview as the stick would be drawn: corners, border and background. */
    fun updatePreview() {
        val data = currentData()
        with(binding.previewImage) {
            shapeAppearanceModel = data.shapeModel
            strokeWidth = if (data.showBorder) data.borderSize.toFloat() else 0f
            strokeColor = ColorStateList.valueOf(data.borderColor ?: 0)
            setBackgroundColor(if (data.sourceType == ThumbstickDisplayData.STYLE_COLOR) data.sourceColor else Color.TRANSPARENT)
        }
        binding.backgroundColorPreview.setBackgroundColor(backgroundColor ?: 0)
    }

    /** Stores the shown settings and tells the caller the stick changed. */
    fun saveSettings() {
        val crop = thumbstickBitmap
        if (hasUnsavedCrop && crop != null) {
            // The crop is kept as a new file, so the original stays for the next crop.
            val name = "thumbstick_" + System.currentTimeMillis() + ".png"
            app.util.BitmapUtils.saveBitmap(crop, File(imageDirectory, name))
            fileName = name
            decodedBitmap = crop
        }
        savedData = currentData()
        SettingsStore.putString(KEY_DISPLAY, savedData.toJson())
        imageChanged = false
        setResult(RESULT_OK)
    }

    /** Leaving with changes asks first: save (1) or discard (-1), see ThumbstickSettingCallback. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (exitReady || !changed) {
            super.onBackPressed()
            return
        }
        val exitCallback = ThumbstickSettingCallback(this, 11)
        MessageSheet(0, getString(R.string.thumbstick_save_changes), 1, null, BinaryFunction { code, sheet -> exitCallback.I(code, sheet) })
            .show(supportFragmentManager, "thumbstickExit")
    }
}
