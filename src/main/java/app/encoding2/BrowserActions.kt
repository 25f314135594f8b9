/*
 * Implements browser actions for the main activity: going back through page history, origin or
 * parent pages, showing a QR code of the current URL in a bottom sheet, sharing and copying the
 * URL, and updating the title and URL bar. goBack is the main path. It lets overlays and the
 * activity consume the press first, then picks a navigation target and reports through the
 * callback whether the press was handled. goBackToItem is the inline end of goBack's history
 * branch. backPressCount is the object's only mutable state.
 */
package app.encoding2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import actions.BackgroundTask
import app.actions.NavigationEvent
import actions.WebPageCallback
import app.bindings.MainBinding
import app.browser.ui.UrlUtils
import com.google.android.material.bottomsheet.BottomSheetDialog as DialogHolder
import app.dispatch.CommonUtils
import functional.invoke.UnaryFunction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import app.browser.actions.BooleanCallbackLambda
import app.browser.actions.BrightnessTimerDismissListener
import app.qr.QrEncoder
import app.util.AppUtils
import app.util.SettingsStore
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings as ViewLookup
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.view.layout.SettingItem1Line
import com.sylevio.ufo_browser.view.layout.SettingItem1LineSwitch
import com.sylevio.ufo_browser.view.webpage.WebPage

object BrowserActions {

    /**
     * goBack increments this on every call, before any of its early returns.
     */
    @JvmField
    var backPressCount = 0


    @JvmStatic
    fun showScreenshotDialog(activity: MainActivity) {
        // With no current page, nothing is shown.
        activity.currentPage?.let { holder ->
            val size = Point().run {
                (activity.getSystemService("window") as WindowManager).defaultDisplay.getSize(this)
                // The QR side is derived from the smaller screen dimension, so it fits in either
                // orientation.
                minOf(x, y)
            }

            // Despite the names, this encodes the page URL as a QR code. The side is three
            // quarters of the shorter edge: for a 1080x2340 display, 1080 * 3 / 4 = 810.
            val screenShotBitmap = QrEncoder(holder.url, null, "TEXT_TYPE", size * 3 / 4).apply {
                foregroundColor = activity.getColor(R.color.accent_color)
                backgroundColor = activity.getColor(R.color.accent_dark_color)
            }.let { bitmap ->
                try {
                    // If encoding throws, the trace is printed and the result is null, so no
                    // dialog opens.
                    bitmap.bitmap()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            // The same holder goes to the switch listener and to the dismiss listener, so a value
            // stored by one is visible to the other.
            val brightnessRef = Ref.ObjectRef<Any?>()
            screenShotBitmap?.let { bitmapResource ->
                val inflate = activity.layoutInflater.inflate(R.layout.main, null, false)
                // Id of the first view that is missing from the inflated layout
                var missingId = 2131296415
                // The views are looked up one by one. missingId is updated before each lookup, so
                // the exception below names the view that failed.
                val layout = ViewLookup.findChildViewById(inflate, 2131296415) as LinearLayout?
                if (layout != null) {
                    missingId = 2131296679
                    val layout1 = ViewLookup.findChildViewById(inflate, 2131296679) as LinearLayout?
                    if (layout1 != null) {
                        missingId = 2131296847
                        val backupSW = ViewLookup.findChildViewById(inflate, 2131296847) as SettingItem1LineSwitch?
                        if (backupSW != null) {
                            missingId = 2131297003
                            val imageView = ViewLookup.findChildViewById(inflate, 2131297003) as ImageView?
                            if (imageView != null) {
                                missingId = 2131297095
                                val line = ViewLookup.findChildViewById(inflate, 2131297095) as SettingItem1Line?
                                if (line != null) {
                                    val binding = MainBinding(
                                        inflate as ConstraintLayout,
                                        layout,
                                        layout1,
                                        backupSW,
                                        imageView,
                                        line,
                                        10
                                    )
                                    (binding.toggle as SettingItem1LineSwitch).setOnCheckedChangeListener(
                                        { b, c -> WebPageCallback(brightnessRef, activity, binding, 1).invoke(b, c) }
                                    )
                                    (binding.image as ImageView).setImageBitmap(bitmapResource)
                                    // The dialog is built only after all five views are found.
                                    val bottomSheetDialog = DialogHolder(activity, R.style.theme).apply {
                                        setContentView(binding.root as ConstraintLayout)
                                        setOnDismissListener(BrightnessTimerDismissListener(brightnessRef, activity))
                                        behavior.setState(3)
                                        show()
                                    }
                                    // Returning here skips the exception below, which is reached
                                    // only when a lookup returned null.
                                    return
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + inflate.resources.getResourceName(missingId)
                )
            }
        }
    }

    @JvmStatic
    fun goBack(activity: MainActivity, callback: UnaryFunction) {
        // Counted even when an overlay or the activity consumes the press.
        ++backPressCount
        PageScroller.scrollCallback?.dispatchDismiss(3)
        // Closing an overlay ends the press without invoking the callback.
        if (activity.dismissOverlays()) {
            return
        }
        // The callback gets true when the activity has handled the press itself.
        if (activity.consumeBackPress(null)) {
            callback.invoke(true)
            return
        }
        // The header is shown again only when it auto-hides and the bar is not locked.
        if (SettingsStore.isAutoHeaderEnabled() && !SettingsStore.isBarLocked()) {
            CommonUtils.applyHeaderVisibility(
                activity,
                true,
                false,
            )
        }
        val webPage = activity.currentPage
        // With no page there is nothing to go back from, so the press is reported unhandled.
        if (webPage == null) {
            callback.invoke(false)
            return
        }
        val recyclerView = activity.binding.autoScrollLayout
        if (recyclerView.visibility == 0) {
            activity.currentPage?.stopAutoScroll()
        }
        // Any load in progress is stopped before the page navigates elsewhere.
        webPage.stopLoading()
        if (webPage.url != null && webPage.canGoBack()) {
            var url = ""
            var changedHost: String? = null
            // The title and URL bar are updated from the back entry before navigating. If
            // getBackItem returns null, url stays empty and changedHost stays null, so
            // goBackToItem runs with an empty string.
            webPage.getBackItem()?.let {
                url = it.url
                val backHost = UrlUtils.hostOf(url)
                setTitleAndUrl(
                    activity,
                    it.title,
                    it.url
                )
                // A different host hides launchFunc and sends the navigation down the coroutine
                // path below.
                if (backHost != UrlUtils.hostOf(webPage.url)) {
                    changedHost = backHost
                    activity.headLayoutBinding.launchFunc.visibility = View.GONE
                }
            }
            // On a host change the navigation (PageLoadCoroutine: the new host's block state, then
            // the back item) is posted through the activity scope on the main dispatcher (WebView
            // calls must stay on the UI thread). Otherwise it runs inline.
            if (changedHost != null) {
                // The values are wrapped in Ref holders because PageLoadCoroutine takes them in
                // that form.
                val host = Ref.ObjectRef<String?>().apply { element = changedHost }
                val backUrl = Ref.ObjectRef<String?>().apply { element = url }
                @Suppress("UNCHECKED_CAST")
                activity.activityScope.launch(Dispatchers.Main, block = app.browser.actions.PageLoadCoroutine(activity, host, webPage, backUrl, callback, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            } else {
                goBackToItem(activity, url, webPage, callback)
            }
        } else if (webPage.originPageId != 0L) {
            // With no history, a page opened from another page returns to that origin page before
            // a parent is tried.
            activity.returnToOrigin(webPage, BackgroundTask(activity, webPage, callback, 4))
        } else if (webPage.parentId != 0L) {
            activity.openParentPage(
                webPage,
                webPage.parentId,
                BooleanCallbackLambda(callback, 0)
            )
        } else {
            // With no history, origin or parent, the start page is shown and the press is reported
            // unhandled, so the caller can act on it.
            activity.currentPage?.showStartPage()
            callback.invoke(false)
        }
    }

    @JvmStatic
    fun goBackToItem(
        activity: MainActivity,
        backUrl: String,
        webPage: WebPage,
        callback: UnaryFunction
    ) {
        // The location is set to the back URL before the WebView steps back. The navigation state
        // is then refreshed and the callback gets true.
        activity.location(backUrl, webPage, false)

        webPage.goBack()
        activity.updateNavigation(event = NavigationEvent.GO_BACK)

        callback.invoke(true)
    }

    @JvmStatic
    fun share(activity: MainActivity, url: String?) {
        // A null URL shares nothing.
        val url = url ?: return

        val packageManager: PackageManager = activity.packageManager
        val emailIntent = Intent(Intent.ACTION_VIEW)
        emailIntent.data = Uri.parse(url)
        // Finds every activity that can open the URL as a view action.
        val resInfo = packageManager.queryIntentActivities(emailIntent, PackageManager.MATCH_DEFAULT_ONLY)
        val intentList = ArrayList<Intent>()
        for (resolveInfo in resInfo) {
            val activities = resolveInfo.activityInfo
            val packageName = activities.packageName
            val className = activities.name
            // Each handler gets an explicit VIEW intent, so the chooser can list apps that open
            // the link next to apps that receive it as text.
            val intent =
                Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            intent.component = ComponentName(packageName, className)
            intent.setPackage(packageName)
            intentList.add(intent)
        }

        // The main chooser target sends the URL as plain text.
        val chooserIntent = Intent().apply {
            action = "android.intent.action.SEND"
            type = "text/plain"

            putExtra(
                "android.intent.extra.TEXT",
                url
            )
        }
        // Apps found by the VIEW query are added as initial intents. When none are found, the
        // array is empty and only send targets appear.
        val chooser = Intent.createChooser(chooserIntent, "공유").apply {
            putExtra(
                "android.intent.extra.INITIAL_INTENTS",
                intentList.toTypedArray()
            )
        }
        activity.startActivity(chooser)
    }

    @JvmStatic
    fun setTitleAndUrl(activity: MainActivity, title: String, url: String) {
        // A thrown exception's stack trace gives the caller for the log line
        val caller = try {
            throw Exception()
        } catch (e: Exception) {
            // Takes the third stack frame (index 2), or the last one if the trace is shorter.
            // Frame 0 is this method.
            e.stackTrace.take(3).last()
        }
        UrlUtils.log("setTitleAndUrl : $title, ${caller.className}.${caller.methodName}:${caller.lineNumber}")
        activity.headLayoutBinding.titleText?.text = title
        activity.headLayoutBinding.urlEdit?.setText(url)
    }

    @JvmStatic
    fun copyUrl(activity: MainActivity, url: String?) {
        // Falls back to the current page's URL. If both are null, nothing is copied and no toast
        // appears.
        val url = url ?: activity.currentPage?.url ?: return

        val systemService: Any? = activity.getSystemService("clipboard")
        val clipboard = systemService as ClipboardManager
        val clip = ClipData.newPlainText(
            "label",
            url
        )
        clipboard.setPrimaryClip(clip)
        Toast.makeText(activity, R.string.main, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun hideSearchBar(activity: MainActivity) {
        activity.closeSearchBar()
    }


}
