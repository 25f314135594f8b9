/*
 * Walks the language screen as a user would reach it from settings. It checks three paths in turn:
 * cancelling the LanguageDialog sheet leaves the language unset and resets the spinner, confirming
 * Japanese retitles rows here and on a newly built settings screen, and a row's own text then
 * overrides the translation. Uploading sends those overrides to Firestore and records the language
 * as uploaded. Every step reads or writes process-wide state, chiefly AppClient.language and
 * SettingsStore, so the order of the steps matters.
 */
package com.sylevio.ufo_browser.ui.setting

import app.filechooser.AppClient
import app.ui.EditTextDialogFragment
import app.ui.dialog.LanguageDialog
import app.util.SettingsStore
import com.google.firebase.firestore.FirebaseFirestore
import com.sylevio.ufo_browser.HostRunner
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.screenshot
import com.sylevio.ufo_browser.view.layout.SettingItem2Line
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * Native graphics lets the screenshot of the sheet's window draw real pixels.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LanguageTest {
    @Test
    fun languageRetitlesAndOwnTextIsShownAndShared() {
        val start = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        start.binding.languageItem.performClick()
        // The intent that settings started for a result is replayed into LanguageActivity, so any
        // extras it carries reach the screen.
        val opened = shadowOf(start).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(LanguageActivity::class.java, opened).setup().get()
        // The spinner's choice goes through LanguageDialog: its rows preview the texts, "Cancel" keeps the language.
        activity.binding.spinner.setSelection(2)
        // Idling the main looper runs the posted work that attaches the sheet; single() fails if
        // no LanguageDialog is attached, or more than one.
        ShadowLooper.idleMainLooper()
        var sheet = activity.supportFragmentManager.fragments.filterIsInstance<LanguageDialog>().single()
        sheet.requireView().findViewById<android.view.View>(R.id.negative_btn)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Cancel keeps the empty language and moves the spinner back to position 0.
        assertEquals("", AppClient.language)
        assertEquals(0, activity.binding.spinner.selectedItemPosition)
        activity.binding.spinner.setSelection(1)
        ShadowLooper.idleMainLooper()
        // The sheet is looked up again because choosing position 1 opens a new one.
        sheet = activity.supportFragmentManager.fragments.filterIsInstance<LanguageDialog>().single()
        val preview = sheet.requireView().findViewById<android.widget.LinearLayout>(R.id.items)!!.getChildAt(0) as SettingItem2Line
        // The first preview row pairs the current text with the chosen language's text: "Language"
        // and "言語".
        assertEquals("Language" to "言語", preview.title to preview.description)
        screenshot(sheet.dialog!!.window!!.decorView, "language_sheet")
        sheet.requireView().findViewById<android.view.View>(R.id.positive_btn)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Confirming position 1 stores "ja".
        assertEquals("ja", AppClient.language)
        val row = activity.binding.items.getChildAt(0) as SettingItem2Line
        assertEquals("言語", row.title)
        // A settings screen built only now also shows Japanese, so the choice is global and not
        // held by LanguageActivity.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals("ホームページ", settings.binding.homePageItem.title)

        row.performClick()
        ShadowLooper.idleMainLooper()
        // The newest EditTextDialogFragment is taken with last().
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<EditTextDialogFragment>().last()
        dialog.binding.input.setText("Sprache")
        dialog.binding.confirmButton.performClick()
        ShadowLooper.idleMainLooper()
        // The user's "Sprache" replaces the Japanese resource text both in AppClient.getString and
        // on the row.
        assertEquals("Sprache", AppClient.getString(R.string.setting_language, false))
        assertEquals("Sprache", row.title)

        activity.binding.uploadCustomLanguage.performClick()
        ShadowLooper.idleMainLooper()
        // The upload writes one document per language; its data field holds only the overridden
        // keys.
        val sent = FirebaseFirestore.getInstance().stored("language/ja")!!
        assertEquals(mapOf("setting_language" to "Sprache"), sent["data"])
        // The uploaded language is added to the keyUploadLanguage set.
        assertTrue(SettingsStore.preferences.getStringSet("keyUploadLanguage", null)!!.contains("ja"))
    }
}
