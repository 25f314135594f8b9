package com.sylevio.ufo_browser.ui.setting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sylevio.ufo_browser.R

/**
 * Settings screen opened from SettingsActivity. Only its entry is in the build so far; the screen's
 * own rows come with the issue that brings in its settings2 files.
 */
class ThumbstickSettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.setting_thumbstick)
    }
}
