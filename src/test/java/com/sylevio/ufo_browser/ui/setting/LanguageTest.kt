package com.sylevio.ufo_browser.ui.setting

import app.filechooser.AppClient
import app.ui.EditTextDialogFragment
import app.util.SettingsStore
import com.google.firebase.firestore.FirebaseFirestore
import com.sylevio.ufo_browser.HostRunner
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.view.layout.SettingItem2Line
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

@RunWith(HostRunner::class)
class LanguageTest {
    @Test
    fun languageRetitlesAndOwnTextIsShownAndShared() {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        activity.binding.spinner.setSelection(1)
        ShadowLooper.idleMainLooper()
        assertEquals("ja", AppClient.language)
        val row = activity.binding.items.getChildAt(0) as SettingItem2Line
        assertEquals("言語", row.title)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals("ホームページ", settings.binding.homePageItem.title)

        row.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<EditTextDialogFragment>().last()
        dialog.binding.input.setText("Sprache")
        dialog.binding.confirmButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Sprache", AppClient.getString(R.string.setting_language, false))
        assertEquals("Sprache", row.title)

        activity.binding.uploadCustomLanguage.performClick()
        ShadowLooper.idleMainLooper()
        val sent = FirebaseFirestore.getInstance().stored("language/ja")!!
        assertEquals(mapOf("setting_language" to "Sprache"), sent["data"])
        assertTrue(SettingsStore.preferences.getStringSet("keyUploadLanguage", null)!!.contains("ja"))
    }
}
