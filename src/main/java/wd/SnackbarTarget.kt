package wd

/** A snackbar content view that is told which ScrollSetting shows it. */
interface SnackbarTarget {
    fun setSnackbar(snackbar: ScrollSetting)
}
