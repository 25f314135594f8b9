/*
 * Turns on five section switches, then reads the backup file named by the extraUri extra on an IO
 * coroutine. restoreAllInfo enables the Restore button. A click reads the switch states on the
 * main thread and passes them to RestoreShareDataAction on IO. onRestoreFinished returns to the
 * main thread to run RestoreDoneContinuation.
 */
package com.sylevio.ufo_browser.ui.backup_restore

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.backup.RestoreDoneContinuation
import app.backup.RestoreShareDataAction
import app.backup.loadRestoreItems
import app.backup.readShareFile
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.db.AppDatabase
import com.sylevio.ufo_browser.db.entity.Shortcut
import com.sylevio.ufo_browser.model.ShareData
import com.sylevio.ufo_browser.view.layout.SettingItem1LineSwitch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reads the backup file given as "extraUri". Only a backup of all information enables Restore,
 * which writes the sections whose switches are on and then finishes with RESULT_OK.
 */
class RestoreActivity : AppCompatActivity() {
    /** Shortcuts already stored; a backup's equal shortcuts are not added again. */
    var existingShortcuts: List<Shortcut> = emptyList()

    /**
     * AppDatabase.getInstance is called on every use, not cached in a field.
     */
    fun database(): AppDatabase = AppDatabase.getInstance(this)

    /** The section switches. */
    lateinit var binding: bindings.GenericBinding

    private fun option(id: Int) = findViewById<SettingItem1LineSwitch>(id)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_restore)
        title = getString(R.string.restore)
        // The switches are handed over in the same order as the ids checked just below.
        binding = bindings.GenericBinding(option(R.id.first_option), option(R.id.second_option), option(R.id.third_option),
            option(R.id.history_title_layout), option(R.id.last_option), null)
        for (id in intArrayOf(R.id.first_option, R.id.second_option, R.id.third_option, R.id.history_title_layout, R.id.last_option)) {
            option(id).setChecked(true)
        }
        @Suppress("DEPRECATION")
        val uri = intent.getParcelableExtra<Uri>("extraUri") ?: return
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // loadRestoreItems runs before readShareFile in the same coroutine, so a throw in
                // it also skips the file read.
                loadRestoreItems(this@RestoreActivity)
                readShareFile(this@RestoreActivity, uri)
            } catch (e: Exception) {
                // A file that cannot be read as a backup leaves Restore disabled.
                e.printStackTrace()
            }
        }
    }

    /** Arms Restore for the backup read from the file. */
    fun restoreAllInfo(shareData: ShareData.ShareAllInfo, onDone: () -> Unit) {
        val restoreButton = findViewById<Button>(R.id.restore_button)!!
        restoreButton.isEnabled = true
        restoreButton.setOnClickListener {
            // Disabling the button first keeps a second tap from starting another restore while
            // one runs.
            restoreButton.isEnabled = false
            // The switch states are read here on the main thread, before the work moves to IO.
            val settings = option(R.id.first_option).isChecked
            val hidden = option(R.id.second_option).isChecked
            val block = option(R.id.third_option).isChecked
            val shortcut = option(R.id.history_title_layout).isChecked
            val bookmark = option(R.id.last_option).isChecked
            lifecycleScope.launch(Dispatchers.IO) {
                // The arguments follow the action's own order (hidden, data, block, shortcut,
                // bookmark, settings), not the order of the switches.
                RestoreShareDataAction(hidden, shareData, block, shortcut, bookmark, settings, onDone, this@RestoreActivity)()
            }
        }
    }

    /**
     * The continuation is launched on Dispatchers.Main; the cast turns it into a suspend block.
     */
    fun onRestoreFinished() {
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(Dispatchers.Main, block = RestoreDoneContinuation(this, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        /**
         * The append lambda lets the caller add extras, such as extraUri, before the intent is
         * returned.
         */
        @JvmStatic
        fun createIntent(context: Context, append: (Intent) -> Unit): Intent =
            Intent(context, RestoreActivity::class.java).also(append)
    }
}
