package actions

import android.graphics.drawable.BitmapDrawable
import app.util.SettingsUtils
import app.util.getImageFile
import coil.imageLoader
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.TheApplication
import com.sylevio.ufo_browser.view.webpage.WebPage
import kotlin.jvm.internal.Ref

/**
 * Loads the shortcut icon for [url] unless it is cached already and sets it on the page held by [tab].
 */
suspend fun loadShortcutIconTask(activity: MainActivity, url: String, tab: Ref.ObjectRef<*>) {
    // Shortcut icons are cached under page id 0, whatever the tab.
    val file = getImageFile(activity, 0, url, true)

    // A cached file ends the task without setting the icon on the page.
    if (file.exists()) {
        return
    }

    val request =
            SettingsUtils.buildImageRequest(
                    activity,
                    url,
                    1,
                    64,
                    file
            )
    val result = activity.imageLoader.execute(request)
    val drawable = result.drawable
    // A non-bitmap drawable sets a null icon, and a failed load leaves the icon unchanged.
    if (drawable != null) {
        (tab.element as WebPage).shortcutIcon = (drawable as? BitmapDrawable)?.bitmap
    }
}
