/*
 * Shows a short message dialog with an optional icon and one or two buttons. onCreateView builds
 * the binding from four required children and throws with the id of the first child that is
 * missing. onActivityCreated copies the fields the opener set into the views. Each optional field
 * is applied only when it is non-null, so otherwise the layout's own icon and button labels
 * remain. The negative button is shown only when onNegative is set, while the positive button
 * always gets a ClickHandler.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.sylevio.ufo_browser.databinding.MessageDialogFragmentBinding
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.view.layout.LanguageButton
import functional.invoke.UnaryFunction
import androidx.viewbinding.ViewBindings as ViewLookup

/**
 * Dialog fragment for showing short message prompts.
 */
class MessageDialogFragment : DialogFragment() {

    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * A null message clears the text to an empty string rather than keeping the layout's text.
     */
    var message: String? = null
    var icon: Drawable? = null
    var positiveText: CharSequence? = null
    var negativeText: CharSequence? = null
    /**
     * ClickHandler gets kind 0 for the negative button and kind 1 for the positive one.
     */
    var onPositive: UnaryFunction? = null
    var onNegative: UnaryFunction? = null

    /** The tag callers show this dialog under. */
    val dialogTag = "MessageDialogFragment"

    /**
     * Assigned only once all four lookups succeed; it is lateinit, so reading it earlier fails.
     */
    lateinit var binding: MessageDialogFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val contentView = layoutInflater.inflate(R.layout.message_dialog_fragment, null, false)
        // The id of the first required child that is missing gets reported.
        var missingId = R.id.message_text
        val messageText = ViewLookup.findChildViewById(contentView, R.id.message_text) as TextView?
        if (messageText != null) {
            missingId = R.id.cancel_button
            // Both buttons are LanguageButton views: the negative one has the cancel_button id and
            // the positive one has confirm_button.
            val negativeBtn = ViewLookup.findChildViewById(contentView, R.id.cancel_button) as LanguageButton?
            if (negativeBtn != null) {
                missingId = R.id.confirm_button
                val positiveButton = ViewLookup.findChildViewById(contentView, R.id.confirm_button) as LanguageButton?
                if (positiveButton != null) {
                    missingId = R.id.title
                    // The icon image is found by the title id.
                    val iconView = ViewLookup.findChildViewById(contentView, R.id.title) as ImageView?
                    if (iconView != null) {
                        binding = MessageDialogFragmentBinding(
                            contentView as RelativeLayout,
                            messageText,
                            negativeBtn,
                            positiveButton,
                            iconView
                        )
                        return binding.root
                    }
                }
            }
        }
        val resourceName = contentView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a view there is nothing to fill, so setup stops.
        if (view == null) return
        binding.messageText.text = message ?: ""

        // With no icon set, the image the layout gives iconView stays.
        if (icon != null) {
            binding.iconView.setImageDrawable(icon)
        }

        if (positiveText != null) {
            binding.positiveButton.text = positiveText
        }
        if (negativeText != null) {
            binding.negativeBtn.text = negativeText
        }

        // Without onNegative the button is set to GONE, so the dialog shows the positive button
        // alone and the hidden button has no listener.
        if (onNegative != null) {
            binding.negativeBtn.setOnClickListener(ClickHandler(this, ZERO_INDEX))
        } else {
            binding.negativeBtn.visibility = View.GONE
        }
        binding.positiveButton.setOnClickListener(ClickHandler(this, ZERO_INDEX + 1))
    }
}
