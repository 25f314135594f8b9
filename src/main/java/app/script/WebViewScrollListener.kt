package app.script

/**
 * Told by WebPage.onScrollChanged where the page is scrolled to; scrolledPercent is the scroll
 * offset as a percentage of the scrollable height (contentHeight - webviewHeight).
 */
open class WebViewScrollListener {
    open fun onScrollChanged(
        l: Int,
        t: Int,
        oldl: Int,
        oldt: Int,
        scrolledPercent: Float,
        contentHeight: Int,
        webviewHeight: Int,
    ) {
    }
}
