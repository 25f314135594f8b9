package app.binding

import android.view.View

/** The main screen's view binding; root is the inflated activity_main layout. */
class MainBinding(val root: View)
