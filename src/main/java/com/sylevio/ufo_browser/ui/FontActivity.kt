package com.sylevio.ufo_browser.ui

import android.graphics.Typeface
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import actions.ListenerDispatcher
import app.adapters.MultiTypeListAdapter
import app.coroutines2.SwitchLambda
import app.work.util.VariantHolder
import app.util.SettingsStore
import theme.ViewThemer
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.model.FontInfo
import com.sylevio.ufo_browser.view.layout.SettingItem1LineSwitch
import com.sylevio.ufo_browser.view.layout.SettingItem2LineSeekBar
import java.io.File

/**
 * The font screen opened from the settings: the custom-font switch (ListenerDispatcher 5), the
 * pages' font size (ListenerDispatcher 11) and the fonts installed under files/fonts, each shown
 * in its own typeface (MultiTypeListAdapter's font rows). A tapped font becomes the font of this
 * app and its pages; one copied from another package's assets (files/fonts/app/<package>) is
 * copied again from there by SwitchLambda 7. Any change is RESULT_OK, so the pages take it.
 */
class FontActivity : AppCompatActivity() {
    /** The screen's views: .headers the font list, .payload the font size, .extra the custom-font switch (SwitchLambda 7 turns it on). */
    lateinit var binding: VariantHolder

    /** The custom font file, relative to filesDir ("keyFontName"); setting it applies it. */
    var fontPath: String
        get() = SettingsStore.preferences.getString("keyFontName", "") ?: ""
        set(value) = applyFont(value)

    /** Puts the chosen font (path, or the stored one when null) on this screen's texts. */
    fun applyFont(path: String?) {
        if (path != null) SettingsStore.putString("keyFontName", path)
        ViewThemer.applyTheme(this, window.decorView)
        setResult(RESULT_OK)
    }

    /** Back to the default font. */
    fun resetFont() {
        SettingsStore.preferences.edit().remove("keyFontName").apply()
        ViewThemer.applyTheme(this, false)
        setResult(RESULT_OK)
    }

    /** Shows the fonts again after one was installed (SwitchLambda 7). */
    fun refreshFonts() = recreate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_font)
        title = getString(R.string.setting_font)
        val customFont = findViewById<SettingItem1LineSwitch>(R.id.custom_font_item)!!
        val fontSize = findViewById<SettingItem2LineSeekBar>(R.id.font_size_item)!!
        val list = findViewById<RecyclerView>(R.id.font_list)!!
        binding = VariantHolder(window.decorView, null, list, fontSize, customFont, 0)

        customFont.setChecked(SettingsStore.preferences.getBoolean("keyUseCustomFont", false))
        customFont.setOnCheckedChangeListener { button, checked -> ListenerDispatcher(this, 5).invoke(button, checked) }
        // The bar's 0..150 is 50..200 percent, as ListenerDispatcher 11 shows and stores it.
        fontSize.setMax(150)
        fontSize.defaultProgress = defaultFontSize - 50
        fontSize.setProgress(SettingsStore.defaultTextZoom() - 50)
        fontSize.setDescription("${SettingsStore.defaultTextZoom()}%")
        val sizeListener = ListenerDispatcher(fontSize, 11)
        fontSize.setOnProgressChangeListener { value, settled ->
            sizeListener.invoke(value, settled)
            if (settled) setResult(RESULT_OK)
        }

        // files/fonts/app/<package>/<file> came from that package's assets; other files are this app's own.
        val fontsDir = File(filesDir, "fonts")
        val fonts = fontsDir.walk().filter { it.isFile && it.extension.lowercase() in listOf("ttf", "otf") }.map {
            val owner = it.relativeTo(fontsDir).path.split(File.separator)
            if (owner[0] == "app" && owner.size == 3) FontInfo(owner[1], it.nameWithoutExtension, it.name, Typeface.createFromFile(it))
            else FontInfo(packageName, it.nameWithoutExtension, it.path.removePrefix(filesDir.path), Typeface.createFromFile(it))
        }.sortedBy { it.source }.toList()
        val adapter = MultiTypeListAdapter(this, fonts, 1)
        adapter.onItemClick = { item: Any? ->
            val font = item as FontInfo
            if (font.packageName != packageName) SwitchLambda(adapter, this, 7).invoke(font)
            else {
                customFont.setChecked(true)
                fontPath = font.fontFileName
            }
        }
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }

    companion object {
        /** The pages' font size in percent before the user changes it. */
        @JvmField
        val defaultFontSize = 100
    }
}
