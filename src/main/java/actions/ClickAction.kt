/*
 * Routes view clicks to a handler chosen by kind, with owner and item cast to whatever that
 * handler expects. The handlers submit an address, forward font and context menu item clicks to
 * adapter listeners, and show popup menus for a search engine row and for a dialog's preset
 * choices. Others fill an input view and move its cursor to the end, share a backup file, toggle
 * the thumb stick corner controls, or validate and save a search engine form. Wrong owner or item
 * types fail with a ClassCastException at click time.
 */
package actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.adapters.MultiTypeListAdapter
import app.ui.dialog.ItemAdapter
import app.adapters.SearchEngineAdapter
import app.address.AddressBarUtils
import app.binding.AttributeBinding
import app.ui.binding.SearchEngineBinding
import app.browser.ui.UrlUtils
import app.filechooser.AppClient
import app.menu.ContextMenuItem
import androidx.appcompat.widget.PopupMenu
import app.transition.TransitionRunner
import app.task.DispatchTask
import app.ui.InputDialogFragment
import app.ui.SearchEngineDialogFragment
import app.util.dpToPx
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.common.model.InitSearchEngine
import com.sylevio.ufo_browser.model.FontInfo
import com.sylevio.ufo_browser.ui.backup_restore.BackupActivity
import com.sylevio.ufo_browser.view.layout.ThumbStickCorner
import com.sylevio.ufo_browser.view.layout.TmbInputView

// kind selects which click handler runs
class ClickAction(
    val owner: Any?,
    val item: Any?,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = this.owner as MainActivity
                val url = this.item as String
                // The entered text goes to AddressBarUtils.addressInputProcess, with an
                // ActionHandler of kind 11 as its follow-up.
                AddressBarUtils.addressInputProcess(activity, url, ActionHandler(activity, 11))
            }

            1 -> {
                val holder = this.owner as MultiTypeListAdapter
                // onItemClick is cast to a nullable function of FontInfo, so when no listener is
                // set the click does nothing.
                val font = this.item as FontInfo
                (holder.onItemClick as ((FontInfo) -> Any?)?)?.invoke(font)
            }

            2 -> {
                val holder = this.owner as SearchEngineAdapter
                val engine = this.item as InitSearchEngine.SearchEngineInfo
                val popup = PopupMenu(view.context, view)
                val menu = popup.menu
                // Custom engines get an extra menu entry ahead of the one every engine gets. Both
                // titles come from AppClient.textResources.
                if (engine.custom) {
                    menu.add(0, 2131296853, 0, AppClient.textResources.resolveText(2131820754, false))
                }
                menu.add(0, 2131296854, 0, AppClient.textResources.resolveText(2131820763, false))
                // Menu selections go to a DispatchTask of kind 15 that holds the adapter and the
                // engine.
                popup.setOnMenuItemClickListener(DispatchTask(holder, engine, 15))
                popup.show()
            }

            // Puts the string into the input view and moves the cursor past its last character, so
            // "abc" leaves the selection at 3. Kind 4 does the same for the attribute value input.
            3 -> {
                val binding = this.owner as SearchEngineBinding
                val str = this.item as String
                (binding.inputView as TmbInputView).text = str
                (binding.inputView as TmbInputView).input.setSelection(str.length)
            }

            4 -> {
                val attributeBinding = this.owner as AttributeBinding
                val str = this.item as String
                (attributeBinding.valueInput as TmbInputView).text = str
                (attributeBinding.valueInput as TmbInputView).input.setSelection(str.length)
            }

            // Builds the same application/json share chooser as BackgroundTask. Here owner is the
            // file URI and item is the BackupActivity.
            5 -> {
                val fileUri = this.owner as Uri?
                val activity = this.item as BackupActivity
                val intent = Intent()
                intent.setAction("android.intent.action.SEND")
                intent.putExtra("android.intent.extra.STREAM", fileUri)
                intent.setType("application/json")
                val chooser = Intent.createChooser(intent, "Share File")
                chooser.addFlags(268435457)
                activity.startActivity(chooser)
            }

            6 -> {
                val holder = this.owner as ItemAdapter
                val listItem = this.item as ContextMenuItem
                // A null listener makes this click a no-op.
                holder.listener?.invoke(listItem)
            }

            7 -> {
                val corner = this.owner as ThumbStickCorner
                val context = this.item as Context
                // The current visibility of controlGroup decides which way the toggle goes.
                // beginDelayedTransition on the root animates the change.
                val controlsShown = corner.binding.controlGroup.visibility == View.VISIBLE
                TransitionRunner.beginDelayedTransition(corner.binding.root, null)
                if (controlsShown) {
                    corner.binding.controlGroup.visibility = View.GONE
                    corner.binding.decreaseButton.visibility = View.VISIBLE
                    corner.binding.increaseButton.visibility = View.VISIBLE
                    val layoutParams = corner.binding.cornerSize.layoutParams as ViewGroup.LayoutParams
                    // Hiding the controls gives the corner size view a width of 0 dp, and showing
                    // them sets it to 100 dp.
                    layoutParams.width = dpToPx(context, 0).toInt()
                    corner.binding.cornerSize.layoutParams = layoutParams
                } else {
                    corner.binding.controlGroup.visibility = View.VISIBLE
                    corner.binding.decreaseButton.visibility = View.GONE
                    corner.binding.increaseButton.visibility = View.GONE
                    val layoutParams = corner.binding.cornerSize.layoutParams as ViewGroup.LayoutParams
                    layoutParams.width = dpToPx(context, 100).toInt()
                    corner.binding.cornerSize.layoutParams = layoutParams
                }
            }

            8 -> {
                val root = this.owner as View
                val dialog = this.item as InputDialogFragment
                // The popup is anchored to the clicked view but takes its context from owner. A
                // null items list gives an empty menu that is still shown.
                val popup = PopupMenu(root.context, view, 3)
                val options = dialog.items
                if (options != null) {
                    for (option in options) {
                        popup.menu.add(option.toString())
                    }
                }
                // Picking an entry copies its title into the dialog's input text, and returning
                // true marks the selection as handled.
                popup.setOnMenuItemClickListener { dialog.binding.inputText.setText(it.title); true }
                popup.show()
            }

            else -> {
                val dialog: SearchEngineDialogFragment = this.owner as SearchEngineDialogFragment
                val originView: View = this.item as View

                // The URL is read from the nickName field and the nickname from nickNameText.
                // onSave later receives them in the order name, nickname, url.
                val name = dialog.binding.name.text.toString()
                val url = dialog.binding.nickName.text.toString()
                val nickname = dialog.binding.nickNameText.text.toString()

                // "%s" is replaced by a plain string before the URL check, so a query template
                // holding the placeholder can still pass as a URL. A blank name or URL, or a
                // failed check, shows a short toast instead of saving.
                if (name.isBlank() ||
                    url.isBlank() ||
                    !UrlUtils.isValidUrl(url.replace("%s", "ss"))
                ) {
                    Toast.makeText(
                        originView.context,
                        AppClient.textResources.resolveText(2131820601, false),
                        0
                    ).show()
                } else {
                    // onSave is nullable, so a valid form is silently ignored when no handler is
                    // set.
                    dialog.onSave?.invoke(dialog, name, nickname, url, dialog.selectedEngine)
                }
            }
        }
    }
}
