/*
 * Handles clicks for the browser's main screen, choosing what to do from an action number fixed
 * when the listener is built. Most branches hand off straight to MainActivity, its view bindings
 * or helper objects such as BrowserActions, BottomSheetFrameLayout and SettingsStore. The largest
 * branch, action 23, builds the shortcut page over the current web page. It sets up the ad banner,
 * search engine buttons, colors, adapters, scroll listeners and grid or list mode, then loads the
 * page list on a background dispatcher. Action 22 and the fallback branch later change the move
 * mode and layout that action 23 set up, so they expect it to have run first.
 */
package actions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.R
import app.adapters.ShortcutAdapter
import app.adapters.SearchResultAdapter
import com.sylevio.ufo_browser.db.entity.PageInfo
import com.sylevio.ufo_browser.model.SearchEngine
import com.sylevio.ufo_browser.view.layout.SearchEngineView
import com.sylevio.ufo_browser.view.BottomSheetFrameLayout
import app.util.AppUtils
import app.util.SettingsStore
import app.util.dpToPx
import app.util.luminance
import app.encoding2.MiniBrowserTransition
import app.encoding2.BrowserActions
import app.ui.helpers.getThemeBackgroundColor
import app.address.AddressBarUtils
import app.address.PageTitleClickListener
import app.browser.actions.ToolbarFunction
import app.browser.actions.UrlFunction
import app.browser.actions.WebPageScriptLambda
import app.ui.actions.FocusChangeListener
import app.ui.callbacks.ShortcutScrollListener
import app.ui.MessageDialogFragment
import app.dialog.MessageDialogBuilder
import app.lambda.FontApplyAction
import app.browser.ui.UrlUtils
import app.filechooser.AppClient
import app.touch.ShortcutTouchCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each instance serves one button or view. The same class is built with different action numbers,
 * and any number from 29 up, or below 0, falls to the grid and list toggle at the end.
 */
class MainActivityClickListener(val activity: MainActivity, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                // Instead of acting here, this queues a MainAction with code 3 through the
                // activity's callback runner.
                activity.runCallback(MainAction(activity, 3))
            }
            1 -> {
                BrowserActions.hideSearchBar(activity)
            }
            2 -> {
                activity.showOptionMenu()
            }
            3 -> {
                activity.openFunction(ToolbarFunction.FUNC_PAGE_LIST)
            }
            4 -> {
                activity.openFunction(ToolbarFunction.FUNC_SETTING)
            }
            5 -> {
                // Does nothing while the activity reports itself blocked, or when there is no
                // current page or it has no URL.
                if (activity.isBlocked) return

                val url = activity.currentPage?.url ?: return
                // The classifier's defaultWidth picks the branch: 1 opens the URL outside the
                // browser, 2 may offer a font, and any other value does nothing.
                val function = UrlFunction.LOOKUP.classifyUrl(activity, url)
                when (function.defaultWidth) {
                    1 -> {
                        // URL_FUNC_NONE is excluded here, so only a recognised function starts an
                        // intent.
                        val f = function.takeIf { it != UrlFunction.URL_FUNC_NONE }
                        if (f != null) {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW).apply {
                                    // FLAG_ACTIVITY_NEW_TASK starts the target app in its own
                                    // task.
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    data = Uri.parse(url)
                                    // A blank packageName leaves the intent open to any app that
                                    // handles the URL; otherwise only that package is asked.
                                    if (!f.packageName.isBlank()) {
                                        setPackage(f.packageName)
                                    }
                                }
                                // If no app can take the intent, ActivityNotFoundException is
                                // caught and the click has no effect.
                                activity.startActivity(intent)
                            } catch (e3: ActivityNotFoundException) {
                                // ignore
                            }
                        }
                    }
                    2 -> {
                        val extFunction = function.defaultHeight
                        val pathSegments = Uri.parse(url).pathSegments
                        // Needs defaultHeight 2 and a path that starts with "specimen" and has at
                        // least two segments. For example, the path /specimen/Name/about gives the
                        // segments [specimen, Name, about] and the font name "Name".
                        if (extFunction == 2 && pathSegments.size >= 2 && pathSegments[0] == "specimen") {
                            val fontName = pathSegments[1]
                            val builder = MessageDialogBuilder()
                            // The dialog message asks for confirmation and puts the font name on
                            // the second line.
                            builder.setMessage("폰트 적용?\n$fontName")
                            val dialog: MessageDialogFragment = builder.dialog
                            // Both button texts are set to null and only the callbacks are set.
                            // Confirming runs FontApplyAction for this font, and declining runs
                            // UiCallbackLambda.CASE_9.
                            dialog.positiveText = null
                            dialog.onPositive = FontApplyAction(fontName, activity, 5)
                            dialog.negativeText = null
                            dialog.onNegative = UiCallbackLambda.CASE_9

                            // The dialog is shown through the activity's support FragmentManager
                            // under the dialog's own tag.
                            dialog.show(activity.supportFragmentManager, dialog.dialogTag)
                        }
                    }
                }
            }
            6 -> {
                // Asks the activity's appUpdateManager to complete its update; nothing here checks
                // whether an update is ready.
                activity.appUpdateManager.completeUpdate()
            }
            7 -> {
                activity.setActiveFunction(null)
            }
            8 -> {
                // Opens the history list sheet, then clears the active toolbar function.
                BottomSheetFrameLayout.showBottomSheet(activity.bottomHistoryListBinding.bottomHistoryListBase)
                activity.setActiveFunction(null)
            }
            9 -> {
                // Actions 9 and 10 only work while the jog menu is in flush drag mode, and each
                // closes the menu afterwards.
                if (activity.binding.jogMenu.flushDragMode) {
                    UrlUtils.log("width : ${activity.window.decorView.width}, jogWidth : ${activity.jogButtonLayoutBinding.jogButton.width}, paddingLeft : ${activity.binding.root.paddingLeft}")
                    val paddingBottom = activity.binding.root.paddingBottom
                    // Pins the jog button to a screen edge. With a 1080 px wide window and a root
                    // paddingLeft of 24, x is 1080 - 24 = 1056 when flipped and 24 otherwise. The
                    // y value is always the root's paddingBottom.
                    activity.setJogPosition(
                        if (activity.isFlipped) {
                            activity.window.decorView.width - activity.binding.root.paddingLeft
                        } else {
                            activity.binding.root.paddingLeft
                        },
                        paddingBottom,
                        true
                    )
                    activity.dismissMenu(null)
                }
            }
            10 -> {
                if (activity.binding.jogMenu.flushDragMode) {
                    activity.updateJogState()
                    activity.dismissMenu(null)
                }
            }
            11 -> {
                // Actions 11 to 13 each give dismissMenu a different MainAction (codes 20, 21 and
                // 22) instead of null.
                activity.dismissMenu(MainAction(activity, 20))
            }
            12 -> {
                activity.dismissMenu(MainAction(activity, 21))
            }
            13 -> {
                activity.dismissMenu(MainAction(activity, 22))
            }
            14 -> {
                (view as SearchEngineView).currentInfo?.let {
                    val keyword = activity.headLayoutBinding.pageTitleEdit.text.toString()
                    AddressBarUtils.searchWithEngine(activity, it.key, keyword)
                }
            }
            15 -> {
                BottomSheetFrameLayout.showBottomSheet(activity.bottomShortcutListBinding.bottomShortcutListBase)
            }
            16 -> {
                // Hides the page list sheet directly through its BottomSheetBehavior instead of
                // going through BottomSheetFrameLayout.
                BottomSheetBehavior.from(activity.bottomPageListBinding.bottomPageListBase).state = BottomSheetBehavior.STATE_HIDDEN
            }
            17 -> {
                AppUtils.showAppList(activity)
            }
            18 -> {
                // Actions 18 and 19 differ only in the boolean passed to findNext. Both do nothing
                // if there is no current page.
                activity.currentPage?.findNext(false)
            }
            19 -> {
                activity.currentPage?.findNext(true)
            }
            20 -> {
                MiniBrowserTransition.animateMiniBrowserScale(activity)
            }
            21 -> {
                val callback = MainAction(activity, 24)
                activity.runCallback(callback)
            }
            22 -> {
                // Toggles move mode on the shortcut list. Nothing happens if the list has no
                // ShortcutAdapter yet, which is the case until action 23 has run once.
                val adapter = activity.shortcutLayoutBinding.listOfShortcut.adapter as? ShortcutAdapter
                if (adapter != null) {
                    adapter.isMoveMode = !adapter.isMoveMode
                    // Rebinds every item so each row redraws for the new move mode.
                    adapter.notifyDataSetChanged()

                    val transition = AutoTransition()
                    transition.setDuration(activity.animationDuration)
                    // The transition must start before the visibility changes below so that
                    // AutoTransition can animate them in contentLayout.
                    TransitionManager.beginDelayedTransition(activity.shortcutLayoutBinding.contentLayout, transition)

                    // While moving, the delete button, the address field, its clear button and the
                    // function row are hidden, and each comes back when move mode ends.
                    activity.shortcutLayoutBinding.shortcutDelete.isVisible = !adapter.isMoveMode
                    activity.headLayoutBinding.pageTitleEdit.isVisible = !adapter.isMoveMode
                    activity.headLayoutBinding.pageTitleEditClear.isVisible = !adapter.isMoveMode
                    activity.shortcutLayoutBinding.funcLayout.isVisible = !adapter.isMoveMode
                    activity.shortcutLayoutBinding.modifyPosition.setImageResource(
                        if (adapter.isMoveMode) 2131230913 else R.drawable.ic_grid_view
                    )
                }
            }
            23 -> {
                // Ignored while the activity reports itself blocked.
                if (activity.isBlocked) return

                // Shows the shortcut page on top of the current web page
                activity.binding.contentLayout.isEnabled = false
                activity.currentPage?.isNestedScrollingEnabled = false
                activity.shortcutLayoutBinding.root.isVisible = true

                val adContainer = activity.shortcutLayoutBinding.adContainer
                val adSize = activity.adSize
                val adUnitId = activity.getString(2131820580)
                // Old ad views are destroyed and removed first, so repeated opens never stack ads.
                for (i in 0 until adContainer.childCount) {
                    (adContainer.getChildAt(i) as? AdView)?.destroy()
                }
                adContainer.removeAllViews()
                val adView = AdView(adContainer.context)
                adView.setAdSize(adSize)
                adView.adUnitId = adUnitId
                adView.loadAd(AdRequest.Builder().build())
                adContainer.addView(adView)

                // Stores false under a view tag on the address field, overwriting any earlier
                // value each time the page opens.
                activity.headLayoutBinding.pageTitleEdit.setTag(2131296755, false)
                // hiddenViews records whether launchFunc was visible at this moment: it is added
                // when visible and removed when not.
                if (activity.headLayoutBinding.launchFunc.isVisible) {
                    activity.hiddenViews.add(activity.headLayoutBinding.launchFunc)
                } else {
                    activity.hiddenViews.remove(activity.headLayoutBinding.launchFunc)
                }
                // SOFT_INPUT_ADJUST_NOTHING keeps the window from resizing or panning when the
                // keyboard opens over the shortcut page.
                activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                // The order matters: the shortcut layout is raised first and the head layout
                // second, so the address bar ends up drawn above the shortcut page.
                activity.shortcutLayoutBinding.root.bringToFront()
                activity.headLayoutBinding.root.bringToFront()
                activity.headLayoutBinding.root.invalidate()
                // Every open starts on the shortcut list, with the search results hidden and the
                // command row shown.
                activity.shortcutLayoutBinding.listOfShortcut.isVisible = true
                activity.shortcutLayoutBinding.listOfSearch.isVisible = false
                activity.shortcutLayoutBinding.commandLayout.isVisible = true

                // Use the head layout's color, or the theme background if it has none
                val bgColor = try {
                    (activity.headLayoutBinding.root.background as ColorDrawable).color
                } catch (ignored: Exception) {
                    activity.getThemeBackgroundColor()
                }

                val engineLayout = activity.shortcutLayoutBinding.searchEngineLayout
                // The engine buttons are rebuilt from scratch on every open.
                engineLayout.removeAllViews()
                val senginfo = SearchEngine.current()
                // Keeps engines with a positive index, sorted by index, and at most four of them.
                // For example, indexes 3, 0, 1, 5, 2, 4 give the engines ranked 1, 2, 3 and 4.
                var engines = senginfo.data.toMutableList().filter {
                    it.index > 0
                }.sortedBy { it.index }.take(4)
                // If no engine is ranked, only the engine whose key matches the saved default is
                // shown. If no key matches, the row stays empty.
                if (engines.isEmpty()) {
                    val defaultKey = SettingsStore.defaultSearchEngine()
                    engines = senginfo.data.filter { it.key == defaultKey }
                }
                engines.forEachIndexed { index, searchEngine ->
                    SearchEngineView(activity).also {
                        it.bindEngine(searchEngine, senginfo.hosting)
                        // Engine buttons get a PageTitleClickListener with code 3, not this class,
                        // so their clicks skip action 14 above.
                        it.setOnClickListener(PageTitleClickListener(activity, 3))
                        engineLayout.addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                        // Every button except the first gets a 10 dp left margin, set after
                        // addView so that the layoutParams are MarginLayoutParams.
                        if (index > 0) {
                            val params = it.layoutParams as ViewGroup.MarginLayoutParams
                            params.setMargins(dpToPx(activity, 10).toInt(), 0, 0, 0)
                            it.layoutParams = params
                        }
                    }
                }

                activity.shortcutLayoutBinding.root.setBackgroundColor(bgColor)
                activity.shortcutLayoutBinding.searchEngineLayout.setBackgroundColor(bgColor)
                // Shifts the engine row down by its own height. Before the first layout its height
                // is 0, so the row is not moved then.
                activity.shortcutLayoutBinding.searchEngineLayout.translationY = activity.shortcutLayoutBinding.searchEngineLayout.height.toFloat()

                // Dark backgrounds get white icons and light ones black. For example, a pure black
                // background has luminance 0, which is below 0.5, so the icons are white.
                val iconColor = if (luminance(bgColor) < 0.5) {
                    Color.WHITE
                } else {
                    Color.BLACK
                }

                activity.shortcutLayoutBinding.shortcutDelete.setImageTintList(ColorStateList.valueOf(iconColor))
                activity.shortcutLayoutBinding.modifyPosition.setImageTintList(ColorStateList.valueOf(iconColor))
                activity.shortcutLayoutBinding.commandQrCode.setImageTintList(ColorStateList.valueOf(iconColor))
                activity.shortcutLayoutBinding.commandVoice.setImageTintList(ColorStateList.valueOf(iconColor))
                activity.shortcutLayoutBinding.commandPaste.setImageTintList(ColorStateList.valueOf(iconColor))
                activity.shortcutLayoutBinding.viewModeToggle.setImageTintList(ColorStateList.valueOf(iconColor))
                activity.shortcutLayoutBinding.commandClose.setImageTintList(ColorStateList.valueOf(iconColor))
                // The clear button uses a two-state tint: the icon color when it is enabled and
                // the color_alpha_30p resource when it is disabled.
                activity.headLayoutBinding.pageTitleEditClear.setImageTintList(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled)), intArrayOf(iconColor, activity.getColor(R.color.color_alpha_30p))))

                // Page info is taken on the main thread here, before the background load below
                // uses it.
                val pageInfo = activity.currentPage?.let { PageInfo.fromPage(it) }

                // The adapter is created only on the first open. Change animations are turned off,
                // stable IDs are set, and an ItemTouchHelper is attached and kept in
                // AddressBarUtils.sharedRequestHandler. Later opens reuse the adapter already on
                // the list.
                val adapter = activity.shortcutLayoutBinding.listOfShortcut.adapter as? ShortcutAdapter ?: run {
                    (activity.shortcutLayoutBinding.listOfShortcut.itemAnimator as? DefaultItemAnimator)?.apply {
                        supportsChangeAnimations = false
                    }

                    ShortcutAdapter(activity).apply {
                        setHasStableIds(true)
                    }.also {
                        activity.shortcutLayoutBinding.listOfShortcut.adapter = it

                        AddressBarUtils.sharedRequestHandler = ItemTouchHelper(ShortcutTouchCallback(it)).also { helper ->
                            helper.attachToRecyclerView(activity.shortcutLayoutBinding.listOfShortcut)
                        }
                    }
                }

                (activity.shortcutLayoutBinding.listOfShortcut.adapter as? ShortcutAdapter)?.also {
                    // Each open starts with delete mode off, whatever state the list was left in.
                    it.setDeleteMode(false)
                }

                activity.shortcutLayoutBinding.shortcutDelete.isVisible = true
                activity.shortcutLayoutBinding.modifyPosition.isVisible = true
                activity.shortcutLayoutBinding.deleteMenu.isVisible = false
                activity.shortcutLayoutBinding.funcLayout.isVisible = true

                activity.shortcutLayoutBinding.modifyPosition.setImageResource(R.drawable.ic_grid_view)

                activity.shortcutLayoutBinding.titleText.text = AppClient.getString(R.string.app_name, false)
                activity.shortcutLayoutBinding.searchLabel.text = AppClient.getString(R.string.fab_search, false)

                // The saved grid setting defaults to true. True gives 5 columns and view type 1,
                // false gives 1 column and view type 2. The resulting value is written back to the
                // setting.
                val showShortcutGrid = SettingsStore.prefs().getBoolean("keyShowShortCutGridView", true)
                (activity.shortcutLayoutBinding.listOfShortcut.layoutManager as GridLayoutManager?)?.run run2@ {
                    if (showShortcutGrid) {
                        this@run2.spanCount = 5
                    } else {
                        this@run2.spanCount = 1
                    }

                    adapter.viewType = if (this@run2.spanCount == 1) {
                        2
                    } else {
                        1
                    }

                    SettingsStore.putBoolean("keyShowShortCutGridView", adapter.viewType == 1)

                    adapter.notifyItemRangeChanged(0, adapter.itemCount, null)
                }

                activity.shortcutLayoutBinding.viewModeToggle.setImageResource(if (showShortcutGrid) {
                    R.drawable.ic_grid_view_primary
                } else {
                    R.drawable.ic_grid_view_gray
                })

                val listener = activity.shortcutLayoutBinding.listOfSearch

                // The search result adapter is created once with its callbacks. Later opens only
                // update its background color and scroll it back to the top.
                if (listener.adapter == null) {
                    val linkAdapter = SearchResultAdapter(activity).apply {
                        callback = { MainActionTask(activity, 16)() }
                        itemListener = BrowserPanelHandler(activity, 7)
                        updateBackgroundColor(bgColor)
                    }

                    listener.adapter = linkAdapter
                } else {
                    (listener.adapter as SearchResultAdapter).also {
                        it.updateBackgroundColor(bgColor)
                    }

                    (listener.layoutManager as? LinearLayoutManager)?.run {
                        this.scrollToPosition(0)
                    }
                }

                // Existing scroll listeners are removed before a new one is added, so listeners do
                // not pile up when the page is opened again. The same is done for the shortcut
                // list below.
                listener.clearOnScrollListeners()
                listener.addOnScrollListener(ShortcutScrollListener(activity, 2))

                activity.shortcutLayoutBinding.listOfShortcut.layoutManager?.scrollToPosition(0)

                activity.shortcutLayoutBinding.listOfShortcut.clearOnScrollListeners()
                activity.shortcutLayoutBinding.listOfShortcut.addOnScrollListener(ShortcutScrollListener(activity, 3))
                activity.headLayoutBinding.pageTitleEdit.onFocusChangeListener = FocusChangeListener(activity, 2)
                activity.headLayoutBinding.pageTitleEdit.setOnClickListener(PageTitleClickListener(activity, 4))

                // The page list loads on Dispatchers.IO within the activity's scope, using the
                // adapter, colors and page info prepared above.
                activity.activityScope.launch(Dispatchers.IO) {
                    app.address.loadPageList(activity, adapter, bgColor, pageInfo, iconColor)
                }

                activity.updateToolbar(false)
            }
            24 -> {
                // Empties the address field.
                activity.headLayoutBinding.pageTitleEdit.setText("")
            }
            25 -> {
                activity.currentPage?.let {
                    // Actions 25 and 27 run WebPageScriptLambda on the current page with modes 1
                    // and 2. Without a page, nothing runs.
                    activity.runCallback(WebPageScriptLambda(activity, it, 1))
                }
            }
            26 -> {
                if (activity.currentPage != null) {
                    // Actions 26 and 28 queue an ActionHandler, with codes 27 and 28, only when a
                    // page is open.
                    activity.runCallback(ActionHandler(activity, 27))
                }
            }
            27 -> {
                activity.currentPage?.let {
                    activity.runCallback(WebPageScriptLambda(activity, it, 2))
                }
            }
            28 -> {
                if (activity.currentPage != null) {
                    activity.runCallback(ActionHandler(activity, 28))
                }
            }
            else -> {
                // Switches the shortcut list between grid and list layout
                activity.shortcutLayoutBinding.run {
                    // Both casts assume action 23 has already set up the shortcut list.
                    val adapter = listOfShortcut.adapter as ShortcutAdapter
                    val layoutManager = listOfShortcut.layoutManager as GridLayoutManager

                    // Switches between 1 column and 5. For example, spanCount 5 becomes 1, the
                    // view type becomes 2 and the saved grid setting is set to false.
                    if (layoutManager.spanCount == 1) {
                        layoutManager.spanCount = 5
                    } else {
                        layoutManager.spanCount = 1
                    }

                    adapter.viewType = if (layoutManager.spanCount == 1) {
                        2
                    } else {
                        1
                    }

                    val showShortcutGrid = adapter.viewType == 1
                    SettingsStore.putBoolean("keyShowShortCutGridView", showShortcutGrid)

                    // All items are rebound so they use the new view type, and the toggle icon
                    // then shows the primary version for grid and the gray version for list.
                    adapter.notifyItemRangeChanged(0, adapter.itemCount, null)
                    viewModeToggle.setImageResource(if (showShortcutGrid) {
                        R.drawable.ic_grid_view_primary
                    } else {
                        R.drawable.ic_grid_view_gray
                    })
                }
            }
        }
    }
}
