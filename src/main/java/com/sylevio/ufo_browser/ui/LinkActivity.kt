package com.sylevio.ufo_browser.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.HostActivity
import app.ui.actions.loadLinks
import com.sylevio.ufo_browser.databinding.ActivityLinkBinding
import com.sylevio.ufo_browser.db.AppDatabase
import com.sylevio.ufo_browser.db.entity.Shortcut
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Picks a link from the stored shortcuts, with the current site (extra "extraCurrentSiteInfo", a
 * PageInfo) as a last, unsaved row. Tapping a saved shortcut returns its URL as "extraLinkUrl" with
 * RESULT_OK (ListenerDispatcher kind 6); tapping the unsaved row stores it as a shortcut.
 */
class LinkActivity : HostActivity() {
    lateinit var binding: ActivityLinkBinding
    val db: AppDatabase by lazy { AppDatabase.getInstance(this) }

    /** The rows shown, in list order; shortcutAdapter reads this list. */
    val shortcuts: MutableList<Shortcut> = ArrayList()
    lateinit var shortcutAdapter: RecyclerView.Adapter<*>

    /** Coroutines tied to this screen's lifecycle. */
    val activityScope: CoroutineScope
        get() = lifecycleScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkBinding.inflate(layoutInflater)
        binding.list.layoutManager = LinearLayoutManager(this)
        setContentView(binding.root)
        activityScope.launch(Dispatchers.IO) { loadLinks() }
    }

    companion object
}
