package tracking

import com.sylevio.ufo_browser.model.PageHost

/**
 * The hosts the pages started this visit (ClientDelegate.onPageStarted appends one per start);
 * the Block site screen groups them by host.
 */
object PageHostRegistry {
    @JvmField
    val hosts: MutableList<PageHost> = ArrayList()
}
