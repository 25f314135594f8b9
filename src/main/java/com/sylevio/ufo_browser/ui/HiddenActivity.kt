package com.sylevio.ufo_browser.ui

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import bindings.RuleResolver
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.AppDatabase2
import app.ui.actions.HiddenListRefresher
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
 * The hide rules that match the page under "extraUrl", listed by HiddenListSetup. A row's menu opens
 * Edit (HiddenRuleEditActivity) and Delete (HiddenItemActionHandler); the result is RESULT_OK once a rule changed, so
 * MainActivity rebuilds the page's hide script.
 */
class HiddenActivity : AppCompatActivity() {
    val scope = MainScope()
    lateinit var db: AppDatabase2
    var host: String = ""
    @JvmField
    val items = mutableListOf<Hidden>()

    @JvmField
    var binding: RuleResolver? = null

    val ruleEditLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val edited = result.data?.getParcelableExtra<Hidden>(HiddenRuleEditActivity.EXTRA_HIDDEN)
            // The editor keeps the rule's key, so the listed rule with that key is the one edited.
            val old = edited?.let { e -> items.find { it.pk == e.pk } }
            if (result.resultCode == RESULT_OK && old != null && edited != null) {
                scope.launch(Dispatchers.IO) { updateHidden(old, edited) }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.hidden_title)
        db = AppDatabase2(AppDatabase.getInstance(this))
        host = intent.getStringExtra("extraUrl")?.let { Uri.parse(it).host } ?: ""
        val binding = RuleResolver.inflate(layoutInflater)
        this.binding = binding
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        setContentView(binding.root)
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

    /** Reloads the rules after a change and reports it. */
    suspend fun refresh() = restoreHiddenItems(this)

    companion object {
        /** Reads the rules of the page's host again and shows them, with RESULT_OK (HiddenListRefresher). */
        @JvmStatic
        suspend fun restoreHiddenItems(activity: HiddenActivity) {
            activity.loadHiddenItems()
            withContext(Dispatchers.Main) { HiddenListRefresher(activity, null).invoke(this, null) }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
