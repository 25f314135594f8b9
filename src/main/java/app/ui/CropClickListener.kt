package app.ui

import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.takusemba.cropme.CropLayout
import cropping.CropTask
import threads.WorkerThread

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
                val cropLayout = owner.binding.i0 as CropLayout
                when {
                    cropLayout.a() -> {
                        owner.cropListener?.invoke(owner, null)
                    }
                    cropLayout.a() -> {
                        Log.w("CropLayout", "Image is off the frame.")
                    }
                    else -> {
                        // When g0 is null, no task starts and no listener is called.
                        cropLayout.g0?.let { crop ->
                            val mainHandler = Handler(Looper.getMainLooper())
                            val imageRect = Rect()
                            // getHitRect fills imageRect with e0's bounds in its parent's
                            // coordinates, not in screen coordinates.
                            cropLayout.e0.getHitRect(imageRect)
                            // This cast throws if e0 has no drawable or its drawable is not a
                            // BitmapDrawable.
                            val drawable = cropLayout.e0.drawable as BitmapDrawable
                            // The Handler is bound to the main looper, so anything the task posts
                            // through it runs on the UI thread.
                            val task = CropTask(
                                cropLayout,
                                drawable.bitmap,
                                imageRect,
                                crop,
                                mainHandler,
                                0
                            )
                            // The crop runs on its own thread, so the click handler returns at
                            // once.
                            WorkerThread(task, 2).start()
                        }
                    }
                }
            }
        }
    }
}
