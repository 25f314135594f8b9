package com.sylevio.ufo_browser.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.work.util.VariantHolder
import app.util.SettingsStore
import theme.ViewThemer
import com.sylevio.ufo_browser.R

/**
 * The font screen opened from the settings. Only its entry is in the build so far; its font list
 * (MultiTypeListAdapter, FontViewHolder) comes with the font issue.
 */
class FontActivity : AppCompatActivity() {
    /** The screen's views as the font list fills them (.extra: the custom-font switch); SwitchLambda 7 reads it. */
    lateinit var binding: VariantHolder

    /** The custom font file, relative to filesDir, that SwitchLambda 7 copied in. */
    var fontPath = ""

    /** Puts the chosen font (path, or the stored one when null) on this screen's texts. */
    fun applyFont(path: String?) {
        if (path != null) SettingsStore.putString("keyFontName", path)
        ViewThemer.applyTheme(this, window.decorView)
    }

    /** Back to the default font. */
    fun resetFont() {
        SettingsStore.preferences.edit().remove("keyFontName").apply()
        ViewThemer.applyTheme(this, false)
    }

    /** Shows the fonts again after one was installed (SwitchLambda 7). */
    fun refreshFonts() = recreate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.setting_font)
    }
}
