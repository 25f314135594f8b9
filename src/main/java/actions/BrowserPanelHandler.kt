/*
 * Routes the browser's panel callbacks through one TernaryFunction entry point, choosing the
 * behaviour by the variant fixed at construction. invoke casts its three untyped arguments to fit
 * that variant. Variants 0 and the default handle taps on Shortcut, Visited, PageInfo or Bookmark
 * items. 1 shifts the current page while something moves, 3 refreshes the header after a my-page
 * toggle, 2 and 4 pass bottom-sheet state changes to assumeSheetState, and 5 and 6 pass scale
 * requests to hardcore. Those two methods branch on variant again, and all the state they read or
 * change lives on MainActivity and SettingsStore.
 */
package actions

import app.adapters.ShortcutAdapter
import app.address.AddressBarUtils
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.db.entity.Bookmark
import com.sylevio.ufo_browser.db.entity.PageInfo
import com.sylevio.ufo_browser.db.entity.Shortcut
import com.sylevio.ufo_browser.db.entity.Visited
import com.sylevio.ufo_browser.model.LivePage
import com.sylevio.ufo_browser.util.LockableBottomSheetBehavior
import com.sylevio.ufo_browser.view.BottomSheetFrameLayout
import app.ui.helpers.getThemeBackgroundColor
import app.ui.helpers.hideKeyboardAndResetFocus
import app.ui.helpers.hideKeyboardFromCurrentFocus
import app.encoding2.MiniBrowserTransition
import app.browser.actions.WebPageHelpersKt.resetZoom
import app.filechooser.AnimatorConfig
import app.dispatch.CommonUtils
import app.browser.ui.UrlUtils
import app.browser.ui.UiActionHandler
import app.util.SettingsStore
import app.util.dpToPx
import functional.invoke.TernaryFunction
import util.addTransitionListener

/** Handler for UI panel interactions: shortcut/item clicks, keyboard, page count, bottom sheet, my-page, scale animations. */
class BrowserPanelHandler(
    val activity: MainActivity,
    // Selects which of the callbacks this instance implements.
    val variant: Int
) : TernaryFunction {

    /**
     * The casts below throw ClassCastException when an argument has the wrong type, and
     * NullPointerException when a null reaches a non-null cast such as c as Boolean. Callers must
     * therefore pass the argument shapes that match this instance's variant.
     */
    override fun invoke(a: Any?, b: Any?, c: Any?) {
        when (variant) {
            0 -> {
                // In variant 0, c is the open-in-background flag. Shortcut, Visited and Bookmark
                // taps pass it to openPage, and the PageInfo path ignores it.
                val openInBackground = c as Boolean
                // Shortcut, Visited and Bookmark share one sequence: focus the page, hide the
                // keyboard, show the shortcut bottom sheet, hide the header if allowed, then open
                // the item's URL.
                if (b is Shortcut) {
                    activity.currentPage?.requestFocus()
                    activity.hideKeyboardFromCurrentFocus()
                    BottomSheetFrameLayout.showBottomSheet(activity.bottomShortcutListBinding.bottomShortcutListBase)
                    // The header is hidden only when auto-header is on and the bar is unlocked. If
                    // either check fails, the header is left as it is.
                    if (SettingsStore.isAutoHeaderEnabled() && !SettingsStore.isBarLocked()) {
                        CommonUtils.applyHeaderVisibility(activity, false, false)
                    }
                    activity.openPage(b.url, title = b.title, loadInBackground = openInBackground)
                } else if (b is Visited) {
                    activity.currentPage?.requestFocus()
                    activity.hideKeyboardFromCurrentFocus()
                    BottomSheetFrameLayout.showBottomSheet(activity.bottomShortcutListBinding.bottomShortcutListBase)
                    if (SettingsStore.isAutoHeaderEnabled() && !SettingsStore.isBarLocked()) {
                        CommonUtils.applyHeaderVisibility(activity, false, false)
                    }
                    activity.openPage(b.url, title = b.title, loadInBackground = openInBackground)
                } else if (b is PageInfo) {
                    activity.currentPage?.requestFocus()
                    activity.hideKeyboardFromCurrentFocus()
                    val pageAdapter = activity.pageListPanelBinding.pageList.adapter as? ShortcutAdapter
                    // While the page list is being edited, the tap stops here, after focus and
                    // keyboard are handled but before the sheet or page changes. A null adapter,
                    // or one that is not a ShortcutAdapter, counts as not editing.
                    if (pageAdapter?.isEditing == true) {
                        return
                    }
                    BottomSheetFrameLayout.showBottomSheet(activity.bottomShortcutListBinding.bottomShortcutListBase)
                    // pendingCallback is set before the switch, so it is in place when the page
                    // load below starts.
                    activity.pendingCallback = MainAction(activity, 16)
                    val currentPage = activity.currentPage
                    if (currentPage != null) {
                        // The outgoing page's state is saved and stored in livePages under its
                        // pageId with the current time, before another URL may be loaded.
                        activity.savePageState(currentPage)
                        val liveMap = activity.livePages
                        liveMap.put(currentPage.pageId, LivePage(System.currentTimeMillis(), currentPage))
                    }
                    // URLs are compared after CommonUtils.urlof normalization, and a load happens
                    // only when they differ. A null target URL or null urlof result skips loading.
                    // With no current page, currentUrl is null, so any non-null target loads.
                    val urlOf = b.url?.let { CommonUtils.urlof(it) }
                    if (urlOf != null) {
                        val currentUrl = activity.currentPage?.url?.let { currentUrl ->
                            CommonUtils.urlof(currentUrl)
                        }
                        if (urlOf != currentUrl) {
                            // The passAllBlock setting carries over from the current page. It is
                            // false when there is no current page.
                            activity.loadNormalizedUrl(urlOf, activity.currentPage?.passAllBlock == true)
                        }
                    }
                    // A null count maps to -1, so the count text changes only for positive values.
                    // For example, 0 or null leaves it as is, and 3 writes "3".
                    val pageCount = activity.pageInfoViewModel.pageCount.value as Int?
                    if ((pageCount ?: -1) > 0) {
                        activity.headLayoutBinding.pageCountText.setText(pageCount.toString())
                    }
                    activity.headLayoutBinding.titleText.setText(b.title)
                    activity.headLayoutBinding.urlEdit.setText(b.url)
                    // UiCallbackLambda.CASE_18 runs when page info finishes loading. The default
                    // variant passes a different callback here.
                    activity.loadPageInfo(b, scrollToTop = false, onComplete = UiCallbackLambda.CASE_18)
                    activity.setUrlBarVisible(true)
                    // The toolbar expands with animation only when the bar is unlocked,
                    // auto-header is on and no page is loading.
                    if (!SettingsStore.isBarLocked() && SettingsStore.isAutoHeaderEnabled() && !activity.isPageLoading) {
                        activity.binding.toolbarLayout.setExpanded(true, true)
                    }
                } else if (b is Bookmark) {
                    activity.currentPage?.requestFocus()
                    activity.hideKeyboardFromCurrentFocus()
                    BottomSheetFrameLayout.showBottomSheet(activity.bottomShortcutListBinding.bottomShortcutListBase)
                    if (SettingsStore.isAutoHeaderEnabled() && !SettingsStore.isBarLocked()) {
                        CommonUtils.applyHeaderVisibility(activity, false, false)
                    }
                    activity.openPage(b.url, title = b.title, loadInBackground = openInBackground)
                }
            }
            1 -> {
                // c is a progress fraction. The page moves up by dpToPx(activity, 80) times
                // progress: progress 0 puts it back at 0, and progress 0.5 moves it half that
                // distance upward.
                val progress = c as Float
                val currentPage = activity.currentPage
                if (currentPage != null) {
                    currentPage.translationY = -dpToPx(activity, 80) * progress
                }
            }
            2 -> {
                // Variants 2 and 4 pass the same arguments and differ only inside
                // assumeSheetState.
                assumeSheetState(a as BottomSheetBehavior<*>, b as Int)
            }
            3 -> {
                // a is the my-page flag and c the PageInfo; b is unused. Nothing happens unless
                // data.id equals the current page's pageId and pageListAdapter is non-null.
                val isMyPage = a as Boolean
                val data = c as PageInfo
                val currentPage = activity.currentPage
                if (currentPage != null && currentPage.pageId == data.id) {
                    // In my-page mode, title and URL are cleared, the current page is hidden and
                    // the bar takes the theme background colour.
                    if (isMyPage) {
                        val adapter = activity.pageListAdapter
                        if (adapter != null) {
                            val count = adapter.getCountPageItems()
                            activity.headLayoutBinding.pageCountText.setText(count.toString())
                            activity.headLayoutBinding.titleText.setText("")
                            activity.headLayoutBinding.urlEdit.setText("")
                            activity.currentPage?.visibility = View.GONE
                            activity.setBarColor(activity.getThemeBackgroundColor())
                        }
                    } else {
                        val adapter = activity.pageListAdapter
                        if (adapter != null) {
                            val count = adapter.getCountPageItems()
                            activity.headLayoutBinding.pageCountText.setText(count.toString())
                            activity.headLayoutBinding.titleText.setText(data.title)
                            activity.headLayoutBinding.urlEdit.setText(data.url)
                            activity.currentPage?.visibility = View.VISIBLE
                            val currentPage = activity.currentPage
                            var themeColor: Int? = null
                            // The page's theme colour string is normalized and then parsed, with
                            // the theme background given to parseColor as its default.
                            val themeColorStr = currentPage?._themeColor
                            if (themeColorStr != null) {
                                val parsed = UrlUtils.normalizeColor(themeColorStr)
                                themeColor = UrlUtils.parseColor(parsed, activity.getThemeBackgroundColor())
                            }
                            // The theme background is used when the page has no theme colour
                            // string or parsing yields null.
                            var resolvedColor = themeColor
                            if (resolvedColor == null) {
                                resolvedColor = activity.getThemeBackgroundColor()
                            }
                            activity.setBarColor(resolvedColor)
                        }
                    }
                }
            }
            4 -> {
                assumeSheetState(a as BottomSheetBehavior<*>, b as Int)
            }
            5 -> {
                // c must be a function; only its function type is checked at runtime, not its
                // return type.
                hardcore(a as Boolean, b as Float, c as () -> Unit)
            }
            6 -> {
                hardcore(a as Boolean, b as Float, c as () -> Unit)
            }
            else -> {
                // In the default variant, a is a numeric list position, converted with toInt. Only
                // the Shortcut path uses it.
                val position = (a as Number).toInt()
                if (b is Shortcut) {
                    AddressBarUtils.openShortcut(activity, b, position)
                } else if (b is Visited) {
                    // Unlike variant 0, this path hides the keyboard from urlEdit, never shows the
                    // bottom sheet, makes the URL bar visible and opens in the foreground.
                    activity.currentPage?.requestFocus()
                    activity.hideKeyboardFromCurrentFocus(activity.headLayoutBinding.urlEdit)
                    val shortcutAdapter = activity.shortcutListPanelBinding.shortcutList.adapter as? ShortcutAdapter
                    // This variant checks the shortcut list's edit mode, not the page list's.
                    // While editing, the tap is ignored after the focus change.
                    if (shortcutAdapter?.isEditing == true) {
                        return
                    }
                    if (SettingsStore.isAutoHeaderEnabled() && !SettingsStore.isBarLocked()) {
                        CommonUtils.applyHeaderVisibility(activity, false, false)
                    }
                    activity.setUrlBarVisible(true)
                    activity.openPage(b.url, title = b.title)
                } else if (b is PageInfo) {
                    activity.currentPage?.requestFocus()
                    activity.hideKeyboardFromCurrentFocus(activity.headLayoutBinding.urlEdit)
                    // The edit-mode check comes before the header is hidden, so an ignored tap
                    // leaves the header unchanged.
                    val shortcutAdapter = activity.shortcutListPanelBinding.shortcutList.adapter as? ShortcutAdapter
                    if (shortcutAdapter?.isEditing == true) {
                        return
                    }
                    if (SettingsStore.isAutoHeaderEnabled() && !SettingsStore.isBarLocked()) {
                        CommonUtils.applyHeaderVisibility(activity, false, false)
                    }
                    activity.pendingCallback = MainAction(activity, 16)
                    val currentPage = activity.currentPage
                    if (currentPage != null) {
                        activity.savePageState(currentPage)
                        val liveMap = activity.livePages
                        liveMap.put(currentPage.pageId, LivePage(System.currentTimeMillis(), currentPage))
                    }
                    val urlOf = b.url?.let { CommonUtils.urlof(it) }
                    if (urlOf != null) {
                        val currentUrl = activity.currentPage?.url?.let { currentUrl ->
                            CommonUtils.urlof(currentUrl)
                        }
                        if (urlOf != currentUrl) {
                            activity.loadNormalizedUrl(urlOf, activity.currentPage?.passAllBlock == true)
                        }
                    }
                    val pageCount = activity.pageInfoViewModel.pageCount.value as Int?
                    if ((pageCount ?: -1) > 0) {
                        activity.headLayoutBinding.pageCountText.setText(pageCount.toString())
                    }
                    activity.headLayoutBinding.titleText.setText(b.title)
                    activity.headLayoutBinding.urlEdit.setText(b.url)
                    // This path matches variant 0's PageInfo path, apart from the header handling
                    // above, the absent bottom sheet and this completion callback.
                    activity.loadPageInfo(b, scrollToTop = false, onComplete = UiActionHandler.action24)
                    activity.setUrlBarVisible(true)
                    if (!SettingsStore.isBarLocked() && SettingsStore.isAutoHeaderEnabled() && !activity.isPageLoading) {
                        activity.binding.toolbarLayout.setExpanded(true, true)
                    }
                } else if (b is Bookmark) {
                    activity.currentPage?.requestFocus()
                    activity.hideKeyboardFromCurrentFocus(activity.headLayoutBinding.urlEdit)
                    val shortcutAdapter = activity.shortcutListPanelBinding.shortcutList.adapter as? ShortcutAdapter
                    if (shortcutAdapter?.isEditing == true) {
                        return
                    }
                    if (SettingsStore.isAutoHeaderEnabled() && !SettingsStore.isBarLocked()) {
                        CommonUtils.applyHeaderVisibility(activity, false, false)
                    }
                    activity.setUrlBarVisible(true)
                    activity.openPage(b.url, title = b.title)
                }
            }
        }
    }

    /**
     * Reacts to bottom-sheet state changes. Variant 2 handles expanded and hidden, the other
     * variants handle collapsed and hidden, and every other state is ignored.
     */
    fun assumeSheetState(bottomSheet: BottomSheetBehavior<*>, newState: Int) {
        when (variant) {
            2 -> {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // After the sheet has expanded once, skipCollapsed makes later hide
                        // gestures go straight to hidden instead of stopping at collapsed.
                        bottomSheet.skipCollapsed = true
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        // Hiding this sheet resets the page zoom.
                        resetZoom(activity)
                    }
                }
            }
            else -> {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        // On collapse, dragging is turned off when the behavior is lockable. Other
                        // behaviors keep their touch handling.
                        if (bottomSheet is LockableBottomSheetBehavior) {
                            bottomSheet.touchEnabled = false
                        }
                        val bottomSheetHeight = activity.binding.sheetContainer.height * 1.0f
                        val peekHeight = bottomSheet.peekHeight
                        // The scale shrinks the layout so it fits above the peeking sheet. For
                        // example, a height of 1000 and a peek of 200 give (1000 - 200) / 1000 =
                        // 0.8.
                        val targetScale = (bottomSheetHeight - peekHeight) / bottomSheetHeight
                        // A missing or non-Float tag counts as 1.0 and takes the transition branch
                        // below.
                        val tag = activity.binding.coordinatorLayout.getTag(R.id.top_padding)
                        val scaleValue = (tag as? Float) ?: 1.0f
                        if (scaleValue == 1.0f) {
                            val coordinator = activity.binding.coordinatorLayout
                            val config = AnimatorConfig()
                            config.gravity = 51
                            // The delayed transition must begin before the scale properties
                            // change, so that it captures and animates them.
                            TransitionManager.beginDelayedTransition(coordinator, config)
                            val coordinatorLayout: ViewGroup = activity.binding.coordinatorLayout
                            coordinatorLayout.scaleX = targetScale
                            coordinatorLayout.scaleY = targetScale
                        } else {
                            // Otherwise the pivot is animated to the top-left corner together with
                            // the scale, over the activity's animation duration, and scaleLayout
                            // fades out.
                            val pivotXHolder = PropertyValuesHolder.ofFloat("pivotX", 0.0f)
                            val pivotYHolder = PropertyValuesHolder.ofFloat("pivotY", 0.0f)
                            val scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", targetScale)
                            val scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", targetScale)
                            val animator = ObjectAnimator.ofPropertyValuesHolder(
                                activity.binding.coordinatorLayout,
                                pivotXHolder, pivotYHolder, scaleXHolder, scaleYHolder
                            )
                            animator.duration = activity.animationDuration
                            animator.start()
                            TransitionManager.beginDelayedTransition(activity.binding.coordinatorLayout, Fade())
                            activity.binding.scaleLayout.visibility = View.GONE
                        }
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        // Hiding the sheet removes the touch-blocking layer, clears touchBlocked
                        // and then runs the mini-browser scale animation.
                        val touchBlockLayout = activity.touchBlockLayoutBinding.root
                        touchBlockLayout.visibility = View.GONE
                        activity.touchBlocked = false
                        MiniBrowserTransition.animateMiniBrowserScale(activity)
                    }
                }
            }
        }
    }

    /**
     * Scales contentLayout uniformly to targetScale. When dimming is on, the dim overlay's alpha
     * is set to 1 - targetScale, so a smaller scale gives a darker overlay. onComplete runs either
     * at once or when the transition ends.
     */
    fun hardcore(animate: Boolean, targetScale: Float, onComplete: () -> Unit) {
        when (variant) {
            5 -> {
                if (animate) {
                    // For variant 5, an animated request does not scale the content. It switches
                    // the jog position and clears the dim overlay instead.
                    CommonUtils.switchJogPosition(activity, true)
                    if (SettingsStore.isDimEnabled()) {
                        activity.binding.dimOverlay.alpha = 0.0f
                    }
                } else {
                    val contentView = activity.binding.contentLayout
                    contentView.scaleX = targetScale
                    val contentView2 = activity.binding.contentLayout
                    contentView2.scaleY = targetScale
                    if (SettingsStore.isDimEnabled()) {
                        // For example, a target scale of 0.9 gives an overlay alpha of 0.1, and a
                        // scale of 1.0 makes the overlay fully transparent.
                        activity.binding.dimOverlay.alpha = 1.0f - targetScale
                    }
                }
                // Variant 5 calls onComplete synchronously in both branches, without waiting for
                // any animation.
                onComplete.invoke()
            }
            else -> {
                if (animate) {
                    val contentView = activity.binding.contentLayout
                    val parentView = contentView.parent as ViewGroup
                    val config = AnimatorConfig()
                    config.duration = activity.animationDuration
                    config.interpolator = OvershootInterpolator()
                    // The end listener is attached before the transition starts, so onComplete
                    // runs only after the overshoot animation finishes.
                    config.addTransitionListener(onEnd = {
                        onComplete.invoke()
                    })
                    // The transition runs on the parent because it is the content's own scale that
                    // changes. The property changes after this call are animated.
                    TransitionManager.beginDelayedTransition(parentView, config)
                    val contentView2 = activity.binding.contentLayout
                    contentView2.scaleX = targetScale
                    val contentView3 = activity.binding.contentLayout
                    contentView3.scaleY = targetScale
                    if (SettingsStore.isDimEnabled()) {
                        activity.binding.dimOverlay.alpha = 1.0f - targetScale
                    }
                } else {
                    val contentView = activity.binding.contentLayout
                    contentView.scaleX = targetScale
                    val contentView2 = activity.binding.contentLayout
                    contentView2.scaleY = targetScale
                    if (SettingsStore.isDimEnabled()) {
                        activity.binding.dimOverlay.alpha = 1.0f - targetScale
                    }
                    // Without animation, the completion callback runs right after the values are
                    // set.
                    onComplete.invoke()
                }
            }
        }
    }
}
