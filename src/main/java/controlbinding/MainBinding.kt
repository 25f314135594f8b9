package controlbinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Views of layout seek_control_view, looked up by SeekControlView. variant is the number the
 * caller passes with them; nothing reads it.
 */
class MainBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val actionBackground: View,
    @JvmField val actionButton: ImageView,
    @JvmField val actionSeekbar: AppCompatSeekBar,
    @JvmField val cancelButton: FrameLayout,
    @JvmField val panel: ImageView,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) {
    fun getRoot(): ConstraintLayout = rootView
}
