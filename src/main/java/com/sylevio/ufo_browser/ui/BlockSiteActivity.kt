package com.sylevio.ufo_browser.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import app.browser.BlockDao
import app.ui.actions.addBlockHost
import app.ui.actions.loadBlockSites
import app.ui.actions.removeBlockHost
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.db.AppDatabase
import com.sylevio.ufo_browser.model.PageDomainItem
import com.sylevio.ufo_browser.model.PageHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import tracking.PageHostRegistry

/**
 * The hosts the pages of this visit reached (PageHostRegistry), each checked when it is blocked.
 * Checking a host blocks it, unchecking unblocks it; the result is RESULT_OK once anything changed,
 * so MainActivity reloads its block list.
 */
class BlockSiteActivity : AppCompatActivity() {
    val scope = MainScope()
    lateinit var db: BlockDao

    /** The visit's page hosts, grouped by host. */
    var domainSites: Map<String, List<PageHost>> = emptyMap()

    /** Hosts unblocked on this screen. */
    val blockedHostNames = mutableSetOf<String>()

    val sites = mutableListOf<PageDomainItem>()
    lateinit var list: ListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.block_site_title)
        db = AppDatabase.getInstance(this).blockDao()
        domainSites = PageHostRegistry.hosts.toList().groupBy { it.host }
        list = ListView(this)
        list.choiceMode = AbsListView.CHOICE_MODE_MULTIPLE
        list.setOnItemClickListener { _, _, position, _ -> onSiteToggled(sites[position], list.isItemChecked(position)) }
        setContentView(list)
        scope.launch(Dispatchers.IO) { loadBlockSites() }
    }

    /** Replaces the shown sites with items, checking the blocked ones. */
    fun showSites(items: List<PageDomainItem>) {
        sites.clear()
        sites.addAll(items)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_multiple_choice, sites.map { it.host })
        sites.forEachIndexed { index, item -> list.setItemChecked(index, item.checked) }
    }

    fun onSiteToggled(item: PageDomainItem, checked: Boolean) {
        item.checked = checked
        if (checked) blockedHostNames.remove(item.host) else blockedHostNames.add(item.host)
        setResult(RESULT_OK)
        scope.launch(Dispatchers.IO) {
            if (checked) addBlockHost(item.host) else removeBlockHost(item.host)
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, configure: (Intent) -> Unit): Intent =
            Intent(context, BlockSiteActivity::class.java).also(configure)
    }
}
