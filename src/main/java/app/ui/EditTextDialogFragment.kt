package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.sylevio.ufo_browser.databinding.EditTextDialogFragmentBinding
import app.filechooser.AppClient
import com.sylevio.ufo_browser.R
import functional.invoke.BinaryFunction
import functional.invoke.UnaryFunction

/**
 * Dialog fragment for one line of text (the settings' "add rule" and "own text" inputs). Its
 * buttons go to BindingClickHandler: the title restores initialText (kind 0), cancel calls
 * onCancel (kind 1), save hands non-empty text to onSelect (kind 2).
 */
class EditTextDialogFragment : DialogFragment() {

    companion object {
        const val ZERO_INDEX = 0
    }

    var title: String? = null
    var initialText: String? = null
    /** Called with the binding once the views exist, to set up the input (its input type, for example). */
    var configure: UnaryFunction? = null
    var onSelect: BinaryFunction? = null
    var onCancel: UnaryFunction? = null

    /** The tag callers show this dialog under. */
    val TAG = "EditTextDialogFragment"

    lateinit var binding: EditTextDialogFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EditTextDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (view == null) return
        binding.title.text = title ?: ""
        binding.input.setText(initialText ?: "")
        configure?.invoke(binding)
        binding.title.setOnClickListener(BindingClickHandler(this, ZERO_INDEX))
        binding.cancelButton.setOnClickListener(BindingClickHandler(this, ZERO_INDEX + 1))
        binding.confirmButton.setOnClickListener(BindingClickHandler(this, ZERO_INDEX + 2))
        binding.cancelButton.text = AppClient.getString(R.string.common_cancel, false)
        binding.confirmButton.text = AppClient.getString(R.string.common_save, false)
    }
}
