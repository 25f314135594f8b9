package popups

/** What a popup over the page shows (MainActivity.showPopupView). */
enum class PopupType {
    /** The element picker's selector popup. */
    SELECTOR
}
