package com.sylevio.ufo_browser.ui.setting

import android.content.Intent
import actions.ListenerDispatcher
import actions.MultiActionLambda
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.settings2.ThumbstickClickListener
import app.util.SettingsStore
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.view.layout.SettingItem1LineSwitch
import com.sylevio.ufo_browser.view.layout.SettingItem2Line
import com.sylevio.ufo_browser.view.layout.SettingItem2LineSeekBar

/**
 * The thumbstick hub opened from SettingsActivity: display settings (for a result, through
 * displaySettingLauncher), gesture settings, whether the hiding position is shown, the edge drags and
 * the three-finger switch (MultiActionLambda kinds 22 to 24) and the stick's distance from the
 * bottom and side edges (keyJogBottomPadding, keyJogHorizontalPadding, in dp). Changes the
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
        bindSwitch(R.id.same_side_drag_item, "keyEnableSameSideDrag", MultiActionLambda.SWITCH_SAME_SIDE_DRAG)
        bindSwitch(R.id.other_side_drag_item, "keyEnableOtherSideDrag", MultiActionLambda.SWITCH_OTHER_SIDE_DRAG)
        bindSwitch(R.id.three_finger_item, "keyThreeFingerAction", MultiActionLambda.SWITCH_THREE_FINGER_ACTION)
        bindPadding(R.id.bottom_padding_item, "keyJogBottomPadding")
        bindPadding(R.id.horizontal_padding_item, "keyJogHorizontalPadding")
    }

    private fun bindSwitch(id: Int, key: String, listener: MultiActionLambda) = findViewById<SettingItem1LineSwitch>(id)!!.run {
        setChecked(SettingsStore.preferences.getBoolean(key, false))
        setOnCheckedChangeListener { b, c -> listener.invoke(b, c) }
    }

    /** A distance in dp (0 to 100); the main screen moves the stick when the settings come back. */
    private fun bindPadding(id: Int, key: String) = findViewById<SettingItem2LineSeekBar>(id)!!.run {
        setMax(100)
        setProgress(SettingsStore.preferences.getInt(key, 0))
        setDescription("${getProgress()} dp")
        setOnProgressChangeListener { value, settled ->
            setDescription("$value dp")
            if (settled) {
                SettingsStore.putInt(key, value)
                resultIntent.putExtra("extChangedThumbStick", true)
                setResult(RESULT_OK, resultIntent)
            }
        }
    }
}
