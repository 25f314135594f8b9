package app.companions

/**
 * The type of ThumbstickDisplaySettingActivity.Companion as ThumbstickSettingCallback names it; the
 * first commit's listeners type the same companion as UrlHelper, whose type 1 opens this screen.
 */
open class ThumbstickDisplaySettingActivityCompanion : app.backup.UrlHelper(1)
