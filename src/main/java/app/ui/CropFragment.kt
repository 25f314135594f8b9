/*
 * Shows a thumb-stick image inside a crop layout in a dialog, with cancel and save buttons.
 * onCreateView inflates the layout, looks up each required child and builds the binding, throwing
 * if one is missing. onActivityCreated then loads the image file named by thumbstick, registers an
 * ActionHolder for crop results and wires both buttons to CropClickListener. thumbstick is read
 * only in onActivityCreated, so it must be set before then, while the two listeners are read when
 * a button is clicked.
 */
package app.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.sylevio.ufo_browser.databinding.CropFragmentBinding
import androidx.fragment.app.DialogFragment
import app.dispatch2.ContinuationTask
import app.filechooser.AppClient
import com.google.android.material.imageview.ShapeableImageView
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.model.ThumbstickDisplayData
import com.sylevio.ufo_browser.view.ChildTouchObserver
import com.takusemba.cropme.CropLayout
import functional.invoke.BinaryFunction
import functional.invoke.UnaryFunction
import androidx.viewbinding.ViewBindings as ViewLookup
import java.io.File

/**
 * Crop UI fragment for ThumbStick images.
 */
class CropFragment : DialogFragment() {

    /**
     * ZERO_INDEX is the base for the click kinds, 0 for cancel and 1 for confirm, and for
     * directionRadius's starting value of -1.
     */
    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * When null, no image URI is set and no outline task is posted, but the buttons and crop
     * listener are still wired.
     */
    var thumbstick: ThumbstickDisplayData? = null
    /**
     * CropClickListener calls this with the fragment and null when save is pressed while the image
     * is off the frame.
     */
    var cropListener: kotlin.jvm.functions.Function2<Any?, Any?, Any?>? = null
    /**
     * Called with this fragment when cancel is pressed; if it is null, cancel does nothing.
     */
    var actionListener: UnaryFunction? = null

    /** The tag callers show this dialog under. */
    val dialogTag = "CropFragment"
    /**
     * The width of the opener's thumb-stick preview; the crop outline's border is scaled by the crop
     * layout's width over it. Starts at -1 until the opener sets it.
     */
    var directionRadius = ZERO_INDEX - 1

    /**
     * Assigned only by onCreateView once every child is found; reading it before then, or after
     * that method threw, fails because it is lateinit.
     */
    lateinit var binding: CropFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater rather than the parameter, and inflates with no
        // parent.
        val contentView = layoutInflater.inflate(R.layout.crop_fragment, null, false)
        // The id of the first required child that is missing gets reported.
        var missingId = R.id.crop_image
        val cropImage = ViewLookup.findChildViewById(contentView, R.id.crop_image) as ShapeableImageView?
        if (cropImage != null) {
            // Each step moves missingId forward before searching, so a null result leaves the
            // failing id behind; for example, an absent crop_layout makes the error name
            // crop_layout.
            missingId = R.id.crop_max_layout
            val touchObserver = ViewLookup.findChildViewById(contentView, R.id.crop_max_layout) as ChildTouchObserver?
            if (touchObserver != null) {
                missingId = R.id.crop_layout
                val cropLayout = ViewLookup.findChildViewById(contentView, R.id.crop_layout) as CropLayout?
                if (cropLayout != null) {
                    missingId = R.id.button_panel
                    val buttonPanel = ViewLookup.findChildViewById(contentView, R.id.button_panel) as FrameLayout?
                    if (buttonPanel != null) {
                        missingId = R.id.cancel_button
                        val cancelButton = ViewLookup.findChildViewById(contentView, R.id.cancel_button) as Button?
                        if (cancelButton != null) {
                            missingId = R.id.confirm_button
                            val confirmButton = ViewLookup.findChildViewById(contentView, R.id.confirm_button) as Button?
                            if (confirmButton != null) {
                                binding = CropFragmentBinding(
                                    contentView as RelativeLayout,
                                    cropImage,
                                    touchObserver,
                                    cropLayout,
                                    buttonPanel,
                                    cancelButton,
                                    confirmButton
                                )
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its
        // package:type/entry name for the message.
        val resourceName = contentView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the fragment has no view, setup stops here.
        val safeView = view ?: return
        thumbstick?.let { stick ->
            val imageFile = File(File(safeView.context.filesDir, "thumbStickImage"), stick.originFileName)
            // The image is read from filesDir/thumbStickImage/<originFileName>.
            binding.cropLayout.setUri(Uri.fromFile(imageFile))
            // Queued with post, so the task runs later on the main thread, after this setup has
            // returned.
            binding.cropOutLine.post(ContinuationTask(stick, this, 9))
        }

        // Registered whether or not a thumbstick is set, so a crop started by the save button
        // always reaches ActionHolder.
        binding.cropLayout.addOnCropListener(ActionHolder(this))
        // Kind 0 makes CropClickListener call actionListener; kind 1 on confirm makes it check the
        // frame and then crop.
        binding.cancelButton.setOnClickListener(CropClickListener(this, ZERO_INDEX))
        binding.confirmButton.setOnClickListener(CropClickListener(this, ZERO_INDEX + 1))
        binding.cancelButton.text = AppClient.TextResourcesHolder.getString(R.string.common_cancel, false)
        binding.confirmButton.text = AppClient.TextResourcesHolder.getString(R.string.common_save, false)
    }
}
