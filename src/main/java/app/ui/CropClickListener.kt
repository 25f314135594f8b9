package app.ui

import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.takusemba.cropme.CropLayout

/**
 * Click listener for CropFragment buttons and actions.
 */
class CropClickListener(
    val owner: CropFragment,
    val kind: Int
) : View.OnClickListener {

    /**
     * The click does nothing when kind is 0 and actionListener is null.
     */
    override fun onClick(view: View) {
        // Kind 0 notifies the action listener; any other kind crops the image.
        when (kind) {
            0 -> owner.actionListener?.invoke(owner)
            else -> {
                val cropLayout = owner.binding.cropLayout
                when {
                    cropLayout.isOffFrame() -> {
                        owner.cropListener?.invoke(owner, null)
                    }
                    cropLayout.isOffFrame() -> {
                        Log.w("CropLayout", "Image is off the frame.")
                    }
                    else -> {
                        // CropLayout checks the frame again, crops on a worker thread and hands the
                        // bitmap to its OnCropListeners (ActionHolder) on the main thread.
                        cropLayout.crop()
                    }
                }
            }
        }
    }
}
