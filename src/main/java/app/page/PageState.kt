package app.page

/** Page state kept for the page being shown; WebPage.resetPageState empties it for a new page. */
object PageState {
    @JvmField
    val entries: MutableMap<String, Any?> = mutableMapOf()
}
