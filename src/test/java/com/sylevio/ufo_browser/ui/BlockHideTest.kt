package com.sylevio.ufo_browser.ui

import com.sylevio.ufo_browser.choosePopupItem
import com.sylevio.ufo_browser.waitUntil
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.ListView
import org.robolectric.RuntimeEnvironment
import app.data.AppDatabase2
import com.sylevio.ufo_browser.HostRunner
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.db.AppDatabase
import com.sylevio.ufo_browser.db.entity.Hidden
import com.sylevio.ufo_browser.model.PageHost
import com.sylevio.ufo_browser.model.PageSelectorAllInfo
import com.sylevio.ufo_browser.model.SelectorDepthInfo
import com.sylevio.ufo_browser.ui.setting.BlockDomainSettingActivity
import com.sylevio.ufo_browser.ui.setting.HiddenSettingActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import tracking.PageHostRegistry

@RunWith(HostRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class BlockHideTest {
    private lateinit var repository: AppDatabase2

    @Before
    fun freshDatabase() {
        AppDatabase.instance = null
        PageHostRegistry.hosts.clear()
        repository = AppDatabase2(AppDatabase.getInstance(RuntimeEnvironment.getApplication()))
    }

    private fun blockedHosts() = runBlocking { repository.getBlockHosts().map { it.host } }

    private fun rules() = runBlocking { repository.getHiddenList() }

    private fun click(list: ListView, position: Int) {
        list.performItemClick(list.adapter.getView(position, null, list), position, 0)
    }

    private fun row(list: androidx.recyclerview.widget.RecyclerView, position: Int): android.view.View {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun blockSiteTogglesTheHostsOfThisVisit() {
        PageHostRegistry.hosts.add(PageHost("news.example", Uri.parse("https://news.example/"), "startUrl", 1))
        PageHostRegistry.hosts.add(PageHost("ads.example", Uri.parse("https://ads.example/a"), "startUrl", 2))
        val activity = Robolectric.buildActivity(BlockSiteActivity::class.java).setup().get()
        waitUntil { activity.sites.size == 2 }
        assertEquals(listOf("ads.example", "news.example"), activity.sites.map { it.host })

        val list = activity.binding!!.headers as androidx.recyclerview.widget.RecyclerView
        row(list, 0).performClick()
        waitUntil { blockedHosts() == listOf("ads.example") }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        row(list, 0).performClick()
        waitUntil { blockedHosts().isEmpty() }
    }

    @Test
    fun blockDomainSettingAddsAndDeletesHosts() {
        val activity = Robolectric.buildActivity(BlockDomainSettingActivity::class.java).setup().get()
        fun add(host: String) {
            activity.findViewById<android.view.View>(R.id.add_button)!!.performClick()
            ShadowLooper.idleMainLooper()
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<app.ui.EditTextDialogFragment>().last()
            dialog.binding.input.setText(host)
            dialog.binding.confirmButton.performClick()
        }
        add("")
        add("tracker.example")
        waitUntil { activity.domains.map { it.host } == listOf("tracker.example") }
        assertEquals(listOf("tracker.example"), blockedHosts())
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)!!
        assertTrue(row(list, 0).findViewById<android.widget.CheckBox>(R.id.domain_check)!!.isChecked)

        row(list, 0).performClick()
        activity.findViewById<android.view.View>(R.id.delete_button)!!.performClick()
        waitUntil { activity.domains.isEmpty() }
        assertTrue(blockedHosts().isEmpty())
    }

    @Test
    fun hiddenActivityEditsAndDeletesThePageRules() {
        val rule = Hidden.create("*.example.com", "/", "div.ad")
        runBlocking { repository.addHidden(rule); repository.addHidden(Hidden.create("other.test", "/", "p")) }
        val intent = Intent(RuntimeEnvironment.getApplication(), HiddenActivity::class.java)
            .putExtra("extraUrl", "https://www.example.com/page")
        val activity = Robolectric.buildActivity(HiddenActivity::class.java, intent).setup().get()
        waitUntil { activity.binding!!.recyclerView.adapter != null }
        assertEquals(listOf(rule), activity.items)

        // The row menu's Edit and Delete go to the list adapter's listeners (DispatchTask 14).
        val rows = activity.binding!!.recyclerView.adapter as app.adapters.HiddenAdapter
        assertEquals(listOf(rule), rows.items)
        rows.actionListener!!.invoke(0, rule)
        val editIntent = shadowOf(activity).nextStartedActivityForResult.intent
        val editor = Robolectric.buildActivity(HiddenRuleEditActivity::class.java, editIntent).setup().get()
        editor.selectorInput.setText(".banner")
        editor.findViewById<android.view.View>(R.id.rule_type)!!.performClick()
        choosePopupItem("Hide")
        editor.findViewById<android.view.View>(R.id.save)!!.performClick()
        val editorResult = shadowOf(editor)
        assertEquals(Activity.RESULT_OK, editorResult.resultCode)
        val edited = editorResult.resultIntent.getParcelableExtra<Hidden>("extraHidden")!!
        assertEquals(rule.copy(selector = "$\$.banner"), edited)

        shadowOf(activity).receiveResult(editIntent, Activity.RESULT_OK, editorResult.resultIntent)
        waitUntil { shadowOf(activity).resultCode == Activity.RESULT_OK }
        assertEquals(listOf("$\$.banner"), activity.items.map { it.selector })

        rows.clickListener!!.invoke(0, activity.items[0])
        waitUntil { activity.items.isEmpty() }
        assertEquals(listOf("other.test"), rules().map { it.host })
    }

    @Test
    fun pickedElementFillsANewRule() {
        val picked = PageSelectorAllInfo(2, listOf(
            SelectorDepthInfo("body > div.main", 0, "div", "", arrayListOf("main")),
            SelectorDepthInfo("#\\3 1ad", 1, "div", "1ad", arrayListOf())))
        val intent = HiddenRuleEditActivity.newIntent(RuntimeEnvironment.getApplication())
            .putExtra("extraSelectElements", picked).putExtra("extraSelectDepth", 1)
            .putExtra("extraUrl", "https://news.example.com/story/1")
        val editor = Robolectric.buildActivity(HiddenRuleEditActivity::class.java, intent).setup().get()
        assertEquals("#1ad", editor.selectorInput.text.toString())
        // The footer's pager shows the picked entries; its previous button (RuleEditClickListener 1) steps to the outer one.
        editor.findViewById<android.view.View>(R.id.prev)!!.performClick()
        assertEquals(0, editor.binding.pager.currentItem)
        assertEquals("body > div.main", editor.selectorInput.text.toString())
        ShadowLooper.idleMainLooper()
        val found = ArrayList<android.view.View>()
        editor.binding.pager.findViewsWithText(found, ".main", android.view.View.FIND_VIEWS_WITH_TEXT)
        found.filterIsInstance<com.google.android.material.chip.Chip>().single().performClick()
        assertEquals("body > div.main.main", editor.selectorInput.text.toString())
        com.sylevio.ufo_browser.screenshot(editor.window.decorView, "rule_editor")
        editor.findViewById<android.view.View>(R.id.save)!!.performClick()
        val rule = shadowOf(editor).resultIntent.getParcelableExtra<Hidden>("extraHidden")!!
        assertEquals(listOf("news.example.com", "/story/1", "body > div.main.main"), listOf(rule.host, rule.path, rule.selector))
    }

    @Test
    fun hiddenSettingRenamesAndDeletesByHost() {
        runBlocking {
            repository.addHidden(Hidden.create("a.test", "/", "div.a"))
            repository.addHidden(Hidden.create("a.test", "/x", "div.b"))
            repository.addHidden(Hidden.create("b.test", "/", "div.c"))
        }
        val activity = Robolectric.buildActivity(HiddenSettingActivity::class.java).setup().get()
        waitUntil { activity.spinnerItems.size == 3 }
        assertEquals(3, activity.hiddenList.size)

        activity.binding.spinner.setSelection(1)
        waitUntil { activity.selectedHost == "a.test" && activity.hiddenList.size == 2 }

        // The buttons run the first commit's HiddenSettingClickListener: rename (input dialog), delete (confirmation).
        activity.binding.renameButton.performClick()
        ShadowLooper.idleMainLooper()
        val input = activity.supportFragmentManager.fragments.filterIsInstance<app.ui.InputDialogFragment>().last()
        input.binding.inputText.setText("c.test")
        input.requireView().findViewById<android.view.View>(R.id.confirm_button)!!.performClick()
        waitUntil { activity.spinnerItems.drop(1) == listOf("b.test", "c.test") }
        assertEquals(setOf("b.test", "c.test"), rules().map { it.host }.toSet())
        assertEquals(2, rules().count { it.host == "c.test" })

        activity.binding.spinner.setSelection(2)
        waitUntil { activity.selectedHost == "c.test" }
        activity.binding.deleteButton.performClick()
        ShadowLooper.idleMainLooper()
        val confirm = activity.supportFragmentManager.findFragmentByTag("MessageDialogFragment") as app.ui.MessageDialogFragment
        assertEquals("Delete the hide rules of this host?", confirm.binding.messageText.text.toString())
        confirm.binding.positiveButton.performClick()
        waitUntil { activity.spinnerItems.drop(1) == listOf("b.test") }
        assertEquals(listOf("b.test"), rules().map { it.host })
    }
}
