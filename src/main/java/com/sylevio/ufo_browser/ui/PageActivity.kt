package com.sylevio.ufo_browser.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.PageListAdapter
import app.core.HostActivity
import app.ui.actions.PageItemCallback
import app.ui.actions.PageLazyProvider
import app.ui.actions.loadPages
import com.sylevio.ufo_browser.databinding.ActivityPageBinding
import com.sylevio.ufo_browser.db.AppDatabase
import com.sylevio.ufo_browser.db.entity.PageInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The saved pages (Room pageinfo, states in files/bundles). Tapping a page returns it as
 * "extraSelectPageInfo" with RESULT_OK; its delete button removes the row, the record and its
 * bundle file.
 */
class PageActivity : HostActivity() {
    lateinit var binding: ActivityPageBinding
    val database: AppDatabase by lazy { AppDatabase.getInstance(this) }

    /** The pages shown; the adapter keeps this list by reference. */
    val pages: MutableList<PageInfo> = ArrayList()

    /** files/bundles, where the `<pageId>.bundle` page states live. */
    @Suppress("UNCHECKED_CAST")
    val bundleDir: Lazy<File> = lazy(PageLazyProvider(this, 0)) as Lazy<File>

    val pageAdapterHolder: PageListAdapter by lazy { PageLazyProvider(this, 1)() as PageListAdapter }

    /** Coroutines tied to this screen's lifecycle. */
    val activityScope: CoroutineScope
        get() = lifecycleScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPageBinding.inflate(layoutInflater)
        binding.list.layoutManager = LinearLayoutManager(this)
        setContentView(binding.root)
        pageAdapterHolder.itemListener = PageItemCallback(this, 0)
        pageAdapterHolder.pageListener = PageItemCallback(this, 1)
        binding.list.adapter = pageAdapterHolder
        activityScope.launch(Dispatchers.IO) { loadPages() }
    }

    // The members PageItemCallback's function references name; its onPageClick holds their bodies.
    fun onPageItemSelect(position: Int, info: PageInfo) = PageItemCallback(this, 0).onPageClick(position, info)

    fun onPageItemDelete(position: Int, info: PageInfo) = PageItemCallback(this, 1).onPageClick(position, info)
}
