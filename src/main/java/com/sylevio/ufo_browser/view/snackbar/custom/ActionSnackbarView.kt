/*
 * Custom snackbar content view. On construction it inflates its layout into itself and resolves
 * four child views into a VariantHolder, through which callers then set the message text and the
 * action button's label and click callback. It also acts as a SnackbarTarget, keeping the
 * ScrollSetting handed to it, and stores a close callback for other code to invoke.
 */
package com.sylevio.ufo_browser.view.snackbar.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.snackbar.ContentViewCallback
import app.ui.actions.SettingClickListener
import wd.ScrollSetting as l_2
import sd.ClickAdapter
import app.work.util.VariantHolder
import wd.ScrollSetting
import wd.SnackbarTarget as SnackbarSetter

class ActionSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_FLAG
): ConstraintLayout(context, attrs, defStyle), ContentViewCallback, SnackbarSetter {

  companion object {
    /**
     * Passing zero as defStyle means no default style attribute is applied.
     */
    const val DEFAULT_FLAG = 0
  }

  private val binding: VariantHolder

  @JvmField var snackbar: l_2? = null
  var closeClick: (() -> Unit)? = null

  init {
    LayoutInflater.from(context).inflate(2131493141, this)
    binding = bindViews()
    // Lets children draw into the padding area instead of being clipped at its edge.
    clipToPadding = false
    (binding.headers as FrameLayout).setOnClickListener(SettingClickListener(this, 11))
  }

  /**
   * Looks up the inflated child views and fails with the name of the first missing one.
   */
  private fun bindViews(): VariantHolder {
    // missingId is advanced before each lookup, so the exception names the first id whose view is
    // absent; for example, if the button is found but the second lookup returns null, the message
    // carries the second id's resource name.
    var missingId = 2131296311
    val button = ViewBindings.findChildViewById<Button>(this, 2131296311)
    if (button != null) {
      missingId = 2131296464
      val closeLayout = ViewBindings.findChildViewById<FrameLayout>(this, 2131296464)
      if (closeLayout != null) {
        missingId = 2131296858
        val messageView = ViewBindings.findChildViewById<TextView>(this, 2131296858)
        if (messageView != null) {
          missingId = 2131297091
          val view = ViewBindings.findChildViewById<View>(this, 2131297091)
          if (view != null) {
            return VariantHolder(this, button, closeLayout, messageView, view, 22)
          }
        }
      }
    }
    val resourceName = resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun setSnackbar(snackbar: ScrollSetting) {
    this.snackbar = snackbar
  }

  /**
   * Sets the text of the action [Button] and the callback run when it is clicked
   */
  fun setActionButton(text: CharSequence, action: () -> Unit) {
    (binding.targets as Button).text = text
    (binding.targets as Button).setOnClickListener(ClickAdapter({ action() }, 3))
  }

  /**
   * Sets the close callback of the snackbar
   */
  fun setCloseAction(action: () -> Unit) {
    closeClick = action
  }

  /**
   * Set a message in the snackbar
   */
  fun setMessage(@StringRes resId: Int) {
    val message = context.resources.getString(resId)
    // Resolves the string resource and reuses the CharSequence overload.
    setMessage(message)
  }

  override fun animateContentIn(delay: Int, duration: Int) {

  }

  override fun animateContentOut(delay: Int, duration: Int) {

  }

  /**
   * Set a message in the snackbar
   */
  fun setMessage(message: CharSequence) {
    (binding.payload as TextView).text = message
  }

}
