package com.sylevio.ufo_browser.ui

import android.net.Uri
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupMenu
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.data.AppDatabase2
import app.ui.actions.HiddenDeleteTask
import app.ui.actions.HiddenLoadTask
import app.ui.actions.updateHidden
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.db.AppDatabase
import com.sylevio.ufo_browser.db.entity.Hidden
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The hide rules that match the page under "extraUrl". A row opens Edit (HiddenRuleEditActivity)
 * and Delete; the result is RESULT_OK once a rule changed, so MainActivity rebuilds the page's
 * hide script.
 */
class HiddenActivity : AppCompatActivity() {
    val scope = MainScope()
    lateinit var db: AppDatabase2
    var host: String = ""
    val items = mutableListOf<Hidden>()
    lateinit var list: ListView

    /** The rule being edited while HiddenRuleEditActivity is open. */
    var editingHidden: Hidden? = null

    val ruleEditLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val old = editingHidden
            val edited = result.data?.getParcelableExtra<Hidden>(HiddenRuleEditActivity.EXTRA_HIDDEN)
            if (result.resultCode == RESULT_OK && old != null && edited != null) {
                scope.launch(Dispatchers.IO) { updateHidden(old, edited) }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.hidden_title)
        db = AppDatabase2(AppDatabase.getInstance(this))
        host = intent.getStringExtra("extraUrl")?.let { Uri.parse(it).host } ?: ""
        list = ListView(this)
        list.setOnItemClickListener { _, view, position, _ -> showItemMenu(view, items[position]) }
        setContentView(list)
        scope.launch(Dispatchers.IO) { HiddenLoadTask(this@HiddenActivity).run() }
    }

    /** Reads the rules that match the page's host into items. */
    suspend fun loadHiddenItems() {
        val matching = db.getHiddenList().filter { it.isMatchHidden(host) }
        withContext(Dispatchers.Main) {
            items.clear()
            items.addAll(matching)
        }
    }

    fun showItems() {
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, items.map { "${it.host}${it.path}\n${it.selector}" })
    }

    /** Reloads the rules after a change and reports it. */
    suspend fun refresh() {
        loadHiddenItems()
        withContext(Dispatchers.Main) {
            showItems()
            setResult(RESULT_OK)
        }
    }

    fun showItemMenu(anchor: android.view.View, item: Hidden) {
        val popup = PopupMenu(this, anchor)
        popup.menu.add(0, 0, 0, getString(R.string.hidden_edit))
        popup.menu.add(0, 1, 1, getString(R.string.hidden_delete))
        popup.setOnMenuItemClickListener {
            if (it.itemId == 0) editItem(item) else deleteItem(item)
            true
        }
        popup.show()
    }

    fun editItem(item: Hidden) {
        editingHidden = item
        ruleEditLauncher.launch(HiddenRuleEditActivity.newIntent(this).putExtra(HiddenRuleEditActivity.EXTRA_HIDDEN, item))
    }

    fun deleteItem(item: Hidden) {
        scope.launch(Dispatchers.IO) {
            HiddenDeleteTask(this@HiddenActivity, item).run()
            refresh()
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
