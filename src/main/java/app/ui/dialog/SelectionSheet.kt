/*
 * Bottom sheet that shows a caller-supplied ItemAdapter in a RecyclerView beneath a randomly
 * chosen image. The binding created in onCreateView is filled in onViewCreated. navBarColor
 * decides both the theme and the navigation bar colour. Dismissal always ends by running
 * dismissCallback.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.luminance
import base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.databinding.SelectionSheetBinding as MainBinding
import kotlin.random.Random

class SelectionSheet(
  private val navBarColor: Int,
  private var adapter: ItemAdapter,
  private val dismissCallback: () -> Unit,
) : BaseBottomSheetFragment() {

  private lateinit var binding: MainBinding

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    (requireView().parent as View).apply {
      // The container is made transparent and flat, so the sheet's own layout draws without the
      // default background or shadow.
      backgroundTintMode = PorterDuff.Mode.CLEAR
      backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
      setBackgroundColor(Color.TRANSPARENT)
      // A state list animator can animate elevation, so it is removed together with setting
      // elevation to zero.
      stateListAnimator = null
      elevation = 0f
    }.let { BottomSheetBehavior.from(it) }.setHideable(true)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = MainBinding.inflate(inflater, container, false).apply { binding = this }.root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.recyclerView.adapter = adapter
    binding.imageView.setImageResource(listOf(
      R.drawable.image_selection_sheet_0,
      R.drawable.image_selection_sheet_1,
      R.drawable.image_selection_sheet_2
    ).random(Random.Default))
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // The callback runs after the base dismissal and on every dismissal, including one caused by
    // cancelling.
    dismissCallback.invoke()
  }

  /**
   * A luminance below 0.5 counts as a dark bar and selects the night theme.
   */
  override fun getTheme(): Int = when (luminance(navBarColor) < 0.5) {
    true -> R.style.Theme_Dialog_Night
    else -> R.style.Theme_Dialog
  }

  /**
   * If the dialog has no window, the navigation bar colour is skipped.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
    super.onCreateDialog(savedInstanceState).apply { window?.run { navigationBarColor = navBarColor } }
}
