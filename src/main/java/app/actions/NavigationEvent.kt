package app.actions

/** What moved the shown page; handed to MainActivity.updateNavigation after the move. */
enum class NavigationEvent {
    GO_BACK,
}
