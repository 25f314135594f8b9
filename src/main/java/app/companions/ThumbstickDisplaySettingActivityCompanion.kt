package app.companions

/** The type of ThumbstickDisplaySettingActivity.Companion as ThumbstickSettingCallback names it. */
open class ThumbstickDisplaySettingActivityCompanion
