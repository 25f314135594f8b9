package com.sylevio.ufo_browser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.core.HostActivity
import com.sylevio.ufo_browser.databinding.LayoutHeadBinding
import download2.DownloadedFile

/** The browser's main screen: the address bar over the page container. */
class MainActivity : HostActivity() {
    /** The address bar: page title and URL, or the input while typing. */
    lateinit var headLayoutBinding: LayoutHeadBinding
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        headLayoutBinding = LayoutHeadBinding.bind(findViewById(R.id.headLayout))
    }

    companion object {
        /**
         * Tells the screen that a download finished: the "actionDownloadSuccess" broadcast that
         * actions.DownloadReceiver turns into the in-app notice.
         */
        fun notifyDownloadCompleted(context: Context, file: DownloadedFile) {
            val intent = Intent("actionDownloadSuccess")
            intent.setPackage(context.packageName)
            intent.putExtra("key_file_name", file.name)
            intent.putExtra("key_file_uri", file.uri.toString())
            intent.putExtra("key_notification_id", file.id)
            intent.putExtra("key_mimetype", file.type)
            context.sendBroadcast(intent)
        }

        /** Runs block on the main thread, where UI such as a Toast may be shown. */
        fun runWithActivity(context: Context, block: () -> Unit) {
            Handler(context.mainLooper ?: Looper.getMainLooper()).post(block)
        }
    }
}
