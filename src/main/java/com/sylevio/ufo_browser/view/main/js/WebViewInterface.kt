/*
 * Receives calls from page JavaScript and forwards them into MainActivity and its current WebPage.
 * Because the WebView invokes these methods on a background thread, most of them hand their work
 * to the UI by posting a runnable to the content view, launching a coroutine on Dispatchers.Main
 * in activityScope, or using runOnUiThread. The four blob methods all go through dispatchBlob,
 * which validates a base64 data URL and then invokes exactly one of its success or failure
 * handlers. changeHost in the companion steps the number inside the current host and opens the
 * rewritten URL.
 */
package com.sylevio.ufo_browser.view.main.js

import android.net.Uri
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.Keep
import functional.invoke.BinaryFunction
import functional.invoke.NullaryFunction
import functional.invoke.UnaryFunction
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.model.PageError
import com.sylevio.ufo_browser.view.webpage.WebPage
import app.browser.ui.UrlUtils
import app.util.SettingsStore
import app.encoding2.BrowserActions
import app.ui.helpers.getThemeBackgroundColor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import actions.ActionRunner
import actions.Base64ErrorReporter
import actions.WebPageCallback
import app.address.AddressBarUtils
import app.page.update.AutoScrollToggle
import app.page.update.BlobFailureHandler
import app.page.update.CacheFileFactory
import app.page.update.DisableAutoScroll
import app.page.update.PageMetaUpdater
import app.page.update.ShareFile
import app.page.update.ThemeColorUpdate
import app.page.update.VideoInfoUpdate
import app.page.update.VideoPlayUpdater
import app.page.update.WebViewRunnable
import app.coroutines2.SwitchLambda
import wh.toHexColor
import app.dispatch2.ContinuationTask

/**
 * Methods exposed to the JavaScript running in the page.
 */
class WebViewInterface(activity: MainActivity, webPage: WebView) {

    val activity: MainActivity
    val webPage: WebView

    init {
        this.webPage = webPage
        this.activity = activity
    }

    // Parses a base64 data URL and passes its MIME type and decoded bytes on.
    fun dispatchBlob(
        base64: String,
        cacheFile: UnaryFunction,
        onError: NullaryFunction,
        share: BinaryFunction
    ) {
        // Both handlers are built up front, and every path below invokes exactly one of them: the
        // callback only for a base64 data URL whose payload decodes.
        val failure = BlobFailureHandler(onError, 0)
        val callback = WebPageCallback(this, cacheFile, share, 4)
        if (base64.isBlank()) {
            failure.invoke()
        } else {
            // Whitespace-only input is already rejected, and trimming lets input with surrounding
            // whitespace pass matchEntire.
            val s = base64.trim()
            val result = UrlUtils.dataUrlRegex.matchEntire(s)
            if (result == null) {
                failure.invoke()
            } else {
                val groups = result.groups
                // groups.size counts group 0 plus every capturing group in the pattern, so it
                // depends on the regex shape rather than the input; the !! lookups throw if a
                // named group took no part in the match.
                if (groups.size == 4) {
                    val mimeType = groups["mimetype"]!!.value
                    val encoding = groups["encoding"]!!.value
                    val data = groups["data"]!!.value
                    if (encoding == "base64") {
                        // Flag 0 is Base64.DEFAULT; malformed input raises
                        // IllegalArgumentException, which becomes null so the failure handler
                        // runs.
                        val bytes = data.toByteArray(Charsets.UTF_8)
                        val fileData = try {
                            Base64.decode(bytes, 0)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        if (fileData != null) {
                            callback.invoke(mimeType, fileData)
                        } else {
                            failure.invoke()
                        }
                    } else {
                        failure.invoke()
                    }
                } else {
                    failure.invoke()
                }
            }
        }
    }

    @JavascriptInterface
    @Keep
    fun onAutoScroll(isRisingEdge: Boolean) {
        activity.activityScope.launch(Dispatchers.Main, block = AutoScrollToggle(this, isRisingEdge, null) as suspend CoroutineScope.() -> Unit)
    }

    @JavascriptInterface
    @Keep
    fun onAutoScrollPause() {
        activity.activityScope.launch(Dispatchers.Main, block = DisableAutoScroll(this, null) as suspend CoroutineScope.() -> Unit)
    }

    @JavascriptInterface
    @Keep
    fun videoPlayInfo(playInfo: String) {
        activity.activityScope.launch(Dispatchers.Main, block = VideoPlayUpdater(this, playInfo, null) as suspend CoroutineScope.() -> Unit)
    }

    @JavascriptInterface
    @Keep
    fun enterFullscreen(
        video: String, widthValue: String, heightValue: String, src: String,
        playInfo: String,
    ) {
        // Unparsable sizes become 0: width "auto" with height "360" gives 0 > 360, which is false,
        // so the video is treated as portrait; equal sizes also count as portrait.
        val width = try {
            widthValue.toInt()
        } catch (e: NumberFormatException) {
            0
        }

        val height = try {
            heightValue.toInt()
        } catch (e: NumberFormatException) {
            0
        }

        // Handed to VideoInfoUpdate as a mutable holder rather than as a plain Boolean.
        val landscape = Ref.BooleanRef()
        landscape.element = width > height

        UrlUtils.logDebug("enterFullScreen landscape: " + landscape.element + ",  width: " + width + ", height: " + height + ", container : " + this.activity.binding.webContainer)


        if (landscape.element) {
            val lastPage: WebPage? = this.activity.currentPage
            // A landscape guess is overridden when the current page has listed this src in
            // landscapeFails; a blank src or no current page skips the check.
            if (lastPage != null && !src.isBlank() && lastPage.landscapeFails.contains(src)) {
                landscape.element = false
            }
        }

        UrlUtils.logDebug("PlayInfo : $playInfo")

        activity.activityScope.launch(
            Dispatchers.Main,
            block = VideoInfoUpdate(this, video, src, landscape, playInfo, null) as suspend CoroutineScope.() -> Unit
        )
    }


    @JavascriptInterface
    @Keep
    fun getBase64FromBlobData(url: String, base64: String) {
        // The four blob entry points differ only in the handler objects and numeric arguments they
        // pass to dispatchBlob.
        this.dispatchBlob(
            base64,
            SwitchLambda(url, this, 13),
            Base64ErrorReporter(base64, 16),
            ShareFile(this, 1)
        )
    }

    @JavascriptInterface
    @Keep
    fun nextHost() {
        val view = this.activity.binding.contentView
        // post runs the runnable later on the content view's UI thread rather than on the bridge
        // thread.
        view.post(WebViewRunnable(this, 1))
    }

    @JavascriptInterface
    @Keep
    fun prevHost() {
        val view = this.activity.binding.contentView
        view.post(WebViewRunnable(this, 2))
    }

    @JavascriptInterface
    @Keep
    fun updateMeta(metaJson: String) {
        this.activity.activityScope.launch(Dispatchers.Main, block = PageMetaUpdater(this, metaJson, null) as suspend CoroutineScope.() -> Unit)
    }

    @JavascriptInterface
    @Keep
    fun refresh() {
        val view = this.activity.binding.contentView
        view.post(WebViewRunnable(this, 0))
    }

    @JavascriptInterface
    @Keep
    fun shareBase64FromBlobData(base64: String) {
        this.dispatchBlob(
            base64,
            CacheFileFactory(this, 2),
            Base64ErrorReporter(base64, 5),
            ShareFile(this, 3)
        )
    }

    @JavascriptInterface
    @Keep
    fun themeColor(themeColor: String) {
        // When extractColor finds nothing, the fallback is '#' followed by toHexColor of the theme
        // background; the raw themeColor is passed alongside either way.
        val rgbaOrDefault =
            if (UrlUtils.extractColor(themeColor).isBlank()) '#'.toString() + toHexColor(
                activity.getThemeBackgroundColor()
            ) else themeColor

        activity.activityScope.launch(
            Dispatchers.Main,
            block = ThemeColorUpdate(this, themeColor, rgbaOrDefault, null) as suspend CoroutineScope.() -> Unit
        )
    }

    @JavascriptInterface
    @Keep
    fun toHome() {
        BrowserActions.hideSearchBar(activity)
    }

    @JavascriptInterface
    @Keep
    fun setThumbStickBase64FromBlobData(base64: String) {
        this.dispatchBlob(
            base64,
            CacheFileFactory(this, 1),
            Base64ErrorReporter(base64, 4),
            ShareFile(this, 2)
        )
    }

    @JavascriptInterface
    @Keep
    fun downloadBase64FromBlobData(base64: String) {
        this.dispatchBlob(
            base64,
            CacheFileFactory(this, 0),
            Base64ErrorReporter(base64, 3),
            ShareFile(this, 0)
        )
    }

    @JavascriptInterface
    @Keep
    fun actionInScrollLockArea(enter: String) {
        // Entering the area forces nested scrolling on; leaving restores the state derived from
        // the setting and fullscreen mode unless a web dialog is showing. toBoolean is true only
        // for "true" in any letter case, so "1" counts as leaving.
        activity.runOnUiThread {
            activity.currentPage?.let {
                if (enter.toBoolean()) {
                    it.setNestedScrollingEnabled(true)
                } else if (!it.showWebDialog) {
                    it.updateNestedScrollingEnabled(
                        SettingsStore.nestedScrollSetting(),
                        activity.isFullScreenMode()
                    )
                }
            }
        }
    }

    @JavascriptInterface
    @Keep
    fun showWebDialog(enter: String) {
        activity.runOnUiThread {
            activity.currentPage?.let {
                // The flag is stored before recomputing, so a later leave from the scroll-lock
                // area sees it.
                it.showWebDialog = enter.toBoolean()

                it.updateNestedScrollingEnabled(
                    SettingsStore.nestedScrollSetting(),
                    activity.isFullScreenMode()
                )
            }
        }
    }

    @JavascriptInterface
    @Keep
    fun domSubTreeModified() {
        // Without a current page the notification is dropped.
        val page = activity.currentPage ?: return
        activity.updatePageState(page, "dom Modified")
    }

    @JavascriptInterface
    @Keep
    fun showErrorUI(title: String, content: String, errorValue: String) {
        UrlUtils.logDebug("ErrorLayout : showErrorUI : $title")
        // Checked on the calling thread before switching to the UI thread, so an error reported
        // mid-swap never builds a PageError.
        if (activity.currentPage?.inSwapAnimation == true) {
            UrlUtils.logDebug("ErrorLayout : Skip Error UI  because in SwapAnimation")
            return
        }
        val error = PageError(title, content, errorValue)
        activity.runOnUiThread(ContinuationTask(this, error, 8))
    }

    companion object {
        // Moves to the next or previous numbered variant of the current host, keeping the digit count.
        @JvmStatic
        fun changeHost(wvi: WebViewInterface, next: Boolean) {
            // A missing page, URL or host, or a host the regex does not match, ends without
            // navigating.
            val currentPage = wvi.activity.currentPage ?: return
            val url = currentPage.url ?: return
            val uri = Uri.parse(url)
            val host = uri.host ?: return
            val groups = UrlUtils.numberedHostRegex.find(host)
            if (groups != null) {
                var first = groups.groupValues[1]
                val second: String = groups.groupValues[2]
                val third: String = groups.groupValues[3]
                // The digit count sets the zero-pad width. If the groups were "a07", "a" and "07",
                // next gives 8, padded to "08", so the host part becomes "a08"; going back from 0
                // keeps 0, and padding never truncates, so 99 becomes 100.
                val sep = third.length
                var num = Integer.parseInt(third)
                if (next) {
                    ++num
                } else if (num - 1 >= 0) {
                    --num
                }
                // replace swaps every occurrence of the matched text within the host, not only the
                // matched position.
                first = host.replace(first, second + num.toString().padStart(sep, '0'))
                // When the rewritten host equals the old one, nothing is opened.
                if (host != first) {
                    // String.replaceFirst swaps only the first occurrence of the host text, which
                    // is the one in the authority.
                    wvi.activity.openUrl(url.replaceFirst(host, first))
                }
            }
        }
    }
}
