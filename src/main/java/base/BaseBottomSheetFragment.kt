package base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets (MessageSheet, SelectionSheet, LanguageDialog). Their button
 * listeners close the sheet through dismissDialog once the result callback has run.
 */
open class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    fun dismissDialog() {
        dismiss()
    }
}
