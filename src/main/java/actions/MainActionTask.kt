/*
 * Runs one of many activity actions chosen by an integer case id, exposed as a no-argument
 * function. Producing cases return a value: settings, a view binding, a directory, the download
 * service, an animation duration, a gesture detector or an adapter. Side-effect cases return Unit.
 * Binding cases inflate a ViewStub, and a ViewStub can be inflated only once, so each of those
 * cases can succeed only once. Case 27 and the fallback branch create a new task of this class and
 * pass it to activity.runCallback.
 */
package actions

import android.app.DownloadManager
import android.content.Context
import android.view.GestureDetector
import android.view.ViewStub
import app.adapters.IconListAdapter
import app.browser.actions.ToolbarFunction
import app.browser.actions.applyScale
import app.ui.helpers.hideKeyboardFromCurrentFocus
import app.util.BrowserUtils
import app.util.SettingsUtils
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.databinding.LayoutBottomExtFunctionBinding
import com.sylevio.ufo_browser.databinding.LayoutBottomHistoryListBinding
import com.sylevio.ufo_browser.databinding.LayoutBottomPageListBinding
import com.sylevio.ufo_browser.databinding.LayoutBottomShortcutListBinding
import com.sylevio.ufo_browser.databinding.LayoutFindBarBinding
import com.sylevio.ufo_browser.databinding.LayoutJogButtonBinding
import com.sylevio.ufo_browser.databinding.LayoutHeadBinding
import actions.GestureHandler
import java.io.File

class MainActionTask(val activity: MainActivity, val caseId: Int) : Function0<Any> {

	/**
	 * Producing branches return directly; side-effect branches fall through to the final Unit.
	 */
	override fun invoke(): Any {
		when (caseId) {
			0 -> {
				SettingsUtils.applySettings(activity)
			}
			1 -> {
				return SettingsUtils.loadSettings(activity)
			}
			2 -> {
				val stub: ViewStub = activity.findViewById(R.id.layoutExtFunctionViewStub)!!
				return LayoutBottomExtFunctionBinding.bind(stub.inflate())
			}
			3 -> {
				val stub: ViewStub = activity.findViewById(R.id.layoutHistoryListViewStub)!!
				return LayoutBottomHistoryListBinding.bind(stub.inflate())
			}
			4 -> {
				val stub: ViewStub = activity.findViewById(R.id.layoutPageListViewStub)!!
				return LayoutBottomPageListBinding.bind(stub.inflate())
			}
			5 -> {
				val stub: ViewStub = activity.findViewById(R.id.layoutShortcutListViewStub)!!
				return LayoutBottomShortcutListBinding.bind(stub.inflate())
			}
			6 -> {
				// The result of mkdirs is ignored, so an existing bundles directory is returned
				// unchanged.
				return File(activity.filesDir, "bundles").apply {
					mkdirs() // 确保目录存在
				}
			}
			7 -> {
				// Cases 7 to 9 scale an already-bound bottom panel to 1 and show the overlay.
				activity.bottomPageListBinding.apply {
					activity.applyScale(this.root, 1F, -1F, -1F, false)
					activity.setOverlayVisible(true)
				}
			}
			8 -> {
				activity.bottomShortcutListBinding.apply {
					activity.applyScale(this.root, 1F, -1F, -1F, false)
					activity.setOverlayVisible(true)
				}
			}
			9 -> {
				activity.bottomHistoryListBinding.apply {
					activity.applyScale(this.root, 1F, -1F, -1F, false)
					activity.setOverlayVisible(true)
				}
			}
			11 -> {
				return activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
			}
			12 -> {
				// Cases 12 to 14 return the platform's long, medium and short animation durations,
				// in milliseconds, as a Long.
				return activity.resources.getInteger(
					android.R.integer.config_longAnimTime
				).toLong()
			}
			13 -> {
				return activity.resources.getInteger(
					android.R.integer.config_mediumAnimTime
				).toLong()
			}
			14 -> {
				return activity.resources.getInteger(
					android.R.integer.config_shortAnimTime
				).toLong()
			}
			15 -> {
				// The stub is looked up by raw id; if it is no longer in the layout, findViewById
				// returns null and the non-null assertion throws.
				return LayoutFindBarBinding.bind(
					activity.findViewById<ViewStub>(2131296763)!!.inflate()
				)
			}
			16 -> {
				// Focus moves to the current page first, then the keyboard is hidden from whatever
				// view has focus; with no page, only the keyboard call runs.
				activity.currentPage?.apply {
					requestFocus()
				}
				activity.hideKeyboardFromCurrentFocus()
			}
			17 -> {
				return LayoutHeadBinding.bind(
					activity.findViewById<ViewStub>(2131296766)!!.inflate()
				)
			}
			18 -> {
				// Same binding type as case 17, inflated from a different stub.
				return LayoutHeadBinding.bind(
					activity.findViewById<ViewStub>(2131296767)!!.inflate()
				)
			}
			19 -> {
				activity.currentPage?.apply {
					BrowserUtils.stopAutoScroll(this)
				}
			}
			20 -> {
				activity.currentPage?.apply {
					// The progress bar's current value is passed as the auto-scroll argument.
					BrowserUtils.startAutoScroll(
						this, activity.binding.progressBar.progress
					)
				}
			}
			22 -> {
				return LayoutJogButtonBinding.bind(
					activity.findViewById<ViewStub>(2131296769)!!.inflate()
				)
			}
			23 -> {
				// Touch gestures are routed to a GestureHandler in mode 0.
				return GestureDetector(activity, GestureHandler(activity, 0))
			}
			24 -> {
				val adapter = IconListAdapter()
				adapter.callback = ActivityHolder(activity)
				// Submits a fixed list of twelve toolbar functions in display order.
				adapter.differ.submitList(listOf(
					ToolbarFunction.FUNC_BACK,
					ToolbarFunction.FUNC_FORWARD,
					ToolbarFunction.FUNC_HOME,
					ToolbarFunction.FUNC_RELOAD,
					ToolbarFunction.FUNC_NEW_PAGE,
					ToolbarFunction.FUNC_PAGE_LIST,
					ToolbarFunction.FUNC_HISTORY,
					ToolbarFunction.FUNC_SHARE,
					ToolbarFunction.FUNC_PAGE_FIND,
					ToolbarFunction.FUNC_QR_CODE,
					ToolbarFunction.FUNC_QR_SCANNER,
					ToolbarFunction.FUNC_SETTING
				))
				return adapter
			} /**
			 * Handle Intent.
			 */
			26 -> {
				// Cases 26 and 28 both handle the activity's current intent directly.
				activity.handleIntent(activity.getIntent())
			}
			27 -> {
				// Instead of handling the intent here, this passes a case-26 task to runCallback.
				activity.runCallback(
					MainActionTask(activity, 26)
				)
			}
			28 -> {
				activity.handleIntent(activity.getIntent())
			}
			else -> {
				// Any unlisted id, including 10, 21 and 25, passes a case-28 task to runCallback.
				activity.runCallback(
					MainActionTask(activity, 28)
				)
			}
		}
		return Unit
	}
}
