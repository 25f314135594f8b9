package app.core

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the app's screens (MainActivity, the settings screens): the receiver of the keyboard
 * and permission helpers in app.ui.helpers.BrowserUtilsKt.
 */
open class HostActivity : AppCompatActivity()
