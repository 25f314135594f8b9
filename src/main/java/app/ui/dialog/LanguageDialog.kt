/*
 * Bottom sheet that lists the strings of the first LanguageData entry and shows one or two buttons
 * below them. onCreateView inflates the layout and stores it in binding, and onViewCreated then
 * fills it. It adds the items through AppClient, sets localized button texts, and lets buttonMode
 * choose which buttons appear and get a DialogButtonListener. buttonLabels may override those
 * texts. navBarColor decides both the theme and the navigation bar colour of the dialog window.
 * onActivityCreated runs after the view exists, then strips the container's background and opens
 * the sheet expanded.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import animation.AnimationHelper
import app.filechooser.AppClient
import app.settings2.LanguageData
import app.util.luminance
import base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as DialogHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.databinding.LanguageDialogBinding as DialogBinding
import tasks.ContainerRunnable
import kotlin.random.Random

/**
 * buttonLabels maps a button key to a string resource id that replaces that button's text: -1 is
 * the negative button, 1 the positive and 0 the neutral.
 */
class LanguageDialog(
  private val navBarColor: Int = 0,
  private var languageDataList: List<LanguageData>,
  private val buttonMode: Int = DEFAULT_BUTTON,
  private val buttonLabels: Map<Int, Int>? = null,
  @JvmField val callback: (Any?, Any?) -> Unit,
) : BaseBottomSheetFragment() {

  private lateinit var binding: DialogBinding

  override fun onCancel(dialog: DialogInterface) {
    // Cancelling needs no extra handling here.
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    (requireView().parent as View).apply {
      backgroundTintMode = PorterDuff.Mode.CLEAR
      backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
      setBackgroundColor(Color.TRANSPARENT)
      elevation = 0f
    }.let { BottomSheetBehavior.from(it) }.apply {
      // The sheet opens fully expanded; once shown, BottomSheetShowListener makes it non-draggable.
      state = BottomSheetBehavior.STATE_EXPANDED
      setHideable(true)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = DialogBinding
    .inflate(inflater, container, false).apply { binding = this }.root

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    val context: Context = requireContext()
    // Only the first element is read, so an empty languageDataList throws here.
    val languageData: LanguageData = languageDataList[0]
    val a: AppClient = AppClient
    // Only keys that resolve to a positive id are shown
    val str: Map<Int, String> = languageData.data.mapNotNull {
      // Keys and values are cast to String, so entries of any other type throw; a key whose idOf
      // is 0 or negative is dropped.
      val id: Int = AppClient.idOf(it.key as String)
      if (id > 0) id to (it.value as String) else null
    }.toMap()
    a.addItems(context = context, itemsView = binding.items, data = str, selectedItem = null)
    binding.positiveBtn.text = a.getLocalizedString(resId = R.string.yes, allCaps = false)
    binding.neutralBtn.text = a.getLocalizedString(resId = R.string.no, allCaps = false)
    binding.negativeBtn.text = a.getLocalizedString(resId = R.string.cancel, allCaps = false)
    // Mode 1 shows the negative and positive buttons, and DEFAULT_BUTTON (0) shows only the
    // neutral one. Any other value sets no visibility or listener.
    when (buttonMode) {
      1 -> {
        binding.negativeBtn.visibility = View.VISIBLE
        binding.negativeBtn.setOnClickListener(DialogButtonListener(this, 1))
        // An override applies only when the map holds that key; for example, mapOf(-1 to someRes)
        // relabels the negative button and leaves the positive one with its localized "yes".
        buttonLabels?.let {
          (it.takeIf { it.containsKey(-1) }?.get(-1))?.also { binding.negativeBtn.setText(it) }
        }
        binding.positiveBtn.visibility = View.VISIBLE
        binding.positiveBtn.setOnClickListener(DialogButtonListener(this, 2))
        buttonLabels?.let {
          (it.takeIf { it.containsKey(1) }?.get(1))?.also { binding.positiveBtn.setText(it) }
        }
      }
      DEFAULT_BUTTON -> {
        binding.neutralBtn.visibility = View.VISIBLE
        binding.neutralBtn.setOnClickListener(DialogButtonListener(this, 0))
        buttonLabels?.let {
          (it.takeIf { it.containsKey(0) }?.get(0))?.also { binding.neutralBtn.setText(it) }
        }
      }
    }
    // One of three drawables is picked at random each time the view is created.
    binding.imageView.setImageResource(listOf(
        R.drawable.image_selection_sheet_0,
        R.drawable.image_selection_sheet_1,
        R.drawable.image_selection_sheet_2,
      ).random(Random.Default))
    AnimationHelper.start(binding.imageView, ContainerRunnable(this, 4))
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
  }

  /**
   * A luminance below 0.5 counts as a dark navigation bar and selects the night theme; otherwise
   * the regular dialog theme is used.
   */
  override fun getTheme(): Int = when (luminance(navBarColor) < 0.5) {
    true -> R.style.Theme_Dialog_Night
    else -> R.style.Theme_Dialog
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog: Dialog = super.onCreateDialog(savedInstanceState)
    // If the dialog has no window yet, the navigation bar colour is simply not set.
    dialog.window?.run { navigationBarColor = navBarColor }
    // The show listener goes on the returned dialog
    (dialog as DialogHolder).apply {
      setOnShowListener(BottomSheetShowListener(this))
    }
    return dialog
  }

  companion object {
    /**
     * The value 0 matches the neutral-only branch of the buttonMode check.
     */
    const val DEFAULT_BUTTON: Int = 0b000
  }
}
