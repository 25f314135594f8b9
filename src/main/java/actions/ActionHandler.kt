/*
 * Maps an integer action id to a UI behaviour of the browser's MainActivity, acting as one
 * reusable callback type. Each ActionHandler fixes its id at construction. invoke casts the
 * incoming argument to the type that id expects and forwards it to onUrlSubmitted, onToggle,
 * onEvent, onStateChanged, applyScale or runAction, each of which branches on the same id again;
 * ids 14, 16, 23 and 25 are handled inline. All behaviours read and change shared MainActivity
 * state such as view bindings, the page list, flags and its coroutine scope, so an argument of the
 * wrong type for an id makes the cast throw.
 */
package actions

import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBindings
import com.sylevio.ufo_browser.databinding.LayoutSelectorPickerBinding
import app.dialog.MessageDialogBuilder
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.db.entity.PageInfo
import com.sylevio.ufo_browser.db.entity.Shortcut
import com.sylevio.ufo_browser.model.PageSelectorAllInfo
import com.sylevio.ufo_browser.view.layout.LanguageTextView
import com.sylevio.ufo_browser.view.layout.SettingGroupTitle
import app.util.PageSelectorNavigator
import app.util.SettingsStore
import app.util.SettingsUtils
import app.ui.dialog.MessageSheet
import image.size.NetworkReachability
import helpers.ActivityHelper
import com.sylevio.ufo_browser.ui.BlockSiteActivity
import app.address.AddressBarUtils
import app.address.pinShortcut
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.ui.callbacks.PageSelectorClickListener
import app.ui.MessageDialogFragment
import popups.PopupType
import app.dispatch.DispatchRunnable
import app.filechooser.AnimatorConfig
import app.browser.ui.UrlUtils
import functional.invoke.UnaryFunction
import app.ui.helpers.hideKeyboardAndResetFocus

/**
 * The id chosen at construction decides both which cast invoke applies and which branch the
 * forwarded method takes, so one instance serves exactly one behaviour.
 */
class ActionHandler(val mainActivity: MainActivity, val actionId: Int) : UnaryFunction {

    /**
     * Ids 3, 6, 7 and 10 all go to onToggle and are told apart only inside it; ids not listed,
     * such as 4, reach runAction and end in its else branch.
     */
    override fun invoke(action: Any?) {
        when (actionId) {
            0 -> onUrlSubmitted(action as String?)
            1 -> onToggle(action as Boolean)
            2 -> onEvent(action as Transition)
            3 -> onToggle(action as Boolean)
            5 -> onUrlSubmitted(action as String?)
            6 -> onToggle(action as Boolean)
            7 -> onToggle(action as Boolean)
            8 -> runAction()
            9 -> onUrlSubmitted(action as String?)
            10 -> onToggle(action as Boolean)
            11 -> onUrlSubmitted(action as String?)
            12 -> onUrlSubmitted(action as String?)
            13 -> onUrlSubmitted(action as String?)
            14 -> {
                val info = action as PageInfo?
                if (info != null) {
                    // A page whose url is null or blank is dropped here, so neither the list
                    // refresh nor the favicon update runs for it.
                    val pageInfo = if (!info.url.isNullOrBlank()) info else null
                    if (pageInfo != null) {
                        // Replacing the entry with the same id at the same index keeps list order:
                        // with ids [3, 7, 9] and info.id 7, index is 1 and the new info takes slot
                        // 1; an absent id gives -1 and nothing is replaced.
                        if (mainActivity.bottomPageListBinding.bottomPageListBase.isExpanded()) {
                            val index = mainActivity.pageList.indexOfFirst { it.id == info.id }
                            if (index >= 0) {
                                mainActivity.pageList.removeAt(index)
                                mainActivity.pageList.add(index, info)
                                mainActivity.activityScope.launch(Dispatchers.Main) { ReloadPageTask(mainActivity, index, null).invokeSuspend(Unit) }
                            }
                        }
                        // The favicon work runs on the IO dispatcher and its Deferred result is
                        // not awaited, so this branch returns before the shortcuts are updated.
                        val favicon = pageInfo.bestFavicon()
                        if (favicon != null) {
                            mainActivity.activityScope.async(Dispatchers.IO) { updateShortcutsTask2(mainActivity, pageInfo, favicon) }
                        }
                    }
                }
            }
            15 -> onStateChanged((action as Int))
            16 -> {
                val info = action as PageSelectorAllInfo?
                if (info != null) {
                    // The IntRef is one mutable selection index shared by the navigator, both
                    // arrow listeners, the apply listener and the header action, so a change made
                    // by one is seen by the others; it starts at 0.
                    val selection = Ref.IntRef()
                    // With an empty selector nothing is shown and no message appears; the toast
                    // below covers only a null argument.
                    if (info.size > 0) {
                        mainActivity.isSelectorOpen = true
                        // Inflating against contentFrame with attachToRoot false gives the view
                        // layout params from that parent without adding it; showPopupView attaches
                        // it later.
                        val view = mainActivity.layoutInflater.inflate(2131492992, mainActivity.binding.contentFrame, false)
                        // Each lookup records its id so a missing view can be reported by name.
                        var missingId = 2131296422
                        val buttonBar = ViewBindings.findChildViewById<LinearLayout>(view, 2131296422)
                        if (buttonBar != null) {
                            missingId = 2131296468
                            val previousButton = ViewBindings.findChildViewById<ImageView>(view, 2131296468)
                            if (previousButton != null) {
                                missingId = 2131296629
                                val nextButton = ViewBindings.findChildViewById<ImageView>(view, 2131296629)
                                if (nextButton != null) {
                                    missingId = 2131296698
                                    val applyText = ViewBindings.findChildViewById<LanguageTextView>(view, 2131296698)
                                    if (applyText != null) {
                                        missingId = 2131296699
                                        val cancelText = ViewBindings.findChildViewById<LanguageTextView>(view, 2131296699)
                                        if (cancelText != null) {
                                            missingId = 2131296697
                                            val optionSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, 2131296697)
                                            if (optionSwitch != null) {
                                                missingId = 2131297080
                                                val infoText = ViewBindings.findChildViewById<TextView>(view, 2131297080)
                                                if (infoText != null) {
                                                    missingId = 2131297086
                                                    val headerTitle = ViewBindings.findChildViewById<SettingGroupTitle>(view, 2131297086)
                                                    if (headerTitle != null) {
                                                        missingId = 2131297084
                                                        val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131297084)
                                                        if (contentLayout != null) {
                                                            // The binding is built only after all nine child
                                                            // lookups succeed, so each of its fields is non-null
                                                            // from here on.
                                                            val selectorBinding = LayoutSelectorPickerBinding(
                                                                view as ConstraintLayout, buttonBar,
                                                                previousButton, nextButton, applyText, cancelText, optionSwitch, infoText,
                                                                headerTitle, contentLayout, 4
                                                            )
                                                            // Kotlin's lazy computes its value once and caches
                                                            // it, so both arrow buttons get the same
                                                            // ColorStateList from a single MainAction call.
                                                            val tint = lazy(MainAction(mainActivity, 25))
                                                            (selectorBinding.nextButton as ImageView).backgroundTintList = tint.value as ColorStateList
                                                            (selectorBinding.previousButton as ImageView).backgroundTintList = tint.value as ColorStateList
                                                            // The selector is drawn once with the selection
                                                            // still at its start value, before any listener
                                                            // exists that could change it.
                                                            PageSelectorNavigator.navigateToDepth(info, selection, selectorBinding, mainActivity, 0)
                                                            (selectorBinding.previousButton as ImageView)
                                                                .setOnClickListener(PageSelectorClickListener(selection, info, selectorBinding, mainActivity, 0))
                                                            (selectorBinding.nextButton as ImageView)
                                                                .setOnClickListener(PageSelectorClickListener(selection, info, selectorBinding, mainActivity, 1))
                                                            (selectorBinding.applyButton as LanguageTextView)
                                                                .setOnClickListener(app.adapters.MultiClickListener(mainActivity, info, selection, 2))
                                                            (selectorBinding.cancelButton as LanguageTextView)
                                                                .setOnClickListener { mainActivity.dismissOverlays() }
                                                            val titleView = selectorBinding.headerTitle as SettingGroupTitle
                                                            // The header shows the domain of the current page's
                                                            // URL, or an empty title when there is no page or no
                                                            // URL.
                                                            titleView.setTitle(mainActivity.currentPage?.url?.let { UrlUtils.getDomain(it) } ?: "")
                                                            (selectorBinding.headerTitle as SettingGroupTitle)
                                                                .setOnActionListener { NetworkReachability(mainActivity, info, selection, 5).invoke(this) }
                                                            // The return after showing the popup is what keeps
                                                            // the successful path away from the exception below.
                                                            val root = selectorBinding.root
                                                            mainActivity.showPopupView(
                                                                root,
                                                                popupType = PopupType.SELECTOR,
                                                                onShown = ViewCallback(selectorBinding, 4),
                                                                position = 4,
                                                                onDismissed = DismissCallback(mainActivity, 4)
                                                            )
                                                            return
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when a lookup returned null; missingId then holds the id of
                        // the first view that was not found, and getResourceName turns it into a
                        // readable resource name for the message.
                        val resourceName = view.resources.getResourceName(missingId)
                        throw NullPointerException("Missing required view with ID: $resourceName")
                    }
                } else {
                    // Shown when the argument is null.
                    Toast.makeText(mainActivity, "Not found selector.", Toast.LENGTH_SHORT).show()
                }
            }
            17 -> onStateChanged((action as Int))
            18 -> onStateChanged((action as Int))
            19 -> onStateChanged((action as Int))
            20 -> onEvent(action as Transition)
            21 -> applyScale(action as Float)
            22 -> applyScale(action as Float)
            23 -> {
                val v = action as MessageSheet
                // The delayed task is posted to the sheet's own root view, so it runs on that
                // view's UI thread 100 ms later, and only when the sheet has input text.
                if (v.inputText != null) {
                    v.binding.root.postDelayed(DispatchRunnable(v, mainActivity, 22, null), 100)
                }
            }
            24 -> runAction()
            25 -> {
                val shortcut = action as Shortcut
                // Pinning runs on the IO dispatcher inside the activity scope, so it stops if that
                // scope is cancelled.
                mainActivity.activityScope.launch(Dispatchers.IO) { pinShortcut(mainActivity, shortcut) }
            }
            26 -> onUrlSubmitted(action as String?)
            27 -> runAction()
            28 -> runAction()
            else -> runAction()
        }
    }

    /**
     * Id 8 feeds the activity's current intent back into handleIntent; ids 24, 27, 28 and any
     * other id first hide the main settings panel.
     */
    fun runAction() {
        when (actionId) {
            8 -> mainActivity.handleIntent(mainActivity.intent)
            24 -> mainActivity.hideSettingMain()
            27 -> {
                mainActivity.hideSettingMain()
                mainActivity.currentPage?.let { webPage ->
                    val host = webPage.url?.let { Uri.parse(it) }?.host
                    if (host != null) {
                        MessageDialogBuilder().apply {
                            setMessage("add Block?\n$host")
                            setIcon(mainActivity.getDrawable(R.drawable.theme_icon_splash_block))
                            // The positive callback receives the host and the page, so the block
                            // is applied to the host parsed here rather than to the page's full
                            // URL.
                            val resultHandler = NetworkReachability(mainActivity, host, webPage, 4)
                            val messageDialog = dialog as MessageDialogFragment
                            messageDialog.positiveText = null
                            messageDialog.onPositive = resultHandler
                            messageDialog.negativeText = null
                            messageDialog.onNegative = UiCallbackLambda.CASE_9
                            // The dialog is shown through the activity's fragment manager under
                            // its own tag.
                            messageDialog.show(mainActivity.supportFragmentManager, messageDialog.dialogTag)
                        }
                    }
                }
            }
            28 -> {
                mainActivity.hideSettingMain()
                // The block-site screen is opened through the activity's launcher with an empty
                // lambda passed to newIntent.
                mainActivity.blockSiteLauncher.launch(BlockSiteActivity.newIntent(mainActivity) { })
            }
            else -> mainActivity.hideSettingMain()
        }
    }

    fun applyScale(scale: Float) {
        // The scale is clamped to at least 0.001, so an input of 0 or below never collapses the
        // container to zero size; 0.0005 becomes 0.001.
        val mScale = if (scale <= 0.001f) 0.001f else scale
        val point = mainActivity.jogButtonLayoutBinding.jogButtonContainer.parent as ViewGroup
        val mTransitionOptions: Transition = AnimatorConfig().apply {
            setDuration(mainActivity.animationDuration)
            setInterpolator(OvershootInterpolator())
        }
        // beginDelayedTransition must run before the scale changes so the transition records the
        // old state and animates to the new one inside the container's parent.
        TransitionManager.beginDelayedTransition(point, mTransitionOptions)
        mainActivity.jogButtonLayoutBinding.jogButtonContainer.apply {
            scaleX = mScale
            scaleY = mScale
        }
        // The dim overlay grows as the button shrinks: scale 0.25 gives alpha 0.75 and scale 1
        // gives alpha 0.
        if (SettingsStore.isDimEnabled()) mainActivity.binding.dimOverlay.alpha = 1 - mScale
    }

    /**
     * For ids 15, 17 and 18 mState is a state code; for any other id it is used directly as a list
     * position.
     */
    fun onStateChanged(mState: Int) {
        when (actionId) {
            15 -> mainActivity.jogButtonLayoutBinding.jogButton.setState(mState)
            17 -> {
                UrlUtils.log("StateChagned : expandBottomSheetWithTouchBlock - $mState")
                // Only states 0, 1 and 2 act here; any other state is just logged.
                when (mState) {
                    0 -> mainActivity.setWebTouchEnabled(false)
                    1 -> mainActivity.pageListPanelBinding.pageList.layoutManager?.scrollToPosition(0)
                    2 -> {
                        mainActivity.touchBlockLayoutBinding.root.visibility = View.GONE
                        mainActivity.setWebTouchEnabled(true)
                        mainActivity.bottomSheetType = BottomSheetType.BOTTOM_SHEET_NONE
                    }
                }
            }
            18 -> {
                when (mState) {
                    2 -> {
                        // A missing tag, or one that is not a Boolean, counts as false, so the
                        // normal close path runs.
                        val isRecentCleared = mainActivity.bottomPageListBinding.bottomPageListBase.getTag(R.id.tag_recent_all_close) as? Boolean ?: false
                        // A pending item held by the page list adapter is restored before the
                        // clear flag is checked, so it is restored whether or not the recent list
                        // was cleared.
                        mainActivity.pageListAdapter?.let { controller ->
                            controller.pendingItem?.let { controller.restore(it) }
                        }
                        if (!isRecentCleared) {
                            mainActivity.bottomSheetType = BottomSheetType.BOTTOM_SHEET_NONE
                            mainActivity.touchBlockLayoutBinding.root.visibility = View.GONE
                            mainActivity.setWebTouchEnabled(true)
                            // When no page remains after the sheet closes, the home page is opened
                            // so the browser is never left without a page.
                            if (mainActivity.currentPage == null) mainActivity.openHomePage()
                        }
                    }
                    0 -> {
                        mainActivity.setWebTouchEnabled(false)
                        mainActivity.pageListPanelBinding.pageList.layoutManager?.scrollToPosition(0)
                    }
                }
            }
            else -> mainActivity.pageListPanelBinding.pageList.scrollToPosition(mState)
        }
    }

    /**
     * Ids 0 and 9 open the home page only for null, so an empty string is passed to openUrl; id 5
     * also treats blank text as a request for home.
     */
    fun onUrlSubmitted(url: String?) {
        when (actionId) {
            0 -> {
                if (url != null) mainActivity.openUrl(url) else mainActivity.openHomePage()
            }
            5 -> {
                if (url == null || url.isBlank()) mainActivity.openHomePage() else mainActivity.openUrl(url)
            }
            9 -> {
                if (url != null) mainActivity.openUrl(url) else mainActivity.openHomePage()
            }
            // Ids 11 to 13 require a non-null url; null throws at the !! before anything opens,
            // and the url is also passed as its own source.
            11 -> mainActivity.openUrl(url!!, sourceUrl = url, newTab = false)
            12 -> mainActivity.openUrl(url!!, sourceUrl = url, newTab = false)
            13 -> mainActivity.openUrl(url!!, sourceUrl = url, newTab = false)
            else -> {
                // This branch ignores the url argument and reads the address field instead; the
                // keyboard is hidden first, then the trimmed text opens only if it is not blank.
                mainActivity.hideKeyboardAndResetFocus(mainActivity.headLayoutBinding.pageTitleEdit)
                val obj =
                    mainActivity.headLayoutBinding.pageTitleEdit.text.toString().trim()
                if (!obj.isBlank())
                    mainActivity.activityScope.launch(Dispatchers.Main) { app.address.openUrlDelayed(mainActivity, obj) }
            }
        }
    }

    fun onToggle(isChecked: Boolean) {
        when (actionId) {
            1 -> {
                val currentWebPages = mainActivity.currentPage
                // Going back happens only when the switch is turned off, a page exists and its
                // originPageId is non-zero; a zero id returns without navigating.
                if (!isChecked && currentWebPages != null) {
                    val openerId = currentWebPages.originPageId.toLong().takeIf { it != 0L } ?: return
                    mainActivity.onBackPressed()
                }
            }
            3 -> {
                if (!isChecked) {
                    mainActivity.touchBlockLayoutBinding.root.visibility = View.GONE
                    mainActivity.setWebTouchEnabled(true)
                }
            }
            6 -> {
                // Turning off goes through the back dispatcher; turning on hides the touch block
                // if visible and re-enables web touch.
                if (!isChecked) mainActivity.onBackPressedDispatcher.onBackPressed() else {
                    if (mainActivity.touchBlockLayoutBinding.root.visibility == View.VISIBLE) mainActivity.touchBlockLayoutBinding.root.visibility = View.GONE
                    mainActivity.setWebTouchEnabled(true)
                }
            }
            7 -> {
                if (!isChecked) {
                    // A pending back action wins: handleBack(true) runs and the return skips the
                    // confirmation.
                    if (mainActivity.pendingBackAction != null) {
                        mainActivity.handleBack(true)
                        return
                    }
                    // The confirmation gets an ActionHandler with id 6, so its Boolean result
                    // reaches the id 6 branch of onToggle.
                    ActivityHelper.showBackConfirm(mainActivity, ActionHandler(mainActivity, 6))
                } else mainActivity.hideSettingMain()
            }
            else -> {
                // For id 10 and any unlisted id, off re-enables web touch and on hides the jog
                // button.
                if (!isChecked) mainActivity.setWebTouchEnabled(true) else mainActivity.jogButtonLayoutBinding.jogButton.visibility = View.GONE
            }
        }
    }

    fun onEvent(mTransitionOptions: Transition) {
        when (actionId) {
            2 -> {
                mainActivity.apply {
                    // Focus moves to the header's focus target, after which the search-mode views
                    // are shown and the normal-mode views hidden.
                    headLayoutBinding.focusTarget.requestFocus()
                    setWebTouchEnabled(true)
                    // The visit is recorded on the IO dispatcher only for non-incognito pages,
                    // with a null URL or title stored as an empty string.
                    for (view in searchModeViews()) view.visibility = View.VISIBLE
                    for (view in normalModeViews()) view.visibility = View.GONE
                    currentPage?.let { currentWebPages ->
                        if (!currentWebPages.isIncognito) activityScope.launch(Dispatchers.IO) { VisitRecorder(this@apply, currentWebPages.url ?: "", currentWebPages.title ?: "").addVisited() }
                    }
                    binding.loadingProgressLayout.visibility = View.GONE
                }
            }
            else -> mainActivity.apply {
                overlayView().visibility = View.GONE
                setWebTouchEnabled(true)
                // When the auto header setting is on, the toolbar collapses without animation
                // before the stored settings are applied to the activity.
                if (SettingsStore.isAutoHeaderEnabled()) binding.toolbarLayout.setExpanded(false, false)
                SettingsUtils.applySettings(this)
            }
        }
    }
}
