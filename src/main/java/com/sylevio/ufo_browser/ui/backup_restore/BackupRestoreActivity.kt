/*
 * Hosts the backup and restore buttons, whose clicks go to BackupClickListener, and two result
 * launchers whose results go to BackupResultCallback. Kind 0 serves backup and kind 1 restore in
 * both. coroutineScope exposes lifecycleScope, so work launched through it is cancelled with the
 * activity.
 */
package com.sylevio.ufo_browser.ui.backup_restore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.backup.BackupClickListener
import app.backup.BackupResultCallback
import com.sylevio.ufo_browser.R
import kotlinx.coroutines.CoroutineScope

/**
 * Opened from SettingsActivity: Backup opens BackupActivity; Restore picks a file and opens
 * RestoreActivity with it, and a finished restore is passed back as RESULT_OK.
 */
class BackupRestoreActivity : AppCompatActivity() {
    lateinit var openDocumentLauncher: ActivityResultLauncher<Intent>
    lateinit var restoreLauncher: ActivityResultLauncher<Intent>

    val coroutineScope: CoroutineScope
        get() = lifecycleScope

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_backup_restore)
        title = getString(R.string.setting_backup_restore)
        // Both launchers are registered in onCreate because registerForActivityResult must be
        // called before the activity is started. The cast adapts BackupResultCallback to the
        // callback type, and the suppression above covers it.
        openDocumentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BackupResultCallback(this, 0) as ActivityResultCallback<ActivityResult>)
        restoreLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BackupResultCallback(this, 1) as ActivityResultCallback<ActivityResult>)
        // The !! throws at startup if the layout lacks either button id.
        findViewById<View>(R.id.backup_button)!!.setOnClickListener(BackupClickListener(this, 0))
        findViewById<View>(R.id.restore_button)!!.setOnClickListener(BackupClickListener(this, 1))
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, BackupRestoreActivity::class.java)
    }
}
