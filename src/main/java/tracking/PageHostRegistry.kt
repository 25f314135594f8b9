package tracking

import com.sylevio.ufo_browser.model.PageHost

/**
 * The hosts the pages reached this visit (ClientDelegate.onPageStarted appends one per start,
 * MainActivity.shouldInterceptRequest one per request);
 * the Block site screen groups them by host.
 */
object PageHostRegistry {
    @JvmField
    val hosts: MutableList<PageHost> = ArrayList()
}
