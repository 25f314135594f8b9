/*
 * Shows a text prompt dialog with a title, an editable field, two buttons and an optional selector
 * icon. onCreateView looks up each required child under the inflated layout and builds the
 * binding, throwing with the id of the first child that is missing. onActivityCreated then fills
 * the title and text from fields the opener sets and attaches a separate EditClickHandler, with
 * its own kind number, to each clickable view. The binding's confirmButton holds the view whose id
 * is cancel_button and gets the cancel label, while its cancelButton holds confirm_button and gets
 * the save label. The selector icon is made visible only when items has more than one entry.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.sylevio.ufo_browser.databinding.InputDialogFragmentBinding as InputDialogBinding
import actions.ClickAction
import app.filechooser.AppClient
import com.sylevio.ufo_browser.R
import functional.invoke.BinaryFunction
import functional.invoke.UnaryFunction
import androidx.viewbinding.ViewBindings as ViewLookup

/**
 * Dialog fragment for simple text input prompts.
 */
class InputDialogFragment : DialogFragment() {

    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * Copied into the views only in onActivityCreated, so these need to be set before that runs.
     */
    var title: String? = null
    var defaultText: String? = null
    /**
     * With zero or one entry, the selector keeps whatever visibility the layout gives it and gets
     * no listener.
     */
    var items: List<Any?>? = null
    var onSelect: BinaryFunction? = null
    var onCancel: UnaryFunction? = null

    /** The tag callers show this dialog under. */
    val dialogTag = "InputDialogFragment"

    /**
     * Assigned only once every child lookup succeeds; it is lateinit, so reading it earlier fails.
     */
    lateinit var binding: InputDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val contentView = layoutInflater.inflate(R.layout.input_dialog_fragment, null, false)
        // The id of the first required child that is missing gets reported.
        var missingId = R.id.name
        // The title text is found by the name id, and further down the icon is found by the title
        // id.
        val titleText = ViewLookup.findChildViewById(contentView, R.id.name) as TextView?
        if (titleText != null) {
            missingId = R.id.cancel_button
            val confirmButton = ViewLookup.findChildViewById(contentView, R.id.cancel_button) as Button?
            if (confirmButton != null) {
                missingId = R.id.input_text
                val inputText = ViewLookup.findChildViewById(contentView, R.id.input_text) as EditText?
                if (inputText != null) {
                    missingId = R.id.input_layout
                    val buttonPanel = ViewLookup.findChildViewById(contentView, R.id.input_layout) as LinearLayout?
                    if (buttonPanel != null) {
                        missingId = R.id.confirm_button
                        val cancelButton = ViewLookup.findChildViewById(contentView, R.id.confirm_button) as Button?
                        if (cancelButton != null) {
                            missingId = R.id.select_list
                            val selectList = ViewLookup.findChildViewById(contentView, R.id.select_list) as ImageView?
                            if (selectList != null) {
                                missingId = R.id.title
                                val iconView = ViewLookup.findChildViewById(contentView, R.id.title) as ImageView?
                                if (iconView != null) {
                                    binding = InputDialogBinding(
                                        contentView as RelativeLayout,
                                        titleText,
                                        confirmButton,
                                        inputText,
                                        buttonPanel,
                                        cancelButton,
                                        selectList,
                                        iconView
                                    )
                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = contentView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the fragment has no view, setup stops before touching the binding.
        val safeView = view ?: return
        // A null title or defaultText becomes an empty string, so the views are always overwritten
        // rather than keeping their layout text.
        binding.titleText.text = title ?: ""

        binding.inputText.setText(defaultText ?: "")

        // The title text itself is clickable with kind 0, and the two buttons get kinds 1 and 2,
        // so one handler class can tell the three views apart.
        binding.titleText.setOnClickListener(EditClickHandler(this, ZERO_INDEX))
        binding.confirmButton.setOnClickListener(EditClickHandler(this, ZERO_INDEX + 1))
        binding.cancelButton.setOnClickListener(EditClickHandler(this, ZERO_INDEX + 2))
        // Labels come from AppClient's text holder and replace any text set in the layout.
        binding.confirmButton.text = AppClient.TextResourcesHolder.getString(R.string.common_cancel, false)
        binding.cancelButton.text = AppClient.TextResourcesHolder.getString(R.string.common_save, false)

        val list = items
        if (list != null && list.isNotEmpty()) {
            // For example, three items show the selector and attach a ClickAction that holds the
            // root view and this fragment, while one item attaches nothing.
            if (list.size > 1) {
                binding.selectList.visibility = View.VISIBLE
                binding.selectList.setOnClickListener(ClickAction(safeView, this, 8))
            }
        }
    }
}
