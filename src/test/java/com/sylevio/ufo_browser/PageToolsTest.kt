package com.sylevio.ufo_browser

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.browser.actions.ToolbarFunction
import app.ui.dialog.MessageSheet
import app.ui.dialog.SelectionSheet
import app.util.SettingsStore
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.sylevio.ufo_browser.ui.setting.ThumbstickSettingActivity
import com.sylevio.ufo_browser.view.webpage.WebPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers

/** The page tools and what the page asks of the screen, on a loaded page. */
@RunWith(HostRunner::class)
class PageToolsTest {
    private lateinit var activity: MainActivity
    private lateinit var page: WebPage
    private val url = "https://example.org/tools"

    @Before
    fun loadedPage() {
        setupDone()
        activity = Start.launch(url) as MainActivity
        waitUntil { activity.currentPage?.let { shadowOf(it).lastLoadedUrl } == url }
        page = activity.currentPage!!
    }

    private fun clipboardText() =
        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()

    private fun sharedText(): String? {
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)
    }

    @Test
    fun findBarSearchesThePageAndCountsItsMatches() {
        activity.openFunction(ToolbarFunction.FUNC_PAGE_FIND)
        val bar = activity.findBarBinding
        assertEquals(View.VISIBLE, activity.findBar.visibility)
        bar.findInput.setText("apple")
        // The WebView reports the matches to the page's find listener (FindResultListener) as the search moves on.
        val listener = ReflectionHelpers.getField<Any>(ReflectionHelpers.getField<Any>(page, "mFindListener"), "mUserFindListener") as WebView.FindListener
        listener.onFindResultReceived(0, 3, true)
        assertEquals("1/3", "${bar.findIndex.text}/${bar.findCount.text}")
        // The count shows beside the searched words in place of the input; a tap on the words brings the input back.
        assertTrue(bar.findLabel.isShown && bar.findLabel.text.toString() == "apple" && !bar.findInput.isShown)
        tap(bar.findLabel)
        assertTrue(bar.findInput.isShown)
        listener.onFindResultReceived(1, 3, true)
        assertEquals("2", bar.findIndex.text.toString())
        tap(bar.findClose)
        assertEquals(View.GONE, activity.findBar.visibility)
    }

    @Test
    fun shareCopyAndQrCodeHandOnThePageUrl() {
        activity.openFunction(ToolbarFunction.FUNC_CLIPBOARD)
        assertEquals(url, clipboardText())
        activity.openFunction(ToolbarFunction.FUNC_SHARE)
        assertEquals(url, sharedText())

        activity.openFunction(ToolbarFunction.FUNC_QR_CODE)
        ShadowLooper.idleMainLooper()
        val image = ShadowDialog.getLatestDialog().findViewById<ImageView>(2131297003)!!
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        assertEquals(url, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
        // The sheet's switch and line have their titles.
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.qr_brightness), sheet.findViewById<View>(R.id.qrBrightness)!!.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals(activity.getString(R.string.qr_line), sheet.findViewById<View>(R.id.qrLine)!!.findViewById<TextView>(R.id.title)!!.text.toString())
        // The brightness switch turns full brightness on, and off again.
        sheet.findViewById<View>(R.id.qrBrightness)!!.performClick()
        assertEquals(1f, activity.window.attributes.screenBrightness)
        sheet.findViewById<View>(R.id.qrBrightness)!!.performClick()
        assertEquals(android.view.WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, activity.window.attributes.screenBrightness)
    }

    /**
     * Long-presses the page where the WebView finds (type, extra); where it finds nothing, the page's script answers
     * with imageAnswer for the element there. The menu sheet's rows on screen, by their label.
     */
    private fun longPress(type: Int, extra: String, imageAnswer: String? = null): Map<String, View> {
        shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(type, extra))
        val now = SystemClock.uptimeMillis()
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100f, 200f, 0))
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS)
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 100f, 200f, 0))
        ShadowLooper.idleMainLooper()
        if (imageAnswer != null) {
            waitUntil { shadowOf(page).lastEvaluatedJavascript.contains("getImageUrlFromSelector(selector)") }
            shadowOf(page).lastEvaluatedJavascriptCallback.onReceiveValue(imageAnswer)
            ShadowLooper.idleMainLooper()
        }
        val list = (activity.bottomSheet as SelectionSheet).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        return (0 until list.childCount).map { list.getChildAt(it) }.associateBy { it.findViewById<TextView>(R.id.sheetRowLabel)!!.text.toString() }
    }

    @Test
    fun longPressMenuRowsDoTheirActions() {
        val link = "https://example.org/linked"
        var rows = longPress(WebView.HitTestResult.SRC_ANCHOR_TYPE, link)
        assertEquals(listOf("Open", "Open in new page", "Copy link", "Share link", "Hide element"), rows.keys.toList())
        rows.getValue("Copy link").performClick()
        assertEquals(link, clipboardText())
        longPress(WebView.HitTestResult.SRC_ANCHOR_TYPE, link).getValue("Share link").performClick()
        assertEquals(link, sharedText())
        longPress(WebView.HitTestResult.SRC_ANCHOR_TYPE, link).getValue("Hide element").performClick()
        assertTrue(shadowOf(page).lastEvaluatedJavascript.contains("getCssSelector(target)"))

        // In the background: the shown page stays, a snackbar says so, and the new page is kept as the page's child.
        longPress(WebView.HitTestResult.SRC_ANCHOR_TYPE, link).getValue("Open in new page").performClick()
        assertSame(page, activity.currentPage)
        waitUntil { activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == "Opened in the background" }
        assertEquals(page.pageId, activity.livePages.values.single { shadowOf(it.page).lastLoadedUrl == link }.page.parentId)
        // In front: Back on the child page returns to the page, and the program stays in front.
        longPress(WebView.HitTestResult.SRC_ANCHOR_TYPE, link).getValue("Open").performClick()
        waitUntil { activity.currentPage !== page && shadowOf(activity.currentPage).lastLoadedUrl == link }
        activity.onBackPressed()
        waitUntil { activity.currentPage === page }
        assertTrue(!shadowOf(activity).isTaskMovedToBack && activity.headLayoutBinding.urlEdit.text.toString() == url)

        val image = "https://example.org/picture.png"
        rows = longPress(WebView.HitTestResult.IMAGE_TYPE, image)
        assertTrue(rows.keys.containsAll(listOf("Download image", "Set as thumbstick image")))
        rows.getValue("Download image").performClick()
        val downloads = shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager)
        assertEquals(image, shadowOf(downloads.getRequest(downloads.requestCount - 1L)).uri.toString())
        // The download fails: its status shows clear of the address bar.
        shadowOf(downloads.getRequest(downloads.requestCount - 1L)).status = android.app.DownloadManager.STATUS_FAILED
        activity.sendBroadcast(Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, downloads.requestCount - 1L))
        ShadowLooper.idleMainLooper()
        val status = activity.downloadBinding.statusText
        assertTrue(status.text.startsWith("faild") && status.isShown && status.top >= activity.binding.toolbarLayout.bottom)
        // Nothing under the finger: the image the page's script finds there is offered.
        rows = longPress(WebView.HitTestResult.UNKNOWN_TYPE, "", "\"$image\"")
        assertEquals(listOf("Download image", "Set as thumbstick image", "Hide element"), rows.keys.toList())
        // The page opened in the background is in the page list.
        activity.openFunction(ToolbarFunction.FUNC_PAGE_LIST)
        waitUntil { activity.pageList.any { it.url == link } }
    }

    private class Answer : JsResult.ResultReceiver {
        var result: JsResult? = null
        override fun onJsResultComplete(result: JsResult) {
            this.result = result
        }
    }

    private fun shownSheet(): MessageSheet {
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.fragments.filterIsInstance<MessageSheet>().last()
    }

    /** The system permission dialog answers "deny" (as the framework hands the answer back, ending the request). */
    private fun userRefuses(asked: org.robolectric.shadows.ShadowActivity.PermissionsRequest) {
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_DENIED })
        ReflectionHelpers.callInstanceMethod<Any>(android.app.Activity::class.java, activity, "dispatchRequestPermissionsResult",
            ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, asked.requestCode), ReflectionHelpers.ClassParameter.from(Intent::class.java, answer))
    }

    @Test
    fun pageDialogsPermissionsAndFullScreenVideo() {
        val chrome = shadowOf(page).webChromeClient
        // confirm(): Yes and No go back to the page.
        val yes = Answer()
        chrome.onJsConfirm(page, url, "Leave?", JsResult(yes))
        shownSheet().binding.positiveBtn.performClick()
        assertTrue(ReflectionHelpers.callInstanceMethod<Boolean>(yes.result, "getResult"))
        val no = JsResult(Answer())
        chrome.onJsConfirm(page, url, "Leave?", no)
        shownSheet().binding.negativeBtn.performClick()
        assertTrue(shadowOf(no).wasCancelled())
        // prompt(): the typed text goes back.
        val typed = Answer()
        chrome.onJsPrompt(page, url, "Name?", "anon", JsPromptResult(typed))
        val prompt = shownSheet()
        prompt.binding.inputText.setText("Ann")
        prompt.binding.positiveBtn.performClick()
        assertEquals("Ann", ReflectionHelpers.callInstanceMethod<String>(typed.result, "getStringResult"))

        // A certificate error: the user goes on.
        var proceeded = false
        shadowOf(page).webViewClient.onReceivedSslError(page, object : android.webkit.SslErrorHandler() {
            override fun proceed() { proceeded = true }
        }, android.net.http.SslError(android.net.http.SslError.SSL_UNTRUSTED, null as android.net.http.SslCertificate?, url))
        shownSheet().binding.positiveBtn.performClick()
        assertTrue(proceeded)

        // A file input: the picked file goes back to the page.
        var picked: List<android.net.Uri>? = null
        chrome.onShowFileChooser(page, android.webkit.ValueCallback<Array<android.net.Uri>> { picked = it?.toList() }, object : android.webkit.WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("text/plain")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent()
        })
        val chooser = shadowOf(activity).nextStartedActivityForResult
        val file = android.net.Uri.parse("content://files/picked.txt")
        shadowOf(activity).receiveResult(chooser.intent, android.app.Activity.RESULT_OK, Intent().setData(file))
        assertEquals(listOf(file), picked)

        // The camera: granted by the user, the page gets it; refused for good, a dialog offers the settings and its
        // Cancel denies the page.
        class Camera : PermissionRequest() {
            var granted: List<String>? = null
            var denied = false
            override fun getOrigin() = android.net.Uri.parse(url)
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<out String>) { granted = resources.toList() }
            override fun deny() { denied = true }
        }
        val refused = Camera()
        chrome.onPermissionRequest(refused)
        ShadowLooper.idleMainLooper()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf("android.permission.CAMERA"), asked.requestedPermissions.toList())
        userRefuses(asked)
        ShadowLooper.idleMainLooper()
        assertFalse(refused.denied)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(refused.denied)
        shadowOf(activity.application).grantPermissions("android.permission.CAMERA")
        val allowed = Camera()
        chrome.onPermissionRequest(allowed)
        waitUntil { allowed.granted != null }
        assertEquals(listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), allowed.granted)

        // The page's theme colour tints the bar.
        val bridge = shadowOf(page).getJavascriptInterface("appJsInterface") as com.sylevio.ufo_browser.view.main.js.WebViewInterface
        bridge.themeColor("#336699")
        waitUntil { (activity.headLayoutBinding.root.background as? android.graphics.drawable.ColorDrawable)?.color == 0xFF336699.toInt() }

        // Auto-scroll: the page's script starts; the page's answer shows the speed control and keeps the screen on.
        activity.openFunction(ToolbarFunction.FUNC_AUTO_SCROLL)
        assertTrue(shadowOf(page).lastEvaluatedJavascript.contains("document.tmbAutoScroll("))
        bridge.onAutoScroll(true)
        waitUntil { activity.binding.autoScrollLayout.visibility == View.VISIBLE }
        assertTrue(activity.window.attributes.flags and android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)

        // Scroll to top from far down: the page goes up and a snackbar offers the old place;
        // its action (BackgroundTask kind 5) scrolls back there.
        page.scrollTo(0, 5000)
        activity.openFunction(ToolbarFunction.FUNC_SCROLL_TOP)
        waitUntil { page.scrollY == 0 }
        assertEquals(5000, app.encoding2.PageScroller.lastDirection)
        var snack: View? = null
        waitUntil { snack = activity.window.decorView.findViewById(R.id.action); snack?.isShown == true }
        assertTrue(snack!!.parent is com.sylevio.ufo_browser.view.snackbar.custom.ActionSnackbarView)
        snack!!.performClick()
        waitUntil { page.scrollY == 5000 }

        // Location refused by the user, with a rationale to show: a notice, whose OK tells the page no (GeoPermissionAction).
        var located: Boolean? = null
        chrome.onGeolocationPermissionsShowPrompt(url, android.webkit.GeolocationPermissions.Callback { _, allow, _ -> located = allow })
        ShadowLooper.idleMainLooper()
        val where = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf("android.permission.ACCESS_FINE_LOCATION"), where.requestedPermissions.toList())
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION", true)
        userRefuses(where)
        ShadowLooper.idleMainLooper()
        assertEquals(null, located)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(false, located)

        // Full screen video: the overlay holds the video; its controls reach the page's player through the script.
        android.provider.Settings.System.putInt(activity.contentResolver, android.provider.Settings.System.SCREEN_BRIGHTNESS, 128)
        val video = View(activity)
        var hidden = false
        chrome.onShowCustomView(video, object : android.webkit.WebChromeClient.CustomViewCallback {
            override fun onCustomViewHidden() { hidden = true }
        })
        val overlay = activity.playerOverlay!!
        assertTrue(overlay.isAttachedToWindow && video.parent === overlay)
        overlay.binding.loopControl.isChecked = true
        assertTrue(shadowOf(page).lastEvaluatedJavascript.contains("document.currentMediaPlayer.loop = true"))
        // A tap on the playback row's fill control (PlayerClickListener kind 6) fits the video to its box.
        tap(overlay.binding.playPause)
        assertTrue(shadowOf(page).lastEvaluatedJavascript.contains("objectFit=\"fill\""))
        // A tap on the close control (PlayerClickListener kind 2) ends the full screen: the overlay goes, the WebView is told.
        tap(overlay.binding.fitCover)
        assertEquals(null, activity.playerOverlay)
        assertTrue(!overlay.isAttachedToWindow && hidden)
        // Back ends the full screen the same way, and the program stays in front.
        hidden = false
        chrome.onShowCustomView(View(activity), object : android.webkit.WebChromeClient.CustomViewCallback {
            override fun onCustomViewHidden() { hidden = true }
        })
        activity.onBackPressed()
        assertTrue(activity.playerOverlay == null && hidden && !shadowOf(activity).isTaskMovedToBack)
    }

    /** A touch on the page with the given number of fingers down. */
    private fun touch(action: Int, fingers: Int): MotionEvent {
        val properties = Array(fingers) { MotionEvent.PointerProperties().apply { id = it } }
        val coords = Array(fingers) { MotionEvent.PointerCoords().apply { x = 300f + 50f * it; y = 600f } }
        val now = SystemClock.uptimeMillis()
        return MotionEvent.obtain(now, now, action, fingers, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    /** Turns on the thumbstick settings' switch (a row of ThumbstickSettingActivity). */
    private fun switchOn(row: Int) =
        Robolectric.buildActivity(ThumbstickSettingActivity::class.java).setup().get().findViewById<View>(row)!!.performClick()

    @Test
    fun threeFingersOnThePageShrinkTheThumbStickAndASecondTimeRestoreIt() {
        switchOn(R.id.three_finger_item)
        // The page's Container sees the three fingers and tells its edge listener (ThumbStickDragListener.restoreScale).
        val content = activity.binding.contentView
        val stick = activity.jogButtonLayoutBinding.jogButtonContainer
        for (scale in listOf(0.7f, 1f)) {
            content.onInterceptTouchEvent(touch(MotionEvent.ACTION_DOWN, 1))
            content.onInterceptTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN or (2 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 3))
            content.onInterceptTouchEvent(touch(MotionEvent.ACTION_UP, 1))
            assertEquals(scale, stick.scaleX, 0f)
            assertEquals(1 - scale, activity.binding.dimOverlay.alpha, 0.001f)
        }
    }

    /** One finger from x (near an edge) across the page to each later x, then up; after each move, check runs. */
    private fun edgeDrag(vararg xs: Float, check: (Int) -> Unit) {
        val content = activity.binding.contentView
        val down = SystemClock.uptimeMillis()
        fun event(action: Int, x: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, 300f, 0)
        content.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, xs[0]))
        for (i in 1 until xs.size) {
            content.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, xs[i]))
            check(i)
        }
        content.dispatchTouchEvent(event(MotionEvent.ACTION_UP, xs.last()))
    }

    @Test
    fun edgeDragsMoveTheStickToTheOtherSideAndScaleAndDimThePage() {
        switchOn(R.id.other_side_drag_item)
        switchOn(R.id.same_side_drag_item)
        val right = activity.binding.contentView.width - 5f
        val stick = activity.jogButtonLayoutBinding.jogButton
        val page = activity.binding.contentLayout
        assertFalse(activity.isJogRightPosition)
        // From the right edge, away from the stick on the left: the stick follows, and at 100 px it goes to the right.
        edgeDrag(right, right - 30, right - 60, right - 110) {
            ShadowLooper.idleMainLooper()
            if (it == 2) assertEquals(60f, stick.translationX, 0.5f)
        }
        assertTrue(activity.isJogRightPosition)
        // From the right edge again, now the stick's own: the page shrinks and dims as the drag goes on, and back when it ends.
        edgeDrag(right, right - 30, right - 60, right - 110) {
            if (it == 2) {
                assertEquals(0.82f, page.scaleX, 0.001f)
                assertEquals(0.18f, activity.binding.dimOverlay.alpha, 0.001f)
            }
            if (it == 3) assertEquals(stick.dimAlpha, page.scaleX, 0.001f)
        }
        assertEquals(listOf(1f, 0f), listOf(page.scaleX, activity.binding.dimOverlay.alpha))
    }

    @Test
    fun fontSizeSettingIsThePageTextZoomWhenTheSettingsComeBack() {
        // The settings' font size seek bar (ListenerDispatcher kind 11) and a backup restore store keyFontSize.
        SettingsStore.putValue("keyFontSize", 130)
        activity.openFunction(ToolbarFunction.FUNC_SETTING)
        val settings = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(settings.intent, android.app.Activity.RESULT_OK, Intent().putExtra("extChangedFont", true))
        ShadowLooper.idleMainLooper()
        assertEquals(130, page.settings.textZoom)
    }

    @Test
    fun theScrollThumbFollowsTheFingerAlongItsTrack() {
        // ScrollBarTouchListener on the thumb (MainViewSetup); it also scrolls the page to the same share of its
        // height, which Robolectric's WebView reports as 0. The thumb is touched itself: here the page-list and
        // shortcut-list panels lie over it.
        val thumb = activity.binding.scrollThumb
        val range = activity.binding.scrollTrack.height - thumb.height
        val now = SystemClock.uptimeMillis()
        thumb.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 4f, 24f, 0))
        thumb.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 4f, 24f + range / 2f, 0))
        assertEquals(true, thumb.tag)
        assertEquals(range / 2f, thumb.translationY, 1f)
        thumb.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 4f, 24f + 2 * range, 0))
        assertEquals(false, thumb.tag)
        assertEquals(range.toFloat(), thumb.translationY, 1f)
    }
}
