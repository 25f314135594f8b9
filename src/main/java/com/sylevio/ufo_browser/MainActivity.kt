package com.sylevio.ufo_browser

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The browser's main screen: the address bar over the page container. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
