/*
 * Checks that the settings screen's rows change the state that the rest of the browser reads. The
 * tests cover the switches and their result extra, home-page validation in the input dialog, and
 * night mode and a return from Language surviving recreation. They also cover the update row,
 * where the store double behind InAppManagerHolder decides between a toast and the update flow,
 * and the tutorial and licence screens. Night mode is static AppCompat state, so that test removes
 * other live activities and restores the default mode afterwards.
 */
package com.sylevio.ufo_browser.ui.setting

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import app.ui.InputDialogFragment
import app.ui.actions.ActionHandler
import app.util.SettingsStore
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.sylevio.ufo_browser.HostRunner
import com.sylevio.ufo_browser.launchMain
import com.sylevio.ufo_browser.setupDone
import com.sylevio.ufo_browser.waitUntil
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.ui.TutorialActivity
import common.InAppManagerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import store.PlayStoreUpdates
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(HostRunner::class)
class SettingsTest {
    /**
     * setup() runs the whole create, start, resume and visible sequence.
     */
    private fun open() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    @Test
    fun togglesWriteTheKeysTheBrowserReads() {
        val activity = open()
        // One click on each switch flips its stored default.
        activity.binding.autoHideHeaderItem.performClick()
        activity.binding.pageSwitchAnimationItem.performClick()
        assertTrue(SettingsStore.isAutoHeaderEnabled())
        // The animation key is read with a default of true, so false here means the click wrote
        // it.
        assertFalse(SettingsStore.preferences.getBoolean("keyShowPageSwitchAnimation", true))
        // The result intent flags the header change for the screen that opened settings.
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("extChangedAutoHeader", false))
    }

    private fun enterHomeUrl(activity: SettingsActivity, text: String) {
        activity.binding.homePageItem.performClick()
        ShadowLooper.idleMainLooper()
        // Dialogs from earlier calls can still be attached, so the newest is taken.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<InputDialogFragment>().last()
        dialog.binding.inputText.setText(text)
        // The save button is the view with id confirm_button.
        dialog.requireView().findViewById<View>(R.id.confirm_button)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun homePageTakesAUrlAndRefusesAnEmptyOrInvalidOne() {
        val activity = open()
        enterHomeUrl(activity, "example.org")
        assertEquals("http://example.org", SettingsStore.getHomeUrl())
        enterHomeUrl(activity, "")
        enterHomeUrl(activity, "not a url")
        // Neither the empty nor the invalid entry replaces the stored URL; the toast seen is the
        // one for "not a url".
        assertEquals("http://example.org", SettingsStore.getHomeUrl())
        assertEquals("Not a valid URL", ShadowToast.getTextOfLatestToast())
    }

    /** Robolectric leaves earlier tests' activities alive; a night mode change would recreate them too. */
    private fun forgetOtherActivities(keep: androidx.appcompat.app.AppCompatActivity) {
        // AppCompatDelegate keeps its live delegates in this private static collection; leaving
        // only keep's delegate means setDefaultNightMode recreates this screen alone.
        val field = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (field.get(null) as MutableCollection<java.lang.ref.WeakReference<AppCompatDelegate>>).removeAll { it.get() !== keep.delegate }
    }

    @Test
    fun nightModeAndLanguageRecreateTheScreenWithItsSwitches() {
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        forgetOtherActivities(controller.get())
        // The night mode row's menu handler gets item 2, which the next two asserts show selects
        // MODE_NIGHT_YES both in AppCompat and in SettingsStore.
        ActionHandler(controller.get().binding.nightModeItem, 9).onMenuItemClick(RoboMenuItem(2))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, SettingsStore.getNightMode())
        // The new theme and a return from Language build the screen again from its saved state.
        controller.recreate()
        controller.get().binding.languageItem.performClick()
        // Result code 0 is Activity.RESULT_CANCELED: Language returns without a change, and the
        // screen is then recreated once more.
        shadowOf(controller.get()).receiveResult(shadowOf(controller.get()).nextStartedActivityForResult.intent, 0, null)
        controller.recreate()
        // After both recreations the switches still show their stored values.
        assertFalse(controller.get().binding.autoHideHeaderItem.isChecked)
        assertTrue(controller.get().binding.pageSwitchAnimationItem.isChecked)
        // Later tests must not inherit night mode or be recreated by this reset.
        forgetOtherActivities(controller.get())
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /**
     * The cast fails unless the installed in-app manager is the PlayStoreUpdates double.
     */
    private val store get() = InAppManagerHolder.manager as PlayStoreUpdates

    /**
     * The program starts the store's flexible update flow, whose confirmation the store shows. (The "restart" snackbar
     * after the download needs strings 0x7f1101ab/0x7f1101ac, pinned on another branch.)
     */
    private fun startsTheUpdateFlow() = waitUntil { store.isConfirmationDialogVisible }

    @Test
    fun updateRowAsksTheStoreAndOffersAnUpdateItHas() {
        val activity = open()
        activity.binding.updateItem.performClick()
        // The store answers asynchronously, so the test waits for the toast.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No update is available", ShadowToast.getTextOfLatestToast())
        // Once the double reports an update, the same row starts the flow instead of showing the
        // toast.
        store.setUpdateAvailable(2)
        activity.binding.updateItem.performClick()
        startsTheUpdateFlow()
    }

    @Test
    fun startUpCheckOffersTheStoresUpdate() {
        // With setup done, simply launching the main screen checks for updates.
        setupDone()
        store.setUpdateAvailable(2)
        launchMain()
        startsTheUpdateFlow()
    }

    @Test
    fun tutorialAndLicencesOpen() {
        val activity = open()
        activity.binding.tutorialItem.performClick()
        // The tutorial is started plainly, not for a result.
        assertEquals(TutorialActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.binding.licenseItem.performClick()
        val licences = shadowOf(activity).nextStartedActivity
        assertEquals(OssLicensesMenuActivity::class.java.name, licences.component!!.className)
        // Building TutorialActivity checks that it sets up without throwing.
        Robolectric.buildActivity(TutorialActivity::class.java).setup()
        val screen = Robolectric.buildActivity(OssLicensesMenuActivity::class.java, licences).setup().get()
        assertEquals("Open-source licences", screen.title)
        val list = screen.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.widget.ListView
        // The list is searched by position for the Gson entry.
        assertTrue((0 until list.count).any { list.getItemAtPosition(it) == "Gson — Apache License 2.0" })
    }
}
