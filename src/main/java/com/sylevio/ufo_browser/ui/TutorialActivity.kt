package com.sylevio.ufo_browser.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sylevio.ufo_browser.R

/**
 * The tutorial: shown on the first use of the main screen (MainViewSetup, "keyFirstOpen") and
 * from the settings; its button closes it.
 */
class TutorialActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
        findViewById<android.view.View>(R.id.tutorial_close)!!.setOnClickListener { finish() }
    }
}
