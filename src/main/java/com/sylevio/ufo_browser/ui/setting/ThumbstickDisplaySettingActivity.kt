package com.sylevio.ufo_browser.ui.setting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sylevio.ufo_browser.R

/** The thumbstick's look: image or colour, size, colours, corners. */
class ThumbstickDisplaySettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.thumbstick_display)
    }
}
