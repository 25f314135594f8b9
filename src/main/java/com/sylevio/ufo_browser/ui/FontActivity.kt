package com.sylevio.ufo_browser.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sylevio.ufo_browser.R

/**
 * The font screen opened from the settings. Only its entry is in the build so far; its font list
 * (MultiTypeListAdapter, FontViewHolder) comes with the font issue.
 */
class FontActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.setting_font)
    }
}
