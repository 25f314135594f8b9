package com.sylevio.ufo_browser.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.work.util.VariantHolder
import app.data.AppDatabase2
import app.settings2.BlockDomainCallback
import app.settings2.BlockDomainLoadTask
import app.settings2.BlockHostSaveTask
import app.settings2.BlockListLoadTask
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.db.AppDatabase
import com.sylevio.ufo_browser.model.PageDomainItem
import app.ui.actions.SettingClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The stored block hosts, each checked. Unchecked hosts are deleted with the delete button; the
 * add button asks for a host through SettingClickListener 2 (its dialog ignores an empty entry).
 */
class BlockDomainSettingActivity : AppCompatActivity() {
    val coroutineScope = MainScope()
    lateinit var repository: AppDatabase2

    /** Hosts the user unchecked; the delete removes them. */
    @JvmField
    val uncheckedHosts = mutableSetOf<String>()

    @JvmField
    val domains = mutableListOf<PageDomainItem>()

    /** The list sits in payload; BlockDomainListUpdater fills it. */
    @JvmField
    var binding: VariantHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_block_domain_setting)
        title = getString(R.string.setting_block_domain)
        repository = AppDatabase2(AppDatabase.getInstance(this))
        val list = findViewById<RecyclerView>(R.id.list)!!
        list.layoutManager = LinearLayoutManager(this)
        binding = VariantHolder(null, null, null, list, null, 0)
        findViewById<Button>(R.id.add_button)!!.setOnClickListener(SettingClickListener(this, 2))
        findViewById<Button>(R.id.delete_button)!!.setOnClickListener { deleteUnchecked() }
        coroutineScope.launch(Dispatchers.IO) { loadHosts(this@BlockDomainSettingActivity) }
    }

    suspend fun loadHosts(activity: BlockDomainSettingActivity) = BlockDomainLoadTask.run(this, activity)

    /** Stores host and reloads the list; empty text is ignored, whitespace is not. */
    fun addHost(host: String) {
        if (host.isEmpty()) return
        coroutineScope.launch(Dispatchers.IO) { BlockHostSaveTask.run(this@BlockDomainSettingActivity, host) }
    }

    /** The add-rule dialog's save (app.ui.actions.SettingClickListener kind 2): closes it and stores host. */
    fun addBlockDomain(dialog: androidx.fragment.app.DialogFragment, host: String) {
        dialog.dismiss()
        addHost(host)
    }

    fun deleteUnchecked() {
        coroutineScope.launch(Dispatchers.IO) {
            BlockListLoadTask.run(this@BlockDomainSettingActivity)
            uncheckedHosts.clear()
            loadHosts(this@BlockDomainSettingActivity)
        }
    }

    override fun onDestroy() {
        coroutineScope.cancel()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, BlockDomainSettingActivity::class.java)
    }
}
