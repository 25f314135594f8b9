package common

import com.google.android.play.core.appupdate.AppUpdateManager

/** The in-app update manager, built once by TheApplication and shared. */
object InAppManagerHolder {
    lateinit var manager: AppUpdateManager
}
