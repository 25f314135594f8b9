package app.encoding2

import app.adapters.MultiTypeListAdapter

/** The popup-menu sheet's list adapter, made once and reused (WebPageHelpersKt.showBottomSheet). */
object AdapterHolder {
    @JvmField
    var popupMenuAdapter: MultiTypeListAdapter? = null
}
