package app.util

import androidx.core.content.pm.PackageInfoCompat

/** Which in-app update to ask for: immediate while this build is older than the minimum version Remote Config names. */
object UpdatePolicy {
    @JvmStatic
    fun isImmediate(minVersion: Int): Boolean {
        val context = SettingsStore.context
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return PackageInfoCompat.getLongVersionCode(info) < minVersion
    }
}
