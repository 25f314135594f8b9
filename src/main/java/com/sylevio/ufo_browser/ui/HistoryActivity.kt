package com.sylevio.ufo_browser.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.HostActivity
import app.ui.actions.loadHistory
import com.sylevio.ufo_browser.databinding.ActivityHistoryBinding
import com.sylevio.ufo_browser.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The visited pages, newest first. Tapping one returns its URL as "extraLinkUrl" with RESULT_OK,
 * the result MainActivity opens (MainCallback kind 3).
 */
class HistoryActivity : HostActivity() {
    lateinit var binding: ActivityHistoryBinding
    val db: AppDatabase by lazy { AppDatabase.getInstance(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        binding.list.layoutManager = LinearLayoutManager(this)
        setContentView(binding.root)
        lifecycleScope.launch(Dispatchers.IO) { loadHistory() }
    }
}
