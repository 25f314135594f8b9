package util

import app.util.SettingsStore

/**
 * The thumbstick's look as ThumbstickDisplaySettingActivity stored it (ThumbstickDisplayData JSON
 * under "keyThumbStickDisplayDisplay", also what a backup restores); null until first saved.
 */
fun currentThumbstickSetting(): String? = SettingsStore.preferences.getString("keyThumbStickDisplayDisplay", null)
