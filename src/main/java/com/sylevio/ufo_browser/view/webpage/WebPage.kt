/*
 * Builds the browser's page view. It is a WebView that its init blocks set up once, covering
 * scripts, zoom, storage, dark mode and a user agent. Two delegates, a client and a chrome client,
 * share one WebPageListener. The view also holds per-page state such as errors, favicon and meta
 * info, theme color and flags, and resetPageState clears that state between loads. Touches pass
 * through onTouchEvent, which tracks velocity and measures moves against a nested-scrolling parent
 * through NestedScrollingChildHelper. On a fast release it starts an OverScroller fling whose
 * steps computeScroll reports to the parent, and scroll positions reach a WebViewScrollListener as
 * percentages.
 */
package com.sylevio.ufo_browser.view.webpage

import android.content.Context
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.webkit.CookieManager
import android.webkit.WebHistoryItem
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.OverScroller

import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature

import com.google.gson.Gson

import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.model.PageError
import com.sylevio.ufo_browser.model.PageMetaInfo
import com.sylevio.ufo_browser.view.main.js.WebViewInterface

import app.backup.UrlHelper
import app.browser.ui.log
import app.browser.ui.logEvent
import app.browser.ui.normalizeColor
import app.browser.ui.toColorIntOrNull
import app.page.PageState
import app.script.ChromeClientDelegate as WebPageChromeClient
import app.script.ClientDelegate as WebPageClient
import app.script.ClientFactory
import app.script.WebPageListener
import app.script.WebViewScrollListener
import app.util.SettingsStore

import kotlin.math.abs

/**
 * pageId defaults to the creation time in milliseconds. A textZoom of zero or less means init
 * takes the zoom from SettingsStore.defaultTextZoom instead.
 */
class WebPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.webViewStyle,
    val pageId: Long = System.currentTimeMillis(),
    var parentId: Long = 0L,
    private var textZoom: Int = -1
) : WebView(context, attrs, defStyle), NestedScrollingChild {
    companion object {
        /**
         * Shared by every page; init builds each page's starting user agent from it.
         */
        val defaults = UrlHelper(0)
    }

    // Kept as a no-op.
    fun setReloading(reloading: Boolean) {
    }

    /**
     * Created on first use, which is the webViewClient assignment in init. The cast requires the
     * factory to return a ClientDelegate for this argument, or a ClassCastException is thrown.
     */
    private val webPageClient by lazy {
        ClientFactory(context, this, 1)() as WebPageClient
    }

    /**
     * Also first created by the webChromeClient assignment in init, with the same cast requirement
     * for ChromeClientDelegate.
     */
    private val webPageChromeClient by lazy {
        ClientFactory(context, this, 0)() as WebPageChromeClient
    }

    /**
     * Moving to a different domain, including to or from null, drops shortcutIcon so the old
     * site's icon is not kept. Setting the same value keeps it.
     */
    var domain: String? = null
        set(newDomain) {
            field.let {
                if (it != newDomain) {
                    shortcutIcon = null
                }
            }
            field = newDomain
        }
    var pcMode = false
        set(value){
            field = value
            // Both branches start from the system default user agent, so toggling replaces the
            // agent that init built with defaults.buildUserAgent.
            val userAgent = WebSettings.getDefaultUserAgent(context)
            if (field) {
                // Desktop mode removes the word Mobile together with the whitespace on both sides
                // of it. It then swaps the first parenthesized group for a Mac platform group.
                val mo = Regex("\\sMobile\\s").replace(userAgent, "")
                val mo2 = Regex("\\(.*?\\)").replaceFirst(mo, "(Macintosh; Intel Mac OS X 10_13_0)")
                settings.userAgentString = mo2
            } else {
                // Mobile mode keeps the default agent but rewrites each Android version match to
                // the literal text shown.
                settings.userAgentString = Regex("Android \\d+.\\d+").replace(userAgent, "Super 2.0.1")
            }
        }

    fun addAppJsInterface(mainActivity: MainActivity) {
        // Exposes a WebViewInterface, bound to the activity and this page, to page scripts under
        // the name appJsInterface.
        addJavascriptInterface(WebViewInterface(mainActivity, this), "appJsInterface")
    }

    /** Joins the page to the screen: its JS bridge and its downloads. */
    fun attach(mainActivity: MainActivity) {
        addAppJsInterface(mainActivity)
        // onScrollChanged reports to this listener. Until attach runs it is null, and scroll
        // reports are skipped.
        webViewScrollListener = mainActivity.pageScrollListener
        // Each download the page starts is handed on, with all five of its values, to a
        // BrowserActionLambda for the activity.
        setDownloadListener(actions.DownloadStartListener { url, userAgent, disposition, mimeType, length ->
            actions.BrowserActionLambda(mainActivity, 0).invoke(url, userAgent, disposition, mimeType, length)
        })
    }

    var overScrollY = false
    var touchDownTopPosition = 0f

    init {

        // Read once here. Night mode both clears the background and forces dark rendering further
        // down.
        val currentNightMode =
            resources.configuration.uiMode and UI_MODE_NIGHT_MASK
        isFocusable = true
        isFocusableInTouchMode = true
        settings.run {
            javaScriptEnabled = true
            setGeolocationEnabled(true)
            setAllowContentAccess(true)
            setAllowFileAccess(true)
            cacheMode = WebSettings.LOAD_DEFAULT
            setAppCacheEnabled(true)
            when {
                // API 26 and later bind renderer priority to the view, with the priority waived
                // while it is not visible. Older versions use the deprecated calls below.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, true)
                }

                else -> {
                    @Suppress("DEPRECATION")
                    setRenderPriority(WebSettings.RenderPriority.HIGH)
                    @Suppress("DEPRECATION")
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                    @Suppress("DEPRECATION")
                    setEnableSmoothTransition(true)
                }
            }

            builtInZoomControls = true
            displayZoomControls = false
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            setSupportZoom(true)
            @Suppress("DEPRECATION")
            databaseEnabled = true
            useWideViewPort = true
            setNetworkAvailable(true)
            domStorageEnabled = true
            loadWithOverviewMode = true
            mediaPlaybackRequiresUserGesture = false
            setSupportMultipleWindows(true)
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Form data saving is set only below API 26.
                saveFormData = true
            }
            this@WebPage.isVerticalScrollBarEnabled = false
            defaultTextEncodingName = "utf-8"
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Inside settings.run the bare textZoom is the WebSettings property, so the
            // constructor value is reached through this@WebPage. A positive constructor value
            // wins; otherwise the stored default is used.
            if(this@WebPage.textZoom > 0){
                this@WebPage.textZoom
            } else{
                SettingsStore.defaultTextZoom()
            }.let{
                this.textZoom = it
            }
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                // This stored choice is overridden to FORCE_DARK_ON further down when the system
                // is in night mode.
                WebSettingsCompat.setForceDark(this, SettingsStore.forceDarkMode())
            }
            userAgentString
            // Setting null restores the WebView default agent before the agent built from defaults
            // is applied.
            userAgentString = null
            "UserAgent-O :  ${userAgentString}".log("WebPage", 6)
            val ua = defaults.buildUserAgent(context)
            ">> UserAgent  :  $ua".log("WebPage", 6)
            userAgentString = ua
        }


        setLayerType(
            LAYER_TYPE_HARDWARE, null
        )

        // Third-party cookies are accepted for this view through the shared CookieManager.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

        // Assigning the clients forces both lazy delegates to be created here, before any listener
        // is set.
        webViewClient = webPageClient
        webChromeClient = webPageChromeClient

        if (WebViewFeature.isFeatureSupported(WebViewFeature.START_SAFE_BROWSING)) {
            WebViewCompat.startSafeBrowsing(context) { }
        }
        if (currentNightMode == UI_MODE_NIGHT_YES) {
            // A fully transparent background lets what lies behind the view show through in night
            // mode.
            setBackgroundColor(0x00000000)
        }
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK) && currentNightMode == UI_MODE_NIGHT_YES) {
            WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON)
        }
        this.setAccessibilityDelegate(View.AccessibilityDelegate())
    }

    /**
     * -1 means no error has been received for the current load. updateNestedScrollingEnabled
     * treats any other value as an error page and keeps nested scrolling off.
     */
    var pageErrorReceiveId: Long = -1L
        set(value) {
            field = value
            // Only a reset to -1 is logged, under the errorReset event.
            if ( value == -1L ) {
                "errorReset".logEvent()
            }
        }

    var pageErrorDescription = ""
    var pageLoaded = true
    var overflowY = ""
    var touchFixedElement = false
    val blockedHosts = mutableSetOf<String>()
    /**
     * Set at the start of every onTouchEvent; isDownOrMoveAction reads it.
     */
    var latestTouchEvent: MotionEvent? = null
        set(value) {
            field = value
        }


    fun isDownOrMoveAction(): Boolean {
        // Uses the masked action, so a move reported with a second pointer still counts. With no
        // event yet, actionMasked is null and the check is false.
        return listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE).contains(latestTouchEvent?.actionMasked)
    }

    /**
     * Clears per-page flags, icons and meta info so nothing carries over to the next page. The
     * pageErrorReceiveId reset also logs errorReset, and metaInfo = null also clears pageMetaInfo
     * through its setter.
     */
    fun resetPageState(url: String?) {
        landscapeFails.clear()
        showWebDialog = false
        pageErrorReceiveId = -1L
        // PageState.entries is reached through the type rather than this page, and it is cleared
        // here too.
        PageState.entries.clear()
        keepPlay = false
        shortcutIcon = null
        faviconUrl = null
        metaInfo = null
        metaRequestCount = 0
        appliedFontStyle = false
        // Night mode is read again, since the configuration may have changed since init. Outside
        // night mode the force-dark setting is left as it was.
        val currentNightMode = resources.configuration.uiMode and UI_MODE_NIGHT_MASK
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK) && currentNightMode == UI_MODE_NIGHT_YES) {
            WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON)
        }
    }

    var pageError: PageError? = null
    var webViewScrollListener: WebViewScrollListener? = null
    var listener: WebPageListener? = null
        set(value) {
            field = value
            // Both delegates receive the same listener; assigning null detaches both.
            webPageClient.listener = field
            webPageChromeClient.listener = field
        }

    var pageRequestId: Long = 0L

    var createByJs = false

    var receivedTitle: Boolean = false
    var reserveCloseWebView = false

    var scrollPercent = 0.0f

    /**
     * Works on a copy of the history list. At index 0 there is nothing before the current entry,
     * so null is returned.
     */
    fun getBackItem(): WebHistoryItem? =
        copyBackForwardList().let {
            if (it.currentIndex - 1 >= 0) it.getItemAtIndex(it.currentIndex - 1)
            else null
        }

    /**
     * With 3 entries and currentIndex 2, index 3 is not below size 3, so null is returned.
     */
    fun getForwardItem(): WebHistoryItem? =
        copyBackForwardList().let {
            if (it.currentIndex + 1 < it.size) it.getItemAtIndex(it.currentIndex + 1)
            else null
        }

    fun getCurrentItem() =
        copyBackForwardList().run { getItemAtIndex(currentIndex) }

    val landscapeFails: MutableList<String> = ArrayList()

    var passAllBlock = false
    var blockPopups = false

    var showWebDialog = false
    var appliedFontStyle = false
    var keepPlay = false
    var inSwapAnimation = false
    var openAddress = false

    var faviconUrl: String? = null

    /** Whether the page keeps no history; this build opens no incognito pages. */
    val isIncognito: Boolean
        get() = false
    /**
     * Parses the JSON before storing the raw string, so pageMetaInfo follows every assignment. If
     * Gson throws on malformed JSON, neither property changes.
     */
    var metaInfo: String? = null
        set(newValue){
            if(newValue != null){
                pageMetaInfo = Gson().fromJson(newValue, PageMetaInfo::class.java)
            } else {
                pageMetaInfo = null
            }
            field = newValue
        }
    var pageMetaInfo: PageMetaInfo? = null
    var metaRequestCount = 0
    var originPageId = 0L
    var shortcutIcon: Bitmap? = null
    internal var _themeColor: String? = null

    val getThemeIntColor: Int?
        get() = _themeColor?.let { it.normalizeColor().toColorIntOrNull() }

    // Prefers android-touch-icon, then apple-touch-icon, then icon; falls back to faviconUrl.
    val bestFavicon: String?
        get() {
            pageMetaInfo?.favicons?.let { favicons ->
                val favicon = favicons.firstOrNull { it.rel == "android-touch-icon" }
                    ?: favicons.firstOrNull { it.rel == "apple-touch-icon" }
                    ?: favicons.firstOrNull { it.rel == "icon" }
                // A matching favicon with a null href falls through to faviconUrl; the next rel in
                // the order is not tried.
                favicon?.href?.let { return it }
            }
            return faviconUrl
        }

    var showSelectMark = false


    // ---------------------start gesture----------------------------
    private var touchDownX = -1f
    /**
     * Down position of the current gesture. It is used only while showSelectMark is on, to decide
     * whether the release was a tap.
     */
    private var touchDownY = -1f
    /**
     * Stays true until the finger moves more than 20 pixels on either axis from the down position.
     */
    private var tapCandidate = true

    /**
     * Filled by the parent in dispatchNestedPreScroll; index 1 holds the vertical pixels it
     * consumed.
     */
    private val nestedScrollConsumed = IntArray(2)
    private val nestedScrollOffset = IntArray(2)
    /**
     * Raw screen Y of the last down or move, so moves are measured in screen space even when the
     * parent shifts the view.
     */
    private var lastTouchY = 0
    /**
     * Obtained at the start of each gesture and recycled on up or cancel.
     */
    private var velocityTracker: VelocityTracker? = null
    /**
     * The scroller Y already reported by computeScroll; each frame's delta is taken against it.
     */
    private var lastScrollY = 0
    private val nestedScrollHelper = NestedScrollingChildHelper(this)

    init {
        // This block must stay after nestedScrollHelper's declaration. The setter delegates to the
        // helper, which is not yet set above it.
        isNestedScrollingEnabled = !SettingsStore.isNestedScrollDisabled()
    }

    private val scroller = OverScroller(context)
    private val minFlingVelocity: Int
    private val maxFlingVelocity: Int

    init {
        // Fling thresholds are scaled to the device. A release slower than the minimum starts no
        // fling.
        val configuration = ViewConfiguration.get(getContext())
        minFlingVelocity = configuration.scaledMinimumFlingVelocity
        maxFlingVelocity = configuration.scaledMaximumFlingVelocity
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        latestTouchEvent = event
        listener?.onWebPageTouch(this, event)
        // A second finger turns nested scrolling off. It stays off until
        // updateNestedScrollingEnabled or the setter enables it again.
        if(event.pointerCount > 1){
            isNestedScrollingEnabled = false
        }
        with(event){
            // While selection marks are shown, a release within 20 pixels of the down point is
            // rewritten to ACTION_CANCEL on the event itself. vtev is copied afterwards, so the
            // WebView sees a cancel and the CANCEL branch below runs instead of UP.
            if (showSelectMark){

            when (actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    tapCandidate = true
                    touchDownX = event.x
                    touchDownY = event.y
                }

                MotionEvent.ACTION_MOVE -> {
                    if (
                        abs(x-touchDownX) > 20.0f ||
                            abs(y-touchDownY) > 20.0f
                    ) {
                        tapCandidate = false
                    }
                }

                MotionEvent.ACTION_UP -> {
                    if (tapCandidate) {
                        action = MotionEvent.ACTION_CANCEL
                    }
                }
            }
        }
        }

        // Reuses the current gesture's tracker or obtains a new one; the !! uses below rely on
        // this step.
        velocityTracker?: VelocityTracker.obtain()?.let {
            velocityTracker = it
        }
        // A copy that can be offset for the parent's consumption without altering the received
        // event. Each path recycles it after use.
        val vtev = MotionEvent.obtain(event)
        var returnValue  = false
        // Matches the unmasked action, so pointer-down and pointer-up events of extra fingers fall
        // to the default path at the end.
        when(event.action){
            MotionEvent.ACTION_DOWN -> {
                // The script scales view pixels by body width over view width. For example, a
                // 360-wide body in a 1080-pixel view maps a touch at (540, 300) to (180, 100).
                // From that point it walks up through ancestors below BODY, looking for a fixed
                // position.
                val x = event.x
                val y = event.y
                // 자바스크립트 실행
                evaluateJavascript(
                    """
                    (function(){
                        var percent = document.body.clientWidth/${width}
                        var xPos = ${x.toInt()}*percent
                        var yPos = ${y.toInt()}*percent
                        var target = document.elementFromPoint(xPos, yPos);
                        var fixedElement = false
                        do {
                            var position = target.computedStyleMap().get('position').value
                           
                                if(position == 'fixed'){
                                    fixedElement = true;
                                    break;
                                }
                            target = target.parentElement;
                        } while (target != null && target.tagName != 'BODY');
                        return fixedElement;
                    })()
                """.trimIndent()
                ) { r ->
                    if(r == "true"){
                        // The answer arrives after this down event, so touchFixedElement can still
                        // be false during the first moves; UP and CANCEL reset it.
                        touchFixedElement = true
                    }
                }
                lastTouchY = event.rawY.toInt()
                // Begins a touch-type vertical nested scroll with the parent, which
                // stopNestedScroll on UP or CANCEL ends.
                startNestedScroll(View.SCROLL_AXIS_VERTICAL)

                velocityTracker!!.addMovement(vtev)
                // A touch during a running fling stops it, so the finger takes over from the
                // fling.
                scroller.computeScrollOffset()
                if(!scroller.isFinished){
                    scroller.abortAnimation()
                }
            }
            MotionEvent.ACTION_UP -> {
                touchFixedElement = false

                // Velocity in pixels per second, capped at the system maximum.
                velocityTracker!!.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                val velocityY = velocityTracker!!.yVelocity.toInt()
                if (Math.abs(velocityY) > minFlingVelocity) {
                    nestedScrollHelper.startNestedScroll(View.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH)
                    // Flings only the scroller's own position, with no vertical bounds, and
                    // computeScroll turns its steps into non-touch nested deltas. The velocity is
                    // negated because a downward swipe moves content toward the top.
                    scroller.fling(scrollX, scrollY, 0, -velocityY, 0, 0, Int.MIN_VALUE, Int.MAX_VALUE, 0, 0)

                    // Trigger a computeScroll cycle.
                    lastScrollY = scrollY
                    ViewCompat.postInvalidateOnAnimation(this)
                }
                // The touch-type nested scroll ends even when a fling continues, because the fling
                // runs under the non-touch type.
                stopNestedScroll()
                velocityTracker?.let {
                    it.recycle()
                    velocityTracker = null
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val y = event.rawY.toInt()
                // Positive when the finger moves up, meaning the content should scroll down.
                var dy = lastTouchY - y

                // The parent may take part of the move first. The copy is shifted by that amount
                // so the WebView only sees the remainder.
                if (dispatchNestedPreScroll(0, dy, nestedScrollConsumed, nestedScrollOffset)) {
                    dy -= nestedScrollConsumed[1]
                    vtev.offsetLocation(0f, nestedScrollConsumed[1].toFloat())
                }
                lastTouchY = y
                // At the top (scrollY 0) all of dy goes to the parent; otherwise only an overshoot
                // past the top does. For example, scrollY 30 with dy -50 leaves -20 unconsumed and
                // reports -30 consumed, while scrollY 30 with dy 10 leaves 0.
                val unconsumed = when (scrollY) {
                    0 -> dy
                    else -> {
                        val scrolledConsumedPixels = scrollY + dy
                        when {
                            scrolledConsumedPixels < 0 -> {
                                vtev.offsetLocation(0f, -scrolledConsumedPixels.toFloat())
                                scrolledConsumedPixels
                            }
                            else -> 0
                        }
                    }
                }

                velocityTracker!!.addMovement(vtev)

                // MOVE returns here after the WebView handles the shifted copy, so it never
                // reaches the shared call at the end.
                returnValue = super.onTouchEvent(vtev)
                dispatchNestedScroll(0, dy - unconsumed, 0, unconsumed, nestedScrollOffset)
                vtev.recycle()

                return returnValue
            }
            MotionEvent.ACTION_CANCEL -> {
                touchFixedElement = false
                stopNestedScroll()

                velocityTracker?.let {
                    it.recycle()
                    velocityTracker = null
                }
            }
        }


        // DOWN, UP, CANCEL and any other action reach the WebView through the copy exactly once
        // here.
        returnValue = super.onTouchEvent(vtev)
        vtev.recycle()
        return returnValue
    }
    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // The listener hears each overscroll after the WebView has handled it, with the same clamp
        // flags.
        listener?.onDisplayChanged(scrollX, scrollY, clampedX, clampedY)
    }

    /**
     * Each fling frame reports the scroller's Y change since lastScrollY, split as in ACTION_MOVE.
     * For example, scrollY 40 with dy -60 overshoots by 20, giving -40 consumed and -20
     * unconsumed. Posting another frame keeps the cycle going until the scroller finishes.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (scroller.computeScrollOffset()) {
            val x = scroller.currX
            val y = scroller.currY

            val dy = y - lastScrollY
            if (dy != 0) {
                var consumed: Int
                var unconsumed: Int
                val currentScrollY = scrollY
                if (currentScrollY == 0) {
                    consumed = 0
                    unconsumed = dy
                } else {
                    val scrolledPixels = currentScrollY + dy
                    if(scrolledPixels < 0){
                        consumed = -currentScrollY
                        unconsumed = scrolledPixels
                    } else {
                        consumed = dy
                        unconsumed = 0
                    }
                }
                nestedScrollHelper.dispatchNestedScroll(0, consumed, 0, unconsumed, null, ViewCompat.TYPE_NON_TOUCH)
            }
            lastScrollY = y
            ViewCompat.postInvalidateOnAnimation(this)
        } else {
            // When the fling ends, the non-touch nested scroll is closed and lastScrollY is reset
            // for the next fling.
            if(nestedScrollHelper.hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)){
                nestedScrollHelper.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
            }
            lastScrollY = 0
        }
    }

    /**
     * With keepPlay on, a GONE visibility is never passed on, so the WebView is not told it left
     * the window.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        if (!keepPlay) {
            super.onWindowVisibilityChanged(visibility)
        } else if (visibility != View.GONE) {
            // Keep the page playing while it is only hidden.
            super.onWindowVisibilityChanged(View.VISIBLE)
        }
    }


    // Nested Scroll implements------------------------------------------------------------------------------------------------------------------------------------------------------------------>

    fun updateNestedScrollingEnabled(fromTouchMove: Boolean, refreshParent: Boolean): Boolean {
        // The settings switch always wins. From a touch move, nested scrolling is on only with no
        // error, no web dialog and no fixed element under the finger. With refreshParent set, it
        // also needs content taller than the view, for example 2400 against 1800. Any other call
        // turns it off, since fromTouchMove is false there.
        if(SettingsStore.isNestedScrollDisabled()) {
            isNestedScrollingEnabled = false
        } else if (fromTouchMove) {
            if(pageErrorReceiveId == -1L && showWebDialog.not() && touchFixedElement.not()){
                if(refreshParent.not()){
                    isNestedScrollingEnabled = true
                } else {
                    isNestedScrollingEnabled = getWebContentHeight() > height
                }

            } else isNestedScrollingEnabled = false
        } else  isNestedScrollingEnabled = fromTouchMove
        return isNestedScrollingEnabled
    }

    /**
     * Touch-type only; flings use TYPE_NON_TOUCH on the helper directly.
     */
    override fun startNestedScroll(axes: Int) = nestedScrollHelper.startNestedScroll(axes, ViewCompat.TYPE_TOUCH)

    override fun stopNestedScroll() = nestedScrollHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH)

    override fun hasNestedScrollingParent() = nestedScrollHelper.hasNestedScrollingParent()

    override fun setNestedScrollingEnabled(enabled: Boolean) = nestedScrollHelper.setNestedScrollingEnabled(enabled)

    override fun isNestedScrollingEnabled() = nestedScrollHelper.isNestedScrollingEnabled

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?) = nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    /**
     * If the helper throws, the View implementation of the call is used instead.
     */
    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return try {
            nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
        } catch (e: Exception) {
            super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
        }
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean) = nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float) = nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY)

    // --------------------------------------------------------------------------------------------------------------------------------->

    fun getWebContentHeight(): Int {
        // The full scrollable height of the content in view pixels, taken from the WebView's
        // vertical scroll range.
        return computeVerticalScrollRange()
    }

    override fun onScrollChanged(l: Int, t: Int, oldL: Int, oldT: Int) {
        webViewScrollListener?.let {
            // Percent of the scrollable distance: content 3000 and view 1000 with top 500 give 25.
            // Content no taller than the view gives 0. scrollPercent is only updated while a
            // listener is set.
            val p = if (getWebContentHeight() > height) t.toFloat() * 100 / (getWebContentHeight() - height) else 0f
            val contentHeight = getWebContentHeight();

            it.onScrollChanged(
                l = l,
                t = t,
                oldl = oldL,
                oldt = oldT,
                scrolledPercent = p,
                contentHeight = contentHeight,
                webviewHeight = height
            )
            scrollPercent = p
        }
    
        super.onScrollChanged(l, t, oldL, oldT)
    }

    override fun stopLoading() {
        super.stopLoading()
        // After the WebView's own stop, the page's script is also asked to stop.
        evaluateJavascript("window.stop();", null)
    }

    /** Stops the page's auto scroll (PageScripts.autoScrollScript), which reports onAutoScroll(false). */
    fun stopAutoScroll() {
        evaluateJavascript("document.tmbStopAutoScroll && document.tmbStopAutoScroll()", null)
    }

    /** Shows the start page here (about:blank, as MainActivity.openHomePage). */
    fun showStartPage() {
        loadUrl("about:blank")
    }

    /**
     * Fills a new Bundle with the WebView's saved state and returns that bundle.
     */
    fun getState() = Bundle().run {
        saveState(this)
        this
    }

    fun getRotateState(): String {
        // Formats the view's transform and alpha values as one line of text.
        return "translationX : ${translationX}, scaleX : ${scaleX}, scaleY : ${scaleY}, alpha : ${alpha}, rotationY : ${rotationY}"
    }


}
