package com.sylevio.ufo_browser.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.work.util.VariantHolder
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

    @JvmField
    val sites = mutableListOf<PageDomainItem>()

    /** The list sits in headers; BlockSiteListLoader fills it. */
    @JvmField
    var binding: VariantHolder? = null

    fun getSites(): MutableList<PageDomainItem> = sites

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.block_site_title)
        db = AppDatabase.getInstance(this).blockDao()
        domainSites = synchronized(PageHostRegistry.hosts) { PageHostRegistry.hosts.toList() }.groupBy { it.host }
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        binding = VariantHolder(list, null, list, null, null, 0)
        setContentView(list)
        scope.launch(Dispatchers.IO) { loadBlockSites() }
    }

    /** A row's checkbox toggled (BlockSiteItemAction): blocks or unblocks host. */
    fun onSiteToggled(host: String, checked: Boolean) {
        if (checked) blockedHostNames.remove(host) else blockedHostNames.add(host)
        setResult(RESULT_OK)
        scope.launch(Dispatchers.IO) {
            if (checked) addBlockHost(host) else removeBlockHost(host)
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, configure: (Intent) -> Any?): Intent =
            Intent(context, BlockSiteActivity::class.java).also { configure(it) }
    }
}
