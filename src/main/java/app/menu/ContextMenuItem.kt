package app.menu

import com.sylevio.ufo_browser.R

/**
 * Items of the long-press menu of a page. WebPageHelpersKt.showContextMenu offers all but
 * DOWNLOAD_LINK (ADD_HIDDEN only when the setting allows it); ContextMenuHandler acts on them.
 * code is the string resource of the row's label (ItemAdapter shows it).
 */
enum class ContextMenuItem(val code: Int) {
    OPEN(R.string.menu_open),
    OPEN_NEW_PAGE(R.string.menu_open_new_page),
    LINK_COPY(R.string.menu_link_copy),
    LINK_SHARE(R.string.menu_link_share),
    IMAGE_DOWNLOAD(R.string.menu_image_download),
    ADD_HIDDEN(R.string.menu_add_hidden),
    SET_THUMBSTICK_IMAGE(R.string.menu_set_thumbstick_image),
    DOWNLOAD_LINK(R.string.menu_download_link),
}
