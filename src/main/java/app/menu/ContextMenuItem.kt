package app.menu

/**
 * Items of the long-press menu of a page. WebPageHelpersKt.showContextMenu offers all but
 * DOWNLOAD_LINK (ADD_HIDDEN only when the setting allows it); ContextMenuHandler acts on them.
 */
enum class ContextMenuItem {
    OPEN,
    OPEN_NEW_PAGE,
    LINK_COPY,
    LINK_SHARE,
    IMAGE_DOWNLOAD,
    ADD_HIDDEN,
    SET_THUMBSTICK_IMAGE,
    DOWNLOAD_LINK,
}
