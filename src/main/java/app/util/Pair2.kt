package app.util

import coil.Coil
import coil.ImageLoader
import com.sylevio.ufo_browser.TheApplication

/** Creates the app's default image loader, the one that TheApplication's newImageLoader builds. */
object Pair2 {
    @JvmStatic
    fun create(): ImageLoader = Coil.imageLoader(TheApplication.instance)
}
