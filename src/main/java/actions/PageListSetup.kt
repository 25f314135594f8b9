/*
 * Lays out and opens the page list bottom sheet; invoke() only delegates to updatePageList(). Type
 * 1 sets up the shortcut list and type 2 shows the page list sheet; both return at once. Any other
 * type sizes the list. In landscape it gets a fixed half scale and is shifted to the jog side.
 * Otherwise it fills the parent and either gets a scale reapplied or runs MainActionTask(activity,
 * 7). Afterwards the add button is placed and the toolbar themed. The mini view switch is synced,
 * the list is built for the current page, and the sheet is expanded.
 */
package actions

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.browser.actions.applyScale
import app.ui.callbacks.buildPageListTask
import app.ui.callbacks.ScaleToggleListener
import app.util.SettingsStore
import app.util.dpToPx
import app.util.isLandscape
import app.util.setupShortcutList
import app.util.AppUtils
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.R
import graphics.BackgroundDrawables
import app.ui.helpers.getThemeBackgroundColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import theme.ViewThemer

class PageListSetup(
    private val activity: MainActivity, private val isRunningTest: Boolean,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        updatePageList()
    }

    fun updatePageList() {
        if (type == 1) {
            setupShortcutList(activity, isRunningTest)
            return
        }
        if (type == 2) {
            AppUtils.showPageListSheet(activity, isRunningTest)
            return
        }
        activity.bottomPageListBinding.bottomSheet.setTag(R.id.tag_bottom_sheet_first_callback, false)
        // The mini page list setting defaults to true; only the portrait branch and the switch
        // below read it.
        var mIsMoved = SettingsStore.prefs.getBoolean("keyMiniPageList", true)
        /* Resize the page list; landscape orientation uses a fixed scale. */
        when {
            isLandscape(activity) -> {
                // Screen sizes come in dp and are converted to pixels, since layout params and
                // translations are in pixels.
                val displayHeight = dpToPx(activity, activity.resources.configuration.screenHeightDp).toInt()
                val displayWidth = dpToPx(activity, activity.resources.configuration.screenWidthDp).toInt()
                activity.bottomPageListBinding.root.layoutParams.apply {
                    // The list is laid out as screenHeight by 2×screenHeight and scaled by 0.5
                    // with its pivot at that box's bottom-right corner. For a 400 px height, the
                    // box is 400×800 and the pivot is (400, 800).
                    width = displayHeight
                    height = displayHeight * 2
                }.also { activity.bottomPageListBinding.root.layoutParams = it }
                /* Show the page list always at half size (in this case). */
                activity.applyScale(
                    activity.bottomPageListBinding.root,
                    scaleValue = 0.5F,
                    pivotXCoordinate = displayHeight.toFloat(),
                    pivotYCoordinate = (displayHeight * 2).toFloat()
                )
                // The shift aligns the view's right edge with the screen's right edge. For
                // example, with width 900 and height 400 it is 900 − 400 = 500 px, so the 400 px
                // wide view ends at 900.
                if (activity.isJogRightPosition) {
                    activity.bottomPageListBinding.root.translationX = (displayWidth - displayHeight).toFloat()
                } else activity.bottomPageListBinding.root.translationX = 0F
                activity.bottomPageListBinding.root.translationY = 0F
                mIsMoved = false
            }
            else -> {
                activity.bottomPageListBinding.root.translationX = 0F
                activity.bottomPageListBinding.root.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }.also { activity.bottomPageListBinding.root.layoutParams = it }
                /* Reapply user scaling configurations for the page if it is already being set. */
                if ((mIsMoved && !isRunningTest) || activity.binding.scaleLayout.visibility == View.VISIBLE) {
                    // The stored keyWebPageScale is used only when the scale layout is visible.
                    // When the branch is entered because of the mini setting alone, the fixed 0.7
                    // is applied.
                    val previousVersionScalingValue =
                        if (activity.binding.scaleLayout.visibility == View.VISIBLE) SettingsStore.prefs.getFloat(
                            "keyWebPageScale", 0.7F
                        )
                        else 0.7F /* Same as the default value of "keyWebPageScale". */
                    activity.applyScale(
                        activity.bottomPageListBinding.root, previousVersionScalingValue, -1.0F, -1.0F
                    )
                } else MainActionTask(activity, 7).invoke()
            } /* End of -> else */
        }
        (activity.pageListPanelBinding.pageAdd.layoutParams as CoordinatorLayout.LayoutParams).apply {
            // The add button sits in the bottom corner on the same side as the jog position.
            gravity = if (activity.isJogRightPosition) {
                Gravity.BOTTOM or Gravity.RIGHT
            } else {
                Gravity.BOTTOM or Gravity.LEFT
            }
        }.also { activity.pageListPanelBinding.pageAdd.layoutParams = it }
        /* Get current webpage id. */
        val pageId = activity.currentPage?.pageId ?: -1L
        activity.bottomPageListBinding.root.bringToFront()
        activity.bottomPageListBinding.root.bringToFront()
        ViewThemer.applyTheme(
            activity, activity.pageListPanelBinding.toolbar
        )
        val menuItem = activity.pageListPanelBinding.toolbar.menu.findItem(R.id.menu_mini_view_switch)
        /* Hide the mini view switch when requested or in landscape mode, else sync it with the setting. */
        if (isRunningTest || isLandscape(activity)) {
            menuItem.isVisible = false
        } else {
            menuItem.isVisible = true
            // The action view must be a SwitchCompat for this cast. The checked state is set
            // before this call's listener is attached, so syncing it does not trigger the new
            // listener.
            val switchView = menuItem.actionView as SwitchCompat
            switchView.isChecked = mIsMoved
            switchView.setOnCheckedChangeListener(ScaleToggleListener(activity, 3))
        }
        // The list is built with the current page id, or -1 when no page is open: read on IO, changed on Main, where the adapter reads it.
        activity.activityScope.launch(Dispatchers.Main) {
            buildPageListTask(activity, pageId)
        }
        val bottomSheet = activity.bottomPageListBinding.bottomSheet
        val sheetContent = activity.bottomPageListBinding.root
        // The background is rebuilt from the current theme color on every call, so theme changes
        // are picked up.
        sheetContent.background = BackgroundDrawables.create(activity.getThemeBackgroundColor())
        // The sheet's callback forwards its argument to a new ActionHandler(activity, 18).
        bottomSheet.expandBottomSheet(
            sheetContent, { ActionHandler(activity, 18).invoke(it) }
        )
    }
}
