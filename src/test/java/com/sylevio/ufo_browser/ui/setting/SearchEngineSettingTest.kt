package com.sylevio.ufo_browser.ui.setting

import app.dialog.MainBinding
import app.settings2.SearchEngineMenuListener
import app.ui.SearchEngineDialogFragment
import com.sylevio.ufo_browser.HostRunner
import com.sylevio.ufo_browser.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(HostRunner::class)
class SearchEngineSettingTest {
    private fun add(activity: SearchEngineSettingActivity, name: String, url: String) {
        activity.findViewById<android.view.View>(R.id.add_search_engine)!!.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SearchEngineDialogFragment>().last()
        dialog.binding.name.setText(name)
        // The field named nickName holds the URL.
        dialog.binding.nickName.setText(url)
        dialog.binding.saveButton.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun addedEngineFillsTheAddressBarSlot() {
        val activity = Robolectric.buildActivity(SearchEngineSettingActivity::class.java).setup().get()
        add(activity, "Mine", "not a url %s")
        assertEquals("Enter a name and a valid URL", ShadowToast.getTextOfLatestToast())
        assertEquals(1, activity.engineSettings.data.size)

        add(activity, "Mine", "mine.example/search?q=%s")
        val added = activity.engineSettings.data.last()
        assertEquals("http://mine.example/search?q=%s", added.url)

        val slot = activity.searchEngineViews[0]
        val menu = MainBinding(activity, slot, 3)
        SearchEngineMenuListener(activity, menu, 0, slot, activity.engineSettings)
            .onMenuItemClick(RoboMenuItem().apply { setTitle("Mine") })
        assertEquals("Mine", SearchEngineSettingActivity.currentEngineName())
        assertEquals(added, slot.currentInfo)
    }
}
