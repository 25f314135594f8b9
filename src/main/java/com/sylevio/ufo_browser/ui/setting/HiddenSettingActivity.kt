package com.sylevio.ufo_browser.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.HiddenAdapter
import app.data.AppDatabase2
import app.settings2.HiddenSettingClickListener
import app.settings2.HiddenSettingFragmentJob
import app.settings2.HiddenSettingSetupCoroutine
import app.settings2.HiddenSpinnerSetupCoroutine
import app.settings2.executeHostMigrate
import app.settings2.executeReset
import app.settings2.executeSave
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.databinding.ActivityHiddenSettingBinding
import com.sylevio.ufo_browser.db.AppDatabase
import com.sylevio.ufo_browser.db.entity.Hidden
import com.sylevio.ufo_browser.ui.HiddenRuleEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every hide rule, filtered by the host picked in the spinner (its first item, without a dot,
 * stands for all hosts), listed by HiddenSettingSetupCoroutine. A row's menu opens Edit and Delete
 * (HiddenItemClickHandler); the buttons (HiddenSettingClickListener) rename the picked host or delete
 * its rules (all rules for the first item) after a confirmation.
 */
class HiddenSettingActivity : AppCompatActivity() {
    val scope = MainScope()
    lateinit var binding: ActivityHiddenSettingBinding
    private lateinit var database: AppDatabase2

    val spinnerItems = mutableListOf<String>()
    @JvmField
    val hiddenList = mutableListOf<Hidden>()

    /** The list's adapter, set by HiddenSettingSetupCoroutine. */
    @JvmField
    var adapter: HiddenAdapter? = null

    /** The host whose rules are listed; null lists every rule. */
    var selectedHost: String? = null

    val editRuleLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val edited = result.data?.getParcelableExtra<Hidden>(HiddenRuleEditActivity.EXTRA_HIDDEN)
            // The editor keeps the rule's key, so the listed rule with that key is the one edited.
            val old = edited?.let { e -> hiddenList.find { it.pk == e.pk } }
            if (result.resultCode == RESULT_OK && old != null && edited != null) {
                scope.launch(Dispatchers.IO) { executeSave(old, edited) }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHiddenSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.setting_hidden)
        database = AppDatabase2(AppDatabase.getInstance(this))
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.deleteButton.setOnClickListener(HiddenSettingClickListener(this, 0))
        binding.renameButton.setOnClickListener(HiddenSettingClickListener(this, 1))
        scope.launch(Dispatchers.IO) { executeReset() }
    }

    fun appDatabase(): AppDatabase2 = database

    /**
     * Reloads the host list and the rules of host (every rule when host is null or no longer
     * stored), then shows them with host picked.
     */
    suspend fun applyHost(host: String?) {
        val all = appDatabase().getHiddenList()
        val hosts = all.map { it.host }.distinct().sorted()
        val picked = host?.takeIf { it in hosts }
        val rules = if (picked == null) all else appDatabase().getHiddenByHost(picked)
        withContext(Dispatchers.Main) {
            selectedHost = picked
            spinnerItems.clear()
            spinnerItems.add(getString(R.string.hidden_all_hosts))
            spinnerItems.addAll(hosts)
            hiddenList.clear()
            hiddenList.addAll(rules)
            binding.spinner.onItemSelectedListener = null
            HiddenSpinnerSetupCoroutine(this@HiddenSettingActivity, picked, null).I(this, null)
            adapter?.setItems(hiddenList)
        }
    }

    /** Lists hiddenList and follows the spinner (HiddenSettingSetupCoroutine). */
    fun applyHosts() {
        HiddenSettingSetupCoroutine(this, null).invoke(scope, null)
    }

    /** The spinner's pick (l1_2 kind 3): lists the rules of the picked host, every rule for the first item. */
    fun onHostSelected(position: Int) {
        val host = spinnerItems[position].takeIf { position > 0 }
        if (host != selectedHost) scope.launch(Dispatchers.IO) { applyHost(host); withContext(Dispatchers.Main) { applyHosts() } }
    }

    /** After an edit: redraws the list and reports the change (HiddenSettingFragmentJob). */
    fun onHiddenSaved() {
        HiddenSettingFragmentJob(this, null).invoke(scope, null)
    }

    /** Empty text is ignored, as the app's input dialog does. */
    fun renameHost(host: String, newHost: String) {
        if (newHost.isEmpty()) return
        scope.launch(Dispatchers.IO) {
            executeHostMigrate(host, newHost)
            withContext(Dispatchers.Main) { applyHosts(); setResult(RESULT_OK) }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, HiddenSettingActivity::class.java)
    }
}
