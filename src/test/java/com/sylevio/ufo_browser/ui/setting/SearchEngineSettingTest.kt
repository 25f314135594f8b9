package com.sylevio.ufo_browser.ui.setting

import android.app.Activity
import android.view.inputmethod.EditorInfo
import app.dialog.MainBinding
import app.settings2.SearchEngineMenuListener
import app.task.DispatchTask
import app.ui.SearchEngineDialogFragment
import app.util.SettingsStore
import com.sylevio.ufo_browser.HostRunner
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.launchMain
import com.sylevio.ufo_browser.setupDone
import com.sylevio.ufo_browser.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(HostRunner::class)
class SearchEngineSettingTest {
    // Not made visible: the list's rows (layout 0x7f0c0099) are pinned on another branch; the rows' menu is called as its listener.
    private fun open() = Robolectric.buildActivity(SearchEngineSettingActivity::class.java).create().start().resume().get()
        .also { ShadowLooper.idleMainLooper() }

    private fun lastDialog(activity: SearchEngineSettingActivity): SearchEngineDialogFragment {
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.fragments.filterIsInstance<SearchEngineDialogFragment>().last()
    }

    private fun add(activity: SearchEngineSettingActivity, name: String, url: String) {
        activity.findViewById<android.view.View>(R.id.add_search_engine)!!.performClick()
        val dialog = lastDialog(activity)
        dialog.binding.name.setText(name)
        // The field named nickName holds the URL.
        dialog.binding.nickName.setText(url)
        dialog.binding.saveButton.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The user picks name for the slot (SearchEngineClickListener's menu). */
    private fun pick(activity: SearchEngineSettingActivity, slot: Int, name: String) {
        val view = activity.searchEngineViews[slot]
        SearchEngineMenuListener(activity, MainBinding(activity, view, 3), slot, view, activity.engineSettings)
            .onMenuItemClick(RoboMenuItem().apply { setTitle(name) })
    }

    @Test
    fun engineChosenForTheAddressBarIsTheOneItSearchesWith() {
        setupDone()
        SettingsStore.setSearchEngine("yahoo") // the setup wizard's choice (ShortcutLambda kind 1)
        val main = launchMain()
        // Nothing stored yet: the screen offers the list the setup wizard offered (Remote Config's).
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.binding.searchEngineItem.performClick()
        val request = shadowOf(settings).nextStartedActivityForResult
        val screen = open()
        assertEquals(listOf("Google", "Bing", "Yahoo", "Yandex"), screen.engineSettings.data.map { it.name }.filter { it[0] < 'Z' })
        assertEquals("Yahoo", screen.searchEngineViews[0].currentInfo?.name)
        pick(screen, 0, "Bing")
        assertEquals("Bing", screen.searchEngineViews[0].currentInfo?.name)
        // Settings names it when the screen comes back, and the address bar searches with it.
        shadowOf(settings).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals("Bing", settings.binding.searchEngineItem.description)
        main.headLayoutBinding.pageTitleEdit.setText("red apples")
        main.headLayoutBinding.pageTitleEdit.onEditorAction(EditorInfo.IME_ACTION_GO)
        waitUntil { main.currentPage?.let { shadowOf(it).lastLoadedUrl } == "https://www.bing.com/search?q=red apples" }
        // Signs in the words reach the engine as part of them.
        main.headLayoutBinding.pageTitleEdit.setText("salt & pepper")
        main.headLayoutBinding.pageTitleEdit.onEditorAction(EditorInfo.IME_ACTION_GO)
        waitUntil { main.currentPage?.let { shadowOf(it).lastLoadedUrl }.orEmpty().contains("salt") }
        assertEquals("https://www.bing.com/search?q=salt %26 pepper", shadowOf(main.currentPage!!).lastLoadedUrl)
        // A later run shows the stored list with the choice in the address bar's slot.
        assertEquals("Bing", open().searchEngineViews[0].currentInfo?.name)
    }

    @Test
    fun addedEngineCanBeEditedAndDeletedFromTheList() {
        val activity = open()
        add(activity, "Mine", "not a url %s")
        assertEquals("Enter a name and a valid URL", ShadowToast.getTextOfLatestToast())
        add(activity, "Mine", "mine.example/search?q=%s")
        val added = activity.engineSettings.data.last()
        assertEquals("http://mine.example/search?q=%s", added.url)
        assertEquals(added, activity.engineAdapter.engines.last())

        // The row's menu (ClickAction kind 2): edit opens the editor on the entry, delete removes it.
        DispatchTask(activity.engineAdapter, added, 15).onMenuItemClick(RoboMenuItem(2131296853))
        val editor = lastDialog(activity)
        assertEquals("mine.example/search?q=%s".let { "http://$it" }, editor.binding.nickName.text.toString())
        editor.binding.name.setText("Mine too")
        editor.binding.saveButton.performClick()
        assertEquals("Mine too", activity.engineSettings.data.last().name)
        DispatchTask(activity.engineAdapter, activity.engineSettings.data.last(), 15).onMenuItemClick(RoboMenuItem(2131296854))
        assertFalse(activity.engineSettings.data.any { it.name.startsWith("Mine") })
        assertFalse(SettingsStore.searchEngineJson.contains("Mine"))
    }
}
