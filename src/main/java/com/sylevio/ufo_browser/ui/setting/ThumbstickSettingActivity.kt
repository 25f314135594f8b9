package com.sylevio.ufo_browser.ui.setting

import android.content.Intent
import actions.ListenerDispatcher
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.settings2.ThumbstickClickListener
import app.util.SettingsStore
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.view.layout.SettingItem1LineSwitch
import com.sylevio.ufo_browser.view.layout.SettingItem2Line

/**
 * The thumbstick hub opened from SettingsActivity: display settings (for a result, through
 * displaySettingLauncher), gesture settings, and whether the hiding position is shown. Changes the
 * browser must apply are passed back in the result intent (extChangedThumbStick,
 * extShowThumbStickHiddenPosition), which SettingsActivity hands on.
 */
class ThumbstickSettingActivity : AppCompatActivity() {

    companion object {
        const val REQUEST_CODE = 0

        /** Read by the hiding-position switch listener (ListenerDispatcher kind 12). */
        @JvmField
        var position = 0
    }

    val resultIntent = Intent()

    lateinit var displaySettingLauncher: ActivityResultLauncher<Intent>

    lateinit var displayItem: SettingItem2Line
    lateinit var actionItem: SettingItem2Line
    lateinit var hidePositionItem: SettingItem1LineSwitch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.setting_thumbstick)
        displaySettingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                resultIntent.putExtra("extChangedThumbStick", true)
                setResult(RESULT_OK, resultIntent)
            }
        }
        setContentView(R.layout.activity_thumbstick_setting)
        displayItem = findViewById<SettingItem2Line>(R.id.display_item)!!
        actionItem = findViewById<SettingItem2Line>(R.id.action_item)!!
        hidePositionItem = findViewById<SettingItem1LineSwitch>(R.id.hide_position_item)!!
        displayItem.setOnClickListener(ThumbstickClickListener(this, 0))
        actionItem.setOnClickListener(ThumbstickClickListener(this, 1))
        hidePositionItem.setChecked(SettingsStore.preferences.getBoolean("keyShowThumbStickHidePosition", false))
        hidePositionItem.setOnCheckedChangeListener { b, c -> ListenerDispatcher(this, 12).invoke(b, c) }
    }
}
