package com.sylevio.ufo_browser

import actions.BottomSheetCallback
import actions.HiddenSelectorsLoader
import actions.OpenNewPageTask
import actions.VisitRecorder
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Message
import android.view.MotionEvent
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.webkit.WebResourceErrorCompat
import app.browser.actions.WebPageHelpersKt
import app.script.WebPageListener
import app.ui.helpers.getThemeBackgroundColor
import app.ui.helpers.requestPermissions
import actions.BottomSheetType
import app.ui.dialog.JogEventListener
import actions.DelayedPageTask
import actions.MainAction
import actions.MainActionTask
import android.view.GestureDetector
import com.google.android.play.core.appupdate.AppUpdateManager
import java.util.Timer
import actions.PageRestoreTask
import actions.saveDownloadTask
import app.browser.actions.ToolbarFunction
import app.browser.actions.savePageStateCoroutine
import app.encoding2.BrowserActions
import app.ui.callbacks.buildPageListTask
import coil.load
import com.sylevio.ufo_browser.model.PageError
import com.sylevio.ufo_browser.ui.setting.SettingsActivity
import functional.invoke.UnaryFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.content.BroadcastReceiver
import android.os.Environment
import android.webkit.URLUtil
import actions.DownloadReceiver
import actions.MainCallback
import actions.MainViewSetup
import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import app.util.SettingsStore
import com.google.android.gms.ads.AdSize
import popups.PopupType
import androidx.lifecycle.lifecycleScope
import app.adapters.PageListAdapter
import app.adapters.ShortcutAdapter
import androidx.fragment.app.DialogFragment
import app.browser.BlockDao
import app.browser.HiddenDaoImpl
import app.browser.PageStore
import app.core.HostActivity
import app.core.MessageHandler
import app.data.AppDatabase2
import app.ui.dialog.PageInfoViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.sylevio.ufo_browser.databinding.ActivityMainBinding
import com.sylevio.ufo_browser.databinding.LayoutBottomExtFunctionBinding
import com.sylevio.ufo_browser.databinding.LayoutBottomHistoryListBinding
import com.sylevio.ufo_browser.databinding.LayoutBottomPageListBinding
import com.sylevio.ufo_browser.databinding.LayoutBottomPanelBinding
import com.sylevio.ufo_browser.databinding.LayoutBottomSheetBinding
import com.sylevio.ufo_browser.databinding.LayoutBottomShortcutListBinding
import com.sylevio.ufo_browser.databinding.LayoutErrorBinding
import com.sylevio.ufo_browser.databinding.LayoutFindBarBinding
import com.sylevio.ufo_browser.databinding.LayoutHeadBinding
import com.sylevio.ufo_browser.databinding.LayoutJogButtonBinding
import com.sylevio.ufo_browser.databinding.LayoutJogMenuBinding
import com.sylevio.ufo_browser.databinding.LayoutOverlayBinding
import com.sylevio.ufo_browser.databinding.LayoutPageListPanelBinding
import com.sylevio.ufo_browser.databinding.LayoutShortcutBinding
import com.sylevio.ufo_browser.databinding.LayoutShortcutListPanelBinding
import com.sylevio.ufo_browser.databinding.LayoutTouchBlockBinding
import com.sylevio.ufo_browser.db.AppDatabase
import com.sylevio.ufo_browser.db.entity.PageInfo
import com.sylevio.ufo_browser.model.LivePage
import com.sylevio.ufo_browser.view.webpage.WebPage
import download2.DownloadedFile
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.TimerTask

/** The browser's main screen: the address bar over the page container, with its panels and sheets. */
class MainActivity : HostActivity(), WebPageListener {
    /** The whole screen (activity_main). */
    lateinit var binding: ActivityMainBinding

    /**
     * The address bar: page title and URL, or the input while typing. It and the parts below come from the first
     * commit's factories (MainActionTask, MainAction), which inflate each from its ViewStub when it is first used.
     */
    val headLayoutBinding by lazy { MainActionTask(this, 17).invoke() as LayoutHeadBinding }
    val shortcutLayoutBinding by lazy { MainAction(this, 10).b() as LayoutShortcutBinding }
    /** The page list and the open-link panel: their stubs lie in their sheets, which are inflated first. */
    val pageListPanelBinding by lazy { bottomPageListBinding.let { MainAction(this, 7).b() as LayoutPageListPanelBinding } }
    val shortcutListPanelBinding by lazy { bottomShortcutListBinding.let { MainAction(this, 11).b() as LayoutShortcutListPanelBinding } }
    val bottomPageListBinding by lazy { MainActionTask(this, 4).invoke() as LayoutBottomPageListBinding }
    val bottomShortcutListBinding by lazy { MainActionTask(this, 5).invoke() as LayoutBottomShortcutListBinding }
    val bottomHistoryListBinding by lazy { MainActionTask(this, 3).invoke() as LayoutBottomHistoryListBinding }
    val bottomExtFunctionBinding by lazy { MainActionTask(this, 2).invoke() as LayoutBottomExtFunctionBinding }
    /** The ext-function sheet's page indicator, while that sheet shows pages (PageMetaUpdater moves it). */
    @JvmField var bottomExtFunction: controllers.BottomExtController? = null
    /** The full-screen video controls over the page, while a video plays full screen (the video updates go to it). */
    @JvmField var playerOverlay: app.ui.dialog.PlayerOverlayView? = null
    lateinit var bottomSheetLayoutBinding: LayoutBottomSheetBinding
    lateinit var bottomPanelBinding: LayoutBottomPanelBinding
    val touchBlockLayoutBinding by lazy { MainAction(this, 12).b() as LayoutTouchBlockBinding }
    lateinit var overlayBinding: LayoutOverlayBinding

    /** The thumb stick (jog button). */
    val jogButtonLayoutBinding by lazy { MainActionTask(this, 22).invoke() as LayoutJogButtonBinding }
    lateinit var jogMenuBinding: LayoutJogMenuBinding
    lateinit var errorLayoutBinding: LayoutErrorBinding
    lateinit var downloadBinding: com.sylevio.ufo_browser.databinding.LayoutDownloadStatusBinding

    /** The find-in-page bar. */
    val findBarBinding by lazy { MainActionTask(this, 15).invoke() as LayoutFindBarBinding }

    /** The find bar's view. */
    val findBar: View get() = findBarBinding.root

    /** The last find-in-page result, cleared when the find bar closes. */
    @JvmField
    var findResult: Any? = null

    // ---- pages ----

    /** Each page's scroll listener (MainAction kind 13). */
    val pageScrollListener by lazy { MainAction(this, 13).b() as actions.ActivityRef }

    /** The page shown, or null before the first page opens. */
    @JvmField
    var currentPage: WebPage? = null

    /** The settings as they were when the settings screen last returned. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    var currentSettings: Map<String, *> = MainActionTask(this, 1).invoke() as Map<String, *>

    /** The shown page's id, or 0 when no page is shown. */
    val currentPageId: Long
        get() = currentPage?.pageId ?: 0L

    /** Saved pages as the page list shows them. */
    @JvmField
    val pageList: MutableList<PageInfo> = ArrayList()

    /** Pages kept alive (WebPage objects) by page id. */
    val livePages: MutableMap<Long, LivePage> = app.filechooser.Cache(null, actions.MultiActionLambda.LIVE_PAGE_LOG, 1)

    @JvmField
    var pageListAdapter: PageListAdapter? = null

    /** The shortcut grid's adapter, once MainViewSetup has set it. */
    val shortcutAdapter: ShortcutAdapter?
        get() = shortcutLayoutBinding.listOfShortcut.adapter as? ShortcutAdapter

    /** The search results' adapter of a new page's address input. */
    @JvmField
    var searchAdapterOfNewPage: app.adapters.SearchResultAdapter? = null

    /** The open bottom sheet dialog (context menu, selection sheet), to dismiss it before another opens. */
    @JvmField
    var bottomSheet: DialogFragment? = null

    /** Where page states are archived as `<pageId>.bundle`. */
    val bundleDir by lazy { MainActionTask(this, 6).invoke() as File }

    /** The system's download service. */
    val downloadManager by lazy { MainActionTask(this, 11).invoke() as DownloadManager }

    // ---- coroutines, data ----

    /** Coroutines tied to this screen's lifecycle. */
    val activityScope: CoroutineScope
        get() = lifecycleScope

    val database: AppDatabase by lazy { AppDatabase.getInstance(this) }
    val pageDao: PageStore
        get() = database.pageStore()
    val hiddenDao: HiddenDaoImpl
        get() = database.hiddenDao()
    val blockDao: BlockDao
        get() = database.blockDao()

    val pageInfoViewModel: PageInfoViewModel by lazy {
        ViewModelProvider(this).get(PageInfoViewModel::class.java).also { it.repository = AppDatabase2(database) }
    }

    /** The in-app update manager that TheApplication built on the store (update checks and flows). */
    val appUpdateManager: AppUpdateManager get() = common.InAppManagerHolder.manager

    /** Duration of the screen's show/hide animations, in ms (the platform's short one). */
    val animationDuration by lazy { MainActionTask(this, 14).invoke() as Long }

    /** The page scroll's animation (the platform's long duration) and the auto-scroll bar's (medium), in ms. */
    val pageAnimationDuration by lazy { MainActionTask(this, 12).invoke() as Long }
    val autoScrollDuration by lazy { MainActionTask(this, 13).invoke() as Long }

    // ---- blocking / hiding ----

    /** Hosts the user blocked. */
    @JvmField
    var blockedHosts: List<String> = emptyList()

    /** Hidden-element selectors, scripts and styles by host. */
    @JvmField
    val hiddenSelectors: MutableMap<String, List<String>> = HashMap()
    @JvmField
    val hiddenScripts: MutableMap<String, String> = HashMap()
    @JvmField
    val hiddenStyles: MutableMap<String, String> = HashMap()

    /** Hosts already judged blocked / allowed for the current settings. */
    @JvmField
    val blockedHostCache: MutableSet<String> = HashSet()
    @JvmField
    val allowedHostCache: MutableSet<String> = HashSet()

    /** Hosts exempt from blocking. */
    @JvmField
    val whiteList: MutableSet<String> = HashSet()

    // ---- UI state ----

    @JvmField
    var bottomSheetType: BottomSheetType = BottomSheetType.BOTTOM_SHEET_NONE
    /** Runs once the current page switch ends. */
    @JvmField
    var pendingCallback: (() -> Any?)? = null
    @JvmField
    var pendingSheetAction: Any? = null
    @JvmField
    var pendingBackAction: Any? = null
    @JvmField
    var overlayTimer: TimerTask? = null
    @JvmField
    var pendingHeightCheck: Runnable? = null
    @JvmField
    var pendingAnimator: ObjectAnimator? = null
    @JvmField
    var scaleAnimator: Animator? = null
    @JvmField
    var isBlocked = false
    @JvmField
    var isFlipped = false
    @JvmField
    var isSelectorOpen = false
    @JvmField
    var touchBlocked = false

    /** True when the thumb stick sits on the right edge (one-handed use: panels and the scaled page keep to that side). */
    @JvmField
    var isJogRightPosition = false

    /** Page touches go through this detector (double tap, taps on phone numbers): MainActionTask kind 23 builds it. */
    val gestureDetector: GestureDetector by lazy { MainActionTask(this, 23).invoke() as GestureDetector }

    /**
     * The thumb stick's small size, which the three-finger switch toggles it to (ThumbStickDragListener.restoreScale).
     * The tree gives no value for it; 0.7 is ours.
     */
    @JvmField
    var thumbStickScale = 0.7f

    /** The thumb stick's place on the left / right edge, and its menu's, as constraint sets of their layouts. */
    @JvmField
    val jogLeftConstraints = ConstraintSet()
    @JvmField
    val jogRightConstraints = ConstraintSet()
    @JvmField
    val leftJogMenuSet = ConstraintSet()
    @JvmField
    val rightJogMenuSet = ConstraintSet()

    /** Gets the thumb stick menu's result (MainCallback kind 4) while the menu is open. */
    @JvmField
    var jogMenuCallback: MainCallback? = null

    /** Gets the thumb stick's next jog event, once (MainCallback clears it when it fires). */
    @JvmField
    var jogEventListener: JogEventListener? = null

    /** The bottom sheet callback of the sheet being shown, while it runs. */
    @JvmField
    var activeSheetCallback: BottomSheetCallback? = null

    /** Where snackbars are anchored: the page area. */
    lateinit var snackbarAnchor: View

    /** The banner size of the shortcut page's ad. */
    val adSize: AdSize
        get() = AdSize.BANNER

    /** Handed to each page snackbar (ScrollSetting.scrollHelper); nothing in this build sets one. */
    @JvmField
    var nestedScrollHelper: Any? = null

    /** The popup shown over the page, if any. */
    private var popupWindow: PopupWindow? = null

    /** Views hidden while the address is edited. */
    @JvmField
    val hiddenViews: MutableSet<View> = LinkedHashSet()

    /** Downloads in progress: DownloadManager id -> file path. */
    @JvmField
    val pendingDownloads: MutableMap<Long, String> = HashMap()

    /** The page's file chooser waiting for the picked files. */
    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /** True while a page loads. */
    var isPageLoading = false
        private set

    /** The screen's message loop: load-finished and blind-tick messages (MessageHandler kind 5). */
    private val messageHandler = MessageHandler(this, Looper.getMainLooper(), 5)
    val loadFinishedMessage = 1
    val blindTickMessage = 2

    /** Ticks counted while the blind (the cover shown over the page) is up, and its text. */
    @JvmField
    var blindTickCount = 0
    @JvmField
    var blindMessage = ""

    /** The toolbar function shown as the address bar's launch button, if any. */
    var activeFunction: ToolbarFunction? = null
        private set

    private var launchPageId = 0L
    private var selectedPageId = 0L

    // ---- launchers: the results go to MainCallback's kinds ----

    /** The first-run setup wizard (InitializeActivity). */
    @JvmField
    val initializeLauncher: ActivityResultLauncher<Intent> = startForResult(0)
    @JvmField
    val settingsLauncher: ActivityResultLauncher<Intent> = startForResult(1)
    @JvmField
    val hiddenLauncher: ActivityResultLauncher<Intent> = startForResult(5)
    @JvmField
    val blockSiteLauncher: ActivityResultLauncher<Intent> = startForResult(4)

    /** The hidden-rule editor; a returned rule is stored and applied (MainCallback kind 2). */
    @JvmField
    val hiddenRuleEditLauncher: ActivityResultLauncher<Intent> = startForResult(2)

    /** Bookmarks, history and the QR scanner: a returned link opens (MainCallback kind 3). */
    @JvmField
    val linkLauncher: ActivityResultLauncher<Intent> = startForResult(3)

    /** The saved-pages screen: a returned page info is shown. */
    @JvmField
    val pageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val info = result.data?.getParcelableExtra<PageInfo>("extraSelectPageInfo")
            if (result.resultCode == RESULT_OK && info != null) restorePage(info, false) { null }
        }

    /** The settings screen; on return the changed settings are applied (MainCallback kind 6). */
    @JvmField
    val settingLauncher: ActivityResultLauncher<Intent> = startForResult(6)

    /** The page's file chooser (FileChooserHandler: files, camera, gallery): the picked Uris go to filePathCallback (MainCallback's default kind). */
    @JvmField
    val fileChooserLauncher: ActivityResultLauncher<WebChromeClient.FileChooserParams> =
        registerForActivityResult(app.filechooser.FileChooserHandler(), resultCallback<Array<Uri>?>(-1))

    private val downloadReceiver = DownloadReceiver(this, 0)
    private val downloadCompleteReceiver = DownloadReceiver(this, 1)

    /** Per-download completion receivers still waiting for their download. */
    private val downloadDoneReceivers = HashSet<BroadcastReceiver>()

    @Suppress("UNCHECKED_CAST")
    private fun <T> resultCallback(kind: Int): ActivityResultCallback<T> =
        MainCallback(this, kind) as ActivityResultCallback<T>

    private fun startForResult(kind: Int): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback<ActivityResult>(kind))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        bottomSheetLayoutBinding = LayoutBottomSheetBinding.bind(findViewById(R.id.layoutBottomSheet))
        bottomPanelBinding = LayoutBottomPanelBinding.bind(findViewById(R.id.layoutBottomPanel))
        overlayBinding = LayoutOverlayBinding.bind(findViewById(R.id.layoutOverlay))
        jogMenuBinding = LayoutJogMenuBinding.bind(findViewById(R.id.layoutJogMenu))
        errorLayoutBinding = LayoutErrorBinding.bind(findViewById(R.id.layoutError))
        downloadBinding = com.sylevio.ufo_browser.databinding.LayoutDownloadStatusBinding.bind(findViewById(R.id.layoutDownloadStatus))

        snackbarAnchor = binding.pageContainer
        binding.autoScrollLayout.setCancelClickListener { MainActionTask(this, 19).invoke() }
        binding.toolbarLayout.addOnOffsetChangedListener(actions.AppBarScrollListener(this))
        prepareJogSwitch()
        initJogButton()
        initEdgeDrag()
        setupMenus()
        MainViewSetup(this).setup()
        registerReceiverCompat(downloadReceiver, IntentFilter("actionDownloadSuccess").apply {
            addAction("actionDownloadFail")
            addAction("actionUrlOpenFail")
        })
        registerReceiverCompat(downloadCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        activityScope.launch(Dispatchers.IO) { actions.BlockHostLoader(this@MainActivity) {}.load() }
        startMobileAds()
        // First run: the setup wizard comes first, and its result (MainCallback kind 0) opens the intent or finishes.
        if (SettingsStore.isAccessGranted()) {
            startUpdateCheck()
            handleIntent(intent)
        } else initializeLauncher.launch(Intent(this, com.sylevio.ufo_browser.initialize.InitializeActivity::class.java).putExtra("extraOriginIntent", intent))
    }

    private fun registerReceiverCompat(receiver: BroadcastReceiver, filter: IntentFilter) {
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        else registerReceiver(receiver, filter)
    }

    override fun onDestroy() {
        unregisterReceiver(downloadReceiver)
        unregisterReceiver(downloadCompleteReceiver)
        for (receiver in downloadDoneReceivers) unregisterReceiver(receiver)
        downloadDoneReceivers.clear()
        super.onDestroy()
    }

    override fun onBackPressed() {
        handleBack(false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /** Handles the intent the screen was started with again. */
    fun handleAction() = handleIntent(intent)

    /**
     * Opens the link an intent carries (VIEW data or a shared text) in a new page whose origin is the shown page
     * (LoadUrlTask: Back on it returns there and leaves the program); when none and no page is shown, the page last
     * saved (keyCurrentPageId, set by SaveCurrentPageCoroutine) comes back through PageInfoLoader, or the home page opens.
     */
    @Suppress("UNCHECKED_CAST")
    fun handleIntent(intent: Intent?) {
        val url = intent?.dataString ?: intent?.getStringExtra(Intent.EXTRA_TEXT)
        val savedPageId = SettingsStore.prefs.getLong("keyCurrentPageId", 0L)
        if (url != null) activityScope.launch(block = actions.LoadUrlTask(url, this, false, null) as suspend CoroutineScope.() -> Unit)
        else if (currentPage == null && savedPageId != 0L) activityScope.launch { actions.PageInfoLoader(this@MainActivity, savedPageId).load() }
        else if (currentPage == null) openHomePage()
    }

    // ---- pages ----

    /**
     * Loads url (sourceUrl shown in the bar until the page gives its title): in a new page when newTab is set or no
     * page is shown, else in the current page. originPageId is the page a new page was opened from.
     */
    @JvmOverloads
    fun openUrl(
        url: String, tabId: Long = 0L, sourceUrl: String? = null, newTab: Boolean = false,
        originPageId: Long = 0L, passAllBlock: Boolean = false
    ) {
        val task = OpenNewPageTask(this, newTab, sourceUrl ?: "", url, passAllBlock, tabId, originPageId, null)
        @Suppress("UNCHECKED_CAST")
        activityScope.launch(block = task as suspend CoroutineScope.() -> Unit)
    }

    /** A page of another domain (url) comes next: its block state, with the page's pass-all-block flag. */
    fun loadNormalizedUrl(url: String, passAllBlock: Boolean) {
        updateBlockState(url, passAllBlock)
    }

    /**
     * Opens url in a new page, a child of the shown page (Back returns to it); in the background when
     * loadInBackground: the new page is saved for the page list, the shown page stays in front and a snackbar says so.
     */
    @JvmOverloads
    fun openPage(url: String, title: String? = null, loadInBackground: Boolean = false) {
        val shown = currentPage
        openUrl(url, tabId = currentPageId, sourceUrl = title, newTab = true)
        if (loadInBackground && shown != null) {
            currentPage?.let { savePageState(it) }
            showPage(shown, false)
            refreshPage(shown)
            showSnackbar(R.string.open_url_on_background)
        }
    }

    /** A fresh page in place of a saved one that was not found (PageInfoLoader, LoadLatestPageTask). */
    fun createNewPage() = openHomePage()

    /** Puts page into the page container in place of the current one (the page a restart shows); reload loads it again. */
    fun showPage(page: WebPage, reload: Boolean) {
        val container = binding.webContainer
        val old = currentPage
        if (old != null && old !== page) {
            container.removeView(old)
            livePages[old.pageId] = LivePage(System.currentTimeMillis(), old)
        }
        livePages.remove(page.pageId)
        if (page.parent == null) container.addView(page)
        currentPage = page
        SettingsStore.setCurrentPageId(page.pageId)
        if (reload) page.reload()
    }

    /** Removes page (shown or kept alive) and destroys it, then runs callback. */
    fun closeWebPage(page: WebPage, callback: () -> Unit) {
        livePages.remove(page.pageId)
        if (currentPage === page) {
            binding.webContainer.removeView(page)
            currentPage = null
        }
        page.destroy()
        callback()
    }

    /** Opens the start page (about:blank when none is set). */
    fun openHomePage() {
        openUrl(SettingsStore.getHomeUrl().ifEmpty { "about:blank" })
    }

    /** Shows page in the bar (its meta title first) and asks it for its meta info again (PageScripts.metaInfoScript). */
    fun refreshPage(page: WebPage) {
        if (page === currentPage) {
            BrowserActions.setTitleAndUrl(this, page.pageMetaInfo?.title ?: page.title ?: "", page.url ?: "")
            updateFavicon(page.url ?: "", page.faviconUrl)
        }
        page.evaluateJavascript(app.script.PageScripts.metaInfoScript, null)
    }

    /** A load started, or ended: the end goes through the message loop (finishLoading, page state, error). */
    fun setLoadingState(loading: Boolean) {
        if (loading) {
            isPageLoading = true
            binding.progressBar.visibility = View.VISIBLE
        } else {
            messageHandler.sendEmptyMessage(loadFinishedMessage)
        }
    }

    fun finishLoading() {
        isPageLoading = false
        binding.progressBar.visibility = View.GONE
    }

    /** How long to wait before focusing an input and showing the keyboard: until the panel animation ends. */
    fun focusDelay(): Long = animationDuration

    /** The next blind tick, a second from now. */
    fun scheduleBlindTick() {
        messageHandler.sendEmptyMessageDelayed(blindTickMessage, 1000L)
    }

    fun setLaunchPageId(id: Long) {
        launchPageId = id
    }

    fun setSelectedPageId(id: Long) {
        selectedPageId = id
    }

    /** Whether the page may show content from blocked hosts. */
    fun updateBlockState(url: String, passAll: Boolean) {
        currentPage?.passAllBlock = passAll
    }

    /** Shows the error view for url with desc. */
    fun showErrorPage(url: String, desc: String) {
        errorLayoutBinding.root.visibility = View.VISIBLE
        errorLayoutBinding.root.tag = "$url\n$desc"
        errorLayoutBinding.errorUrl.text = url
        errorLayoutBinding.errorDescription.text = desc
    }

    fun setBarColor(color: Int) {
        headLayoutBinding.root.setBackgroundColor(color)
        window.statusBarColor = color
    }

    fun setUrlBarVisible(visible: Boolean) {
        binding.toolbarLayout.setExpanded(visible, true)
    }

    fun setWebTouchEnabled(enabled: Boolean) {
        touchBlockLayoutBinding.root.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    fun setOverlayVisible(visible: Boolean) {
        overlayBinding.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun dismissAddressInput() {
        headLayoutBinding.pageTitleEdit.clearFocus()
    }

    fun showSnackbar(textId: Int) {
        Snackbar.make(binding.coordinatorLayout, textId, Snackbar.LENGTH_SHORT).show()
    }

    /** Runs fn on the main thread after the current work (the first commit's coroutine body InvokeCallbackTask). */
    @Suppress("UNCHECKED_CAST")
    fun runCallback(fn: () -> Any?) {
        activityScope.launch(Dispatchers.Main, block = actions.InvokeCallbackTask(functional.invoke.NullaryFunction { fn() }, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Runs fn on the main thread after the current work; it gets true, the screen being ready (SetTrueCoroutine). */
    @Suppress("UNCHECKED_CAST")
    fun runCallback(fn: (Boolean) -> Any?) {
        activityScope.launch(Dispatchers.Main, block = actions.SetTrueCoroutine(UnaryFunction { fn(it as Boolean) }, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Shows the saved page info: its live page when kept, else its saved state, else loads its URL (PageRestoreTask). */
    fun restorePage(info: PageInfo, reload: Boolean, notFound: (Any?) -> Any?) {
        val callback = notFound as? UnaryFunction ?: object : UnaryFunction {
            override fun invoke(arg1: Any?): Any? = notFound(arg1)
        }
        runOnUiThread(PageRestoreTask(this, info, reload, callback))
    }

    /** Opens info's URL in a new page carrying info's id; onComplete gets info, or the page list is told when the URL is missing. */
    @JvmOverloads
    fun loadPageInfo(info: PageInfo, scrollToTop: Boolean = false, onComplete: ((Any?) -> Any?)? = null) {
        val url = info.url
        if (url.isNullOrEmpty()) {
            onComplete?.invoke(info)
            return
        }
        val page = WebPage(this, null, android.R.attr.webViewStyle, info.id, info.parentId, info.textZoom).also { it.attach(this); it.listener = this }
        page.loadUrl(url)
        showPage(page, false)
        if (scrollToTop) page.scrollTo(0, 0)
        onComplete?.invoke(info)
    }

    /** Shows `to` in place of `from` (reverse: the switch goes backwards), then runs onEnd. */
    fun swapPages(from: WebPage, to: WebPage, reverse: Boolean, onEnd: () -> Any?) {
        if (currentPage !== from && from.parent != null) binding.webContainer.removeView(from)
        showPage(to, false)
        onEnd()
    }

    /** Shows the page with pageId and its title and URL: its live page, else its saved one (PageInfoOpener); onEnd runs after. */
    fun switchToPage(pageId: Long, animate: Boolean, onEnd: () -> Any?) {
        val live = livePages[pageId]
        if (live != null) {
            showPage(live.page, false)
            refreshPage(live.page)
            onEnd()
        } else {
            activityScope.launch { actions.PageInfoOpener(this@MainActivity, pageId, false) { onEnd() }() }
        }
    }

    /** Back from a page opened for another app: closes page; onEnd (BackgroundTask kind 4) shows its origin. */
    fun returnToOrigin(page: WebPage, onEnd: () -> Any?) {
        closeWebPage(page) { onEnd() }
    }

    /** Back from a child page: closes page and shows its parent; onEnd gets whether the parent was found. */
    fun openParentPage(page: WebPage, parentId: Long, onEnd: (Any?) -> Any?) {
        val found = livePages.containsKey(parentId) || pageList.any { it.id == parentId }
        if (found) {
            closeWebPage(page) {}
            switchToPage(parentId, true) {}
        }
        onEnd(found)
    }

    /** Puts url in the address bar for page (when it is the shown page). */
    fun location(url: String, page: WebPage, editing: Boolean) {
        if (page !== currentPage) return
        headLayoutBinding.urlEdit.setText(url)
        if (editing) headLayoutBinding.pageTitleEdit.setText(url)
    }

    /** Brings the address bar in line with the shown page after a navigation. */
    @JvmOverloads
    fun updateNavigation(event: Any? = null) {
        updatePageState(currentPage, event?.toString())
    }

    /**
     * Shows page's title and URL in the address bar when page is the shown page, on the main thread (the page's script
     * calls it from its own); its content height is checked once
     * no check is pending (WebPageRefreshTask: the bar shows when the content fits, and the page's nested scrolling).
     */
    @JvmOverloads
    fun updatePageState(page: WebPage? = currentPage, reason: String? = null): Unit = runOnUiThread {
        if (page != null && pendingHeightCheck == null) actions.WebPageRefreshTask(this, page, 0).let { pendingHeightCheck = it; binding.root.post(it) }
        if (page == null || page !== currentPage) return@runOnUiThread
        headLayoutBinding.titleText.text = page.title ?: ""
        headLayoutBinding.urlEdit.setText(page.url ?: "")
    }

    /** Closes an open panel or the address input; true when back was used up so. */
    fun consumeBackPress(unused: Any?): Boolean {
        // The page-list and shortcut-list panels stay shown under their sheets (MainViewSetup); the shortcut panel is an overlay.
        if (shortcutLayoutBinding.root.visibility == View.VISIBLE) {
            closeSearchBar()
            return true
        }
        if (headLayoutBinding.pageTitleEdit.hasFocus()) {
            dismissAddressInput()
            return true
        }
        return false
    }

    /**
     * Back's first step: closes what lies over the page and the panels — the full-screen video, the popup,
     * or the open bottom sheet. True when back was used up so.
     */
    fun dismissOverlays(): Boolean {
        playerOverlay?.let { it.closeView.invoke(); return true }
        if (jogMenuBinding.root.visibility == View.VISIBLE) {
            dismissMenu(null)
            return true
        }
        val popup = popupWindow
        if (popup != null && popup.isShowing) {
            popup.dismiss()
            return true
        }
        val sheet = when (bottomSheetType) {
            BottomSheetType.BOTTOM_SHEET_EXT -> bottomExtFunctionBinding.bottomExtFunctionBase
            BottomSheetType.BOTTOM_SHEET_PAGE_LIST -> bottomPageListBinding.bottomPageListBase
            BottomSheetType.BOTTOM_SHEET_HISTORY -> bottomHistoryListBinding.bottomHistoryListBase
            BottomSheetType.BOTTOM_SHEET_OPEN_LINK -> bottomShortcutListBinding.bottomShortcutListBase
            else -> return false
        }
        // As the page list's close button: the sheet's callbacks stay on and fade its backdrop out with it.
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_HIDDEN
        onBottomSheetClosed(true)
        return true
    }

    /** Leaves the address input: back to page mode. */
    fun closeSearchBar() = setSearchMode(false)

    /** Back: BrowserActions.goBack; the task goes to the background when nothing is left to go back to (force: finish instead). */
    fun handleBack(force: Boolean) {
        BrowserActions.goBack(this, object : UnaryFunction {
            override fun invoke(arg1: Any?): Any? {
                if (arg1 == false) {
                    if (force) finish() else moveTaskToBack(true)
                }
                return Unit
            }
        })
    }

    /** Empties the page state shown around the page: error view and loading bar. */
    fun resetPageState() {
        errorLayoutBinding.root.visibility = View.GONE
        setLoadingState(false)
    }

    /** Shows the page list again after pages changed. */
    fun updatePageList(animate: Boolean) {
        pageListAdapter?.notifyDataSetChanged()
    }

    /** Fills pageList from the saved pages (buildPageListTask). */
    fun preparePageList() {
        activityScope.launch(Dispatchers.Main) { buildPageListTask(this@MainActivity, System.currentTimeMillis()) }
    }

    /**
     * Saves page's state to `<pageId>.bundle` and its info to the page table (SaveCurrentPageCoroutine), as it
     * leaves the screen; once saved, the page shown by then is again the one a restart shows.
     */
    fun savePageState(page: WebPage) {
        WebPageHelpersKt.checkPopupAndSave(page, UnaryFunction { SettingsStore.setCurrentPageId(currentPageId) }, this)
    }

    /** Shows the page's icon (faviconUrl, or none) in the address bar. */
    fun updateFavicon(url: String, faviconUrl: String?) {
        if (faviconUrl.isNullOrEmpty()) headLayoutBinding.pageIcon.setImageDrawable(null)
        else headLayoutBinding.pageIcon.load(faviconUrl)
    }

    /** Shows a page error posted by the page script. */
    fun showErrorPage(error: PageError) {
        currentPage?.pageError = error
        showErrorPage(error.title, error.content)
    }

    fun hideBlind() {
        binding.blind.visibility = View.GONE
    }

    /** Closes the thumb stick's menu (ends the jog view's flush-drag mode), then runs then. */
    fun dismissMenu(then: (() -> Any?)?) {
        binding.jogMenu.flushDragMode = false
        binding.jogMenu.visibility = View.GONE
        jogMenuBinding.root.visibility = View.GONE
        then?.invoke()
    }

    /** Opens the thumb stick's menu at its first page, on the side away from the stick, over a layer that closes it when touched. */
    fun showJogMenu() {
        jogMenuBinding.menuPager.adapter!!.notifyDataSetChanged()
        jogMenuBinding.menuPager.setCurrentItem(0, false)
        jogMenuBinding.lockIcon.setImageResource(R.drawable.ic_func_job_menu)
        (if (isJogRightPosition) rightJogMenuSet else leftJogMenuSet).applyTo(jogMenuBinding.root)
        binding.jogMenu.visibility = View.VISIBLE
        jogMenuBinding.root.visibility = View.VISIBLE
    }

    /** Opens the sheet of extra page functions (the options menu): the toolbar functions' icons (MainActionTask kind 24, built when first shown). */
    fun showOptionMenu() {
        dismissMenu(null)
        if (bottomExtFunctionBinding.recyclerView.adapter == null) bottomExtFunctionBinding.recyclerView.adapter = MainActionTask(this, 24).invoke() as androidx.recyclerview.widget.RecyclerView.Adapter<*>
        bottomSheetType = BottomSheetType.BOTTOM_SHEET_EXT
        bottomExtFunctionBinding.bottomExtFunctionBase.expandBottomSheet(binding.dimOverlay) {}
    }

    /** Moves the thumb stick to (x, y) from the bottom-left corner of the screen area. */
    fun setJogPosition(x: Int, y: Int, animate: Boolean) {
        val jog = jogButtonLayoutBinding.jogButtonContainer
        val targetX = x.toFloat()
        val targetY = (binding.root.height - y - jog.height).toFloat()
        if (animate) jog.animate().x(targetX).y(targetY).setDuration(animationDuration).start()
        else {
            jog.x = targetX
            jog.y = targetY
        }
    }

    /** Hides the settings (extra functions) sheet. */
    fun hideSettingMain() {
        bottomExtFunctionBinding.bottomExtFunctionBase.hideBottomSheet {}
    }

    /** Sets the function offered by the address bar's launch button (null: none). */
    fun setActiveFunction(function: ToolbarFunction?) {
        activeFunction = function
        headLayoutBinding.launchFunc.visibility = if (function == null) View.GONE else View.VISIBLE
    }

    /** Brings the address bar up to date: page count, title and URL. */
    fun updateToolbar(animate: Boolean) {
        headLayoutBinding.pageCountText.text = (livePages.size + if (currentPage != null) 1 else 0).toString()
        updatePageState()
    }

    /** Applies action to the shown page. */
    fun handlePageAction(action: (WebPage) -> Any?) {
        currentPage?.let { action(it) }
    }

    /** A bottom sheet closed: its dim goes; resetType forgets which sheet was open. */
    fun onBottomSheetClosed(resetType: Boolean) {
        binding.dimOverlay.visibility = View.GONE
        if (resetType) bottomSheetType = BottomSheetType.BOTTOM_SHEET_NONE
    }

    /** Shows the overlay again after a while without touches (DelayedPageTask). */
    fun scheduleOverlayTimer() {
        overlayTimer?.cancel()
        overlayTimer = DelayedPageTask(this, 1).also { Timer().schedule(it, OVERLAY_DELAY_MS) }
    }

    /** The overlay must stay as it is while touches are blocked or a sheet is open. */
    fun isOverlayLocked(): Boolean = touchBlocked || bottomSheetType != BottomSheetType.BOTTOM_SHEET_NONE

    /** Re-reads the settings and applies them to the screen (MainActionTask kind 0). */
    @JvmOverloads
    fun refreshSettings(unused: Any? = null) {
        MainActionTask(this, 0).invoke()
    }

    /**
     * Search mode (true: words or an address were sent; the search views show, unfocused, as ActionHandler kind 2 leaves
     * them) or page mode (false: a page opens; the title, URL and icon show). Callers on other threads
     * (AddressInputCoroutine) are handed to the UI thread in the order they call, so the page that opens next ends
     * in page mode.
     */
    fun setSearchMode(searched: Boolean): Unit = runOnUiThread {
        if (searched) actions.ActionHandler(this, 2).invoke(androidx.transition.AutoTransition())
        else {
            dismissAddressInput()
            for (view in searchModeViews()) view.visibility = View.GONE
            for (view in normalModeViews()) view.visibility = View.VISIBLE
        }
    }

    /** Shows (on) or hides the shortcut panel. */
    fun setShortcutMode(on: Boolean) {
        shortcutLayoutBinding.root.visibility = if (on) View.VISIBLE else View.GONE
    }

    /** A page switch animation ended: the page area is back in place. */
    fun finishPageAnimation() {
        binding.slideView.visibility = View.GONE
        binding.webContainer.translationX = 0f
        binding.webContainer.alpha = 1f
    }

    /** The page area returns to full size. */
    fun restoreLayout() {
        binding.webContainer.scaleX = 1f
        binding.webContainer.scaleY = 1f
    }

    /** The hide animation ended: the dim goes. */
    fun onHideAnimationEnd() {
        binding.dimOverlay.visibility = View.GONE
        finishPageAnimation()
    }

    /** Whether the address bar is fully shown. */
    fun isToolbarShown(): Boolean = binding.toolbarLayout.top == 0 && binding.toolbarLayout.height > 0

    /** Whether the shown page may be zoomed. */
    fun isZoomAllowed(): Boolean = currentPage?.settings?.supportZoom() ?: false

    /** Views shown while the address is edited (search mode): the input, btnShortcut that clears it, the shortcut page. */
    fun searchModeViews(): Iterable<View> =
        listOf(headLayoutBinding.pageTitleEdit, headLayoutBinding.pageTitleEditClear, headLayoutBinding.btnShortcut, shortcutLayoutBinding.root)

    /** Views shown while a page is browsed, hidden in search mode: the page's icon, title and URL, and btnPageMenu. */
    fun normalModeViews(): Iterable<View> =
        listOf(headLayoutBinding.ckLayout, headLayoutBinding.btnPageMenu)

    /** The layer over the page (thumb stick marker). */
    fun overlayView(): View = overlayBinding.root

    /** Moves the thumb stick to (x, y) on screen; save keeps the spot as its position. */
    fun moveThumbStick(x: Float, y: Float, save: Boolean) {
        val jog = jogButtonLayoutBinding.jogButtonContainer
        jog.x = x
        jog.y = y
        if (save) isJogRightPosition = x + jog.width / 2f > binding.root.width / 2f
    }

    /** After a batch delete: the grid's controls are back and delete mode ends. */
    fun showShortcutEdit(adapter: ShortcutAdapter) {
        app.address.ShowShortcutEditCoroutine(this, adapter, null).f(Unit)
    }

    /** Builds the left / right constraint sets from the layouts as they are now, before the thumb stick switches sides. */
    fun prepareJogSwitch() {
        applyJogPadding()
        sideSets(jogButtonLayoutBinding.root, jogButtonLayoutBinding.jogButtonContainer.id, jogLeftConstraints, jogRightConstraints)
        // The menu keeps to the side away from the stick, where MenuClickListener kind 0's drag area lies.
        sideSets(jogMenuBinding.root, jogMenuBinding.menuPager.id, rightJogMenuSet, leftJogMenuSet)
    }

    /** The stick keeps the thumbstick settings' distances from the side and bottom edges (keyJogHorizontalPadding, keyJogBottomPadding, in dp). */
    fun applyJogPadding() {
        val side = app.util.dpToPx(this, SettingsStore.prefs.getInt("keyJogHorizontalPadding", 0)).toInt()
        jogButtonLayoutBinding.root.setPadding(side, 0, side, app.util.dpToPx(this, SettingsStore.prefs.getInt("keyJogBottomPadding", 0)).toInt())
    }

    private fun sideSets(root: androidx.constraintlayout.widget.ConstraintLayout, viewId: Int, left: ConstraintSet, right: ConstraintSet) {
        left.clone(root)
        left.clear(viewId, ConstraintSet.END)
        left.connect(viewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        right.clone(root)
        right.clear(viewId, ConstraintSet.START)
        right.connect(viewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
    }

    /** Puts the thumb stick on the right (true) or left edge. */
    fun setJogRightPosition(right: Boolean) {
        isJogRightPosition = right
    }

    /** Applies the chosen font again: the pages restyle when they load next, the shown one now. */
    fun applyFont() {
        for (live in livePages.values) live.page.appliedFontStyle = false
        currentPage?.let {
            it.appliedFontStyle = false
            it.reload()
        }
    }

    /** Puts the chosen font (keyFontName, while keyUseCustomFont is on) on the page's text, once a load. */
    fun applyFontStyle(page: WebPage) {
        val file = java.io.File(filesDir, SettingsStore.preferences.getString("keyFontName", null) ?: return)
        if (page.appliedFontStyle || !SettingsStore.preferences.getBoolean("keyUseCustomFont", false) || !file.isFile) return
        page.appliedFontStyle = true
        val font = android.util.Base64.encodeToString(file.readBytes(), android.util.Base64.NO_WRAP)
        page.evaluateJavascript("(function(){var s=document.createElement('style');s.textContent=\"@font-face{font-family:customFont;" +
            "src:url(data:font/ttf;base64,$font)}*{font-family:customFont !important}\";document.head.appendChild(s)})()", null)
    }

    /** Puts the shortcut panel back to its resting place after its hide transition. */
    /** The shortcut panel after its shortcuts were loaded: back in place. */
    fun updatePanel(animate: Boolean) = resetShortcutLayout()

    fun resetShortcutLayout() {
        shortcutLayoutBinding.root.translationY = 0f
        shortcutLayoutBinding.root.alpha = 1f
        shortcutLayoutBinding.searchEngineLayout.translationY = 0f
    }

    /** The extra-functions sheet's countdown ran out: its label goes. */
    @JvmOverloads
    fun onCountdownFinished(unused: Any? = null) {
        bottomExtFunctionBinding.countdownText.visibility = View.GONE
    }

    /** page's host was already judged: the page loads again under the current block lists, then `then` gets it. */
    fun updateWebPage(page: WebPage, then: (Any?) -> Any?) {
        page.reload()
        then(page)
    }

    /**
     * Shows view in a popup over the page (popupType: what it is), at the bottom; position is the
     * vertical offset in dp from the bottom. onShown gets the view once shown, onDismissed runs when it closes.
     */
    @JvmOverloads
    fun showPopupView(
        view: View, popupType: PopupType = PopupType.SELECTOR, onShown: ((View) -> Any?)? = null,
        position: Int = 0, onDismissed: (() -> Any?)? = null
    ) {
        popupWindow?.dismiss()
        (view.parent as? ViewGroup)?.removeView(view)
        val popup = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setOnDismissListener {
            if (popupWindow === popup) popupWindow = null
            onDismissed?.invoke()
        }
        popupWindow = popup
        popup.showAtLocation(binding.root, Gravity.BOTTOM, 0, (position * resources.displayMetrics.density).toInt())
        onShown?.invoke(view)
    }

    /** Puts the thumb stick back where it was saved (side and place), as the jog menu's reset. */
    fun updateJogState() {
        isJogRightPosition = SettingsStore.prefs.getBoolean("keyJogPosition", isJogRightPosition)
        prepareJogSwitch()
        val jog = jogButtonLayoutBinding.jogButtonContainer
        jog.translationX = 0f
        jog.translationY = 0f
        (if (isJogRightPosition) jogRightConstraints else jogLeftConstraints).applyTo(jogButtonLayoutBinding.root)
    }

    /** Runs a toolbar / thumb stick function. */
    fun openFunction(function: ToolbarFunction) {
        val page = currentPage
        when (function) {
            ToolbarFunction.FUNC_BACK -> handleBack(false)
            ToolbarFunction.FUNC_FORWARD -> if (page != null && page.canGoForward()) page.goForward()
            ToolbarFunction.FUNC_RELOAD -> page?.reload()
            ToolbarFunction.FUNC_SCROLL_TOP -> app.encoding2.PageScroller.launchScrollToEdge(this, true)
            ToolbarFunction.FUNC_PAGE_UP -> app.encoding2.PageScroller.scrollPage(this, scrollPercent(), false)
            ToolbarFunction.FUNC_PAGE_DOWN -> app.encoding2.PageScroller.scrollPage(this, scrollPercent(), true)
            ToolbarFunction.FUNC_SCROLL_BOTTOM -> page?.pageDown(true)
            ToolbarFunction.FUNC_HOME -> openHomePage()
            ToolbarFunction.FUNC_NEW_PAGE -> openUrl("about:blank", tabId = currentPageId, newTab = true)
            ToolbarFunction.FUNC_PAGE_LIST -> app.util.AppUtils.showPageListSheet(this, false)
            ToolbarFunction.FUNC_SHARE -> BrowserActions.share(this, page?.url)
            ToolbarFunction.FUNC_CLIPBOARD -> BrowserActions.copyUrl(this, null)
            ToolbarFunction.FUNC_QR_CODE -> BrowserActions.showScreenshotDialog(this)
            ToolbarFunction.FUNC_PAGE_FIND -> openFindBar()
            ToolbarFunction.FUNC_AUTO_SCROLL -> MainActionTask(this, 20).invoke()
            ToolbarFunction.FUNC_SETTING -> settingLauncher.launch(Intent(this, SettingsActivity::class.java))
            ToolbarFunction.FUNC_BOOKMARK -> linkLauncher.launch(
                Intent(this, com.sylevio.ufo_browser.ui.LinkActivity::class.java)
                    .also { intent -> page?.let { intent.putExtra("extraCurrentSiteInfo", PageInfo.fromPage(it)) } }
            )
            // funcHistory: the shown page's history sheet, once a running auto-scroll has paused (as the page list's sheet).
            ToolbarFunction.FUNC_HISTORY -> page?.let {
                bottomSheetType = BottomSheetType.BOTTOM_SHEET_HISTORY
                app.util.BrowserUtils.pauseAutoScroll(it, binding.autoScrollLayout.visibility != View.VISIBLE, actions.PageReloadAction(this, it, 1))
            }
            ToolbarFunction.FUNC_QR_SCANNER -> linkLauncher.launch(Intent(this, com.sylevio.ufo_browser.ui.QrScannerActivity::class.java))
            ToolbarFunction.FUNC_OPEN_PAGE -> pageLauncher.launch(Intent(this, com.sylevio.ufo_browser.ui.PageActivity::class.java))
            ToolbarFunction.FUNC_MENU -> showOptionMenu()
            ToolbarFunction.FUNC_JOB_MENU -> showJogMenu()
            ToolbarFunction.FUNC_MINI_VIEW -> app.encoding2.MiniBrowserTransition.animateMiniBrowserScale(this)
            ToolbarFunction.FUNC_JOG_SWITCHING -> app.dispatch.CommonUtils.switchJogPosition(this, true)
            ToolbarFunction.FUNC_AD_BLOCK -> actions.MainActivityClickListener(this, 26).onClick(null)
            else -> {}
        }
    }

    /** Opens the file at url with an app for mimeType (title: the chooser's title, when given). */
    @JvmOverloads
    fun openFile(url: String, title: String? = null, mimeType: String? = null, unused: Any? = null) {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), mimeType ?: "*/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(if (title != null) Intent.createChooser(intent, title) else intent)
        } catch (e: android.content.ActivityNotFoundException) {
            Toast.makeText(this, url, Toast.LENGTH_SHORT).show()
        }
    }

    /** Starts a download from a page's download request (saveDownloadTask picks the file name). */
    fun startDownload(url: String, contentDisposition: String?, mimeType: String?, userAgent: String) {
        activityScope.launch(Dispatchers.Main) { saveDownloadTask(url, userAgent, mimeType, this@MainActivity, contentDisposition) }
    }

    /**
     * Hands the download to DownloadManager as fileName in Downloads; onResult gets whether it completed.
     * The id -> file name pair waits in pendingDownloads until DownloadReceiver sees it finish.
     */
    fun handleDownload(
        url: String, userAgent: String?, mimeType: String?, contentDisposition: String?, fileName: String,
        unused: Any?, onResult: (Boolean) -> Unit
    ) {
        enqueueDownload(url, userAgent, mimeType, fileName) { _, _, ok -> onResult(ok) }
    }

    /** Downloads a link or image; onPrepare gets the url first, onComplete gets (Uri, file name, id) when it finished. */
    @JvmOverloads
    fun download(url: String, onPrepare: ((Any?) -> Any?)? = null, onComplete: ((Any?, Any?, Any?) -> Any?)? = null) {
        onPrepare?.invoke(url)
        val fileName = URLUtil.guessFileName(url, null, null)
        enqueueDownload(url, null, null, fileName) { id, uri, ok ->
            if (ok && uri != null) onComplete?.invoke(uri, fileName, id)
        }
    }

    private fun enqueueDownload(
        url: String, userAgent: String?, mimeType: String?, fileName: String, onDone: (Long, Uri?, Boolean) -> Unit
    ) {
        val manager = downloadManager
        val request = DownloadManager.Request(Uri.parse(url))
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        if (userAgent != null) request.addRequestHeader("User-Agent", userAgent)
        if (mimeType != null) request.setMimeType(mimeType)
        val id = manager.enqueue(request)
        pendingDownloads[id] = fileName
        registerReceiverCompat(object : BroadcastReceiver() {
            init { downloadDoneReceivers.add(this) }
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != id) return
                downloadDoneReceivers.remove(this)
                unregisterReceiver(this)
                val uri = manager.getUriForDownloadedFile(id)
                onDone(id, uri, uri != null)
            }
        }, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    // ---- WebPageListener: what each page's clients hand on; false lets the WebView's default run ----

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = false

    /** A request to a blocked host gets an empty answer, unless the page passes all blocks. */
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val page = view as? WebPage
        val host = request.url.host ?: return null
        // Each request's host is listed for the block-site screen, as ClientDelegate.onPageStarted lists the start URL's.
        val seen = tracking.PageHostRegistry.hosts
        synchronized(seen) { seen.add(com.sylevio.ufo_browser.model.PageHost(app.browser.ui.UrlUtils.normalizeHost(host), request.url, request.requestHeaders["Accept"] ?: "", System.currentTimeMillis())) }
        // A blocked entry keeps out its host and the host's subdomains.
        if (page?.passAllBlock == true || blockedHosts.none { host == it || host.endsWith(".$it") }) return null
        return WebResourceResponse("text/plain", "utf-8", java.io.ByteArrayInputStream(ByteArray(0)))
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse): Boolean = false
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError): Boolean = showSslSheet(handler)

    override fun onReceivedError(webview: WebView, i: Int, s: String?, s1: String?): Boolean {
        if (webview === currentPage) showErrorPage(s1 ?: "", s ?: "")
        return true
    }

    override fun onReceivedResourceError(webview: WebView, webresourcerequest: WebResourceRequest, compatHolder: WebResourceErrorCompat): Boolean = false
    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean =
        showJsSheet(message, 0, actions.JsResultConfirmHandler(result, 0), actions.JsResultCancelAction(result, 0), null)
    override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean =
        showJsSheet(message, 1, actions.JsResultConfirmHandler(result, 1), actions.JsResultCancelAction(result, 1), null)
    override fun onJsPrompt(view: WebView, url: String, message: String, defaultValue: String?, result: JsPromptResult): Boolean =
        showJsSheet(message, 1, actions.ListenerDispatcher(result, 0), actions.ActionRunner(result, 1), defaultValue ?: "")
    /** A page's new window (window.open, target=_blank): a page made by script, the opener's child, shown and handed to the WebView; none while the opener blocks popups. */
    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        if ((view as WebPage).blockPopups) return false
        val page = WebPage(this, null, android.R.attr.webViewStyle, System.currentTimeMillis(), view.pageId).also { it.attach(this); it.listener = this; it.createByJs = true }
        showPage(page, false)
        updatePageList(true)
        (resultMsg.obj as WebView.WebViewTransport).webView = page
        resultMsg.sendToTarget()
        return true
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?): Boolean {
        if (view === currentPage) {
            setLoadingState(true)
            BrowserActions.setTitleAndUrl(this, view.title ?: "", url)
        }
        return true
    }

    /** The load ended: the bar shows the page, the visit is kept, and the host's hide rules run. */
    override fun onPageFinished(view: WebView, url: String): Boolean {
        val page = view as? WebPage ?: return true
        if (page === currentPage) {
            setLoadingState(false)
            BrowserActions.setTitleAndUrl(this, page.title ?: "", url)
        }
        page.evaluateJavascript(app.script.PageScripts.metaInfoScript, null)
        applyFontStyle(page)
        val host = Uri.parse(url).host ?: return true
        activityScope.launch {
            if (!page.isIncognito) VisitRecorder(this@MainActivity, url, page.title ?: "").addVisited()
            val selectors = withContext(Dispatchers.IO) { HiddenSelectorsLoader(this@MainActivity, listOf(host), host).invoke() }
            if (selectors.isNotEmpty()) page.evaluateJavascript(WebPageHelpersKt.buildHideScript(this@MainActivity, selectors, ""), null)
        }
        return true
    }

    override fun onPageCommitVisible(v: WebView, s: String): Boolean = false

    override fun onProgressChanged(view: WebView, newProgress: Int): Boolean {
        if (view === currentPage) binding.progressBar.progress = newProgress
        return true
    }

    override fun onReceivedTitle(view: WebView, title: String?): Boolean {
        (view as? WebPage)?.receivedTitle = true
        if (view === currentPage) BrowserActions.setTitleAndUrl(this, title ?: "", view.url ?: "")
        return true
    }

    override fun onReceivedIcon(view: WebView, icon: Bitmap?): Boolean = false

    /** The page's file input: the chooser's pick goes back through filePathCallback. */
    override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<*>, fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
        @Suppress("UNCHECKED_CAST")
        this.filePathCallback = filePathCallback as ValueCallback<Array<Uri>>
        fileChooserLauncher.launch(fileChooserParams)
        return true
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback): Boolean =
        askPermissions(listOf("android.permission.ACCESS_FINE_LOCATION"), { callback.invoke(origin, true, false) }) {
            actions.GeoPermissionAction(this, callback, origin, it).invoke()
        }
    override fun onPermissionRequest(request: PermissionRequest): Boolean {
        val asked = request.resources.mapNotNull { webPermissions[it] }
        return askPermissions(asked.filter { it.startsWith("android.permission.") }, { actions.BackgroundTask(ArrayList(asked), request, ArrayList()).invoke() }) {
            actions.PermissionLambda(this, request, it).invoke()
        }
    }
    override fun onPermissionRequestCanceled(request: PermissionRequest): Boolean = false
    /** A page's self.close(): the page goes and its parent shows, as Back on a child page does. */
    override fun onCloseWindow(webview: WebView): Boolean {
        (webview as WebPage).let { openParentPage(it, it.parentId) {} }
        return true
    }
    override fun getVisitedHistory(valuecallback: ValueCallback<*>): Boolean = false
    override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean): Boolean = false
    override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message): Boolean = false
    /** The page's video goes full screen: PlayerOverlayView holds it with its controls; its close ends the full screen. */
    override fun onShowCustomView(view: View, customviewcallback: WebChromeClient.CustomViewCallback): Boolean {
        val page = currentPage ?: return false
        val overlay = app.ui.dialog.PlayerOverlayView(this, page, view, null, 0, object : cf.a_2 {
            override fun b(): Any { onHideCustomView(); customviewcallback.onCustomViewHidden(); return Unit }
        }, 0)
        playerOverlay = overlay
        (window.decorView as ViewGroup).addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return true
    }

    override fun onHideCustomView(): Boolean {
        val overlay = playerOverlay ?: return false
        playerOverlay = null
        (overlay.parent as? ViewGroup)?.removeView(overlay)
        return true
    }
    override fun onDisplayChanged(width: Int, height: Int, isLandscape: Boolean, isFullscreen: Boolean): Boolean = false
    /** Page touches go to the gesture detector (long press: the context menu, GestureHandler kind 0). */
    override fun onWebPageTouch(webPage: WebPage, event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    /** The popup sheet shown now (configureSheet), if any. */
    private var sheetDialog: com.google.android.material.bottomsheet.BottomSheetDialog? = null

    /**
     * Shows content as a bottom sheet in color, in the given BottomSheetBehavior state: setup runs once it is in
     * place, onShow when it shows and onDismiss when it goes.
     */
    fun configureSheet(content: View, color: Int, onShow: () -> Any?, state: Int, onDismiss: () -> Any?, setup: () -> Any?) {
        sheetDialog?.dismiss()
        val dialog = com.google.android.material.bottomsheet.BottomSheetDialog(this)
        content.setBackgroundColor(color)
        dialog.setContentView(content)
        dialog.behavior.state = state
        dialog.setOnShowListener { onShow() }
        dialog.setOnDismissListener { sheetDialog = null; onDismiss() }
        sheetDialog = dialog
        setup()
        dialog.show()
    }

    fun closeSheet() {
        sheetDialog?.dismiss()
    }

    /** The colour of the long-press menu sheet: the theme's background. */
    fun menuIndex(): Int = getThemeBackgroundColor()

    fun isFullScreenMode(): Boolean =
        (window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN) != 0

    companion object {
        /**
         * A download finished: its completion work (DownloadCompleteWorker) puts its notice in place of
         * the one under file.id and tells the screen (onDownloadSuccess, the in-app notice).
         */
        fun notifyDownloadCompleted(context: Context, file: DownloadedFile) {
            val input = androidx.work.workDataOf("key_result" to true, "key_file_name" to file.name,
                "key_file_uri" to file.uri.toString(), "key_notification_id" to file.id, "key_mimetype" to file.type)
            androidx.work.WorkManager.getInstance(context).enqueue(
                androidx.work.OneTimeWorkRequestBuilder<com.sylevio.ufo_browser.download.DownloadCompleteWorker>().setInputData(input).build())
        }

        /** Delay before the overlay shows again, in ms. */
        private const val OVERLAY_DELAY_MS = 3000L

        /** Runs function on the main screen that context is. */
        @JvmStatic
        fun runFunction(context: Context, function: ToolbarFunction) {
            (context as? MainActivity)?.openFunction(function)
        }

        /** A download worker finished: the screen shows the notice (DownloadReceiver, "actionDownloadSuccess"); putExtras fills the intent. */
        @JvmStatic
        fun onDownloadSuccess(context: Context, putExtras: (Intent) -> Any?) {
            sendDownloadBroadcast(context, "actionDownloadSuccess", putExtras)
        }

        /** A download worker failed: the screen shows the failure notice ("actionDownloadFail"). */
        @JvmStatic
        fun onDownloadFailure(context: Context, putExtras: (Intent) -> Any?) {
            sendDownloadBroadcast(context, "actionDownloadFail", putExtras)
        }

        private fun sendDownloadBroadcast(context: Context, action: String, putExtras: (Intent) -> Any?) {
            val intent = Intent(action).setPackage(context.packageName)
            putExtras(intent)
            context.sendBroadcast(intent)
        }

        /** A page transition ended: marks it done once and runs the pending block, if any. */
        @JvmStatic
        fun handleTransitionEnd(done: kotlin.jvm.internal.Ref.BooleanRef, pending: kotlin.jvm.internal.Ref.ObjectRef<*>, activity: MainActivity) {
            if (done.element) return
            done.element = true
            (pending.element as? Function0<*>)?.invoke()
        }

        /** Runs block on the main thread, where UI such as a Toast may be shown. */
        fun runWithActivity(context: Context, block: () -> Unit) {
            Handler(context.mainLooper ?: Looper.getMainLooper()).post(block)
        }
    }

    // ---- page tools: find bar, JS dialogs, SSL sheet, permission requests ----

    /** Shows the find bar (set up once: PageSelectorClickListener's find kind) ready for typing, as a tap on its searched words does. */
    fun openFindBar() {
        if (findBar.tag == null) app.ui.callbacks.PageSelectorClickListener(findBarBinding.findInput, findBarBinding.findCount, findBarBinding.findClose, this, 2).onClick(findBar)
        findBarBinding.findLabel.performClick()
    }

    /** A page's alert / confirm / prompt as a MessageSheet: its buttons answer the page (onButton), back cancels (onCancel). */
    private fun showJsSheet(message: String, mode: Int, onButton: functional.invoke.BinaryFunction, onCancel: functional.invoke.NullaryFunction, input: String?): Boolean {
        val sheet = app.ui.dialog.MessageSheet(getThemeBackgroundColor(), message, mode, null, onButton)
        sheet.inputText = input
        sheet.setCancelListener(onCancel)
        sheet.show(supportFragmentManager, "jsDialog")
        return true
    }

    /** A certificate error: Yes goes on (DispatchLambda 4), No or back cancels the load (SwitchLambda 2). */
    private fun showSslSheet(handler: SslErrorHandler): Boolean {
        val sheet = app.ui.dialog.MessageSheet(getThemeBackgroundColor(), getString(R.string.ssl_error_message), 1, null,
            functional.invoke.BinaryFunction { which, s ->
                if (which == 1) app.coroutines2.DispatchLambda(handler, 4).invoke(s) else app.coroutines2.SwitchLambda(handler, this, 2).invoke(s)
            })
        sheet.setCancelListener(functional.invoke.NullaryFunction { handler.cancel() })
        sheet.show(supportFragmentManager, "sslError")
        return true
    }

    /** The Android permission behind each web resource a page asks for (BackgroundTask kind 0 maps them back). */
    private val webPermissions = mapOf(
        PermissionRequest.RESOURCE_VIDEO_CAPTURE to "android.permission.CAMERA",
        PermissionRequest.RESOURCE_AUDIO_CAPTURE to "android.permission.RECORD_AUDIO",
        PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID to PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID
    )

    /**
     * Asks for permissions (KPermissions fragment): all granted runs grant; otherwise refuse gets the refusing kind
     * (1: denied for good, 2: rationale to show, 0: any other denial; RequestOutcomeHandler takes its actions in the order denied, permanently denied, rationale, granted).
     */
    private fun askPermissions(permissions: List<String>, grant: () -> Any?, refuse: (Int) -> Any?): Boolean {
        if (permissions.isEmpty()) grant() else requestPermissions(*permissions.toTypedArray(),
            onAllGranted = functional.invoke.NullaryFunction { refuse(0) }, onPartialGranted = functional.invoke.NullaryFunction { refuse(1) },
            onSomeDenied = functional.invoke.NullaryFunction { refuse(2) }, onAllDenied = functional.invoke.NullaryFunction { grant() })
        return true
    }

    /** Mobile Ads starts with the screen; its start-up status goes to InitLogger. */
    private fun startMobileAds() =
        com.google.android.gms.ads.MobileAds.initialize(this, actions.InitLogger.INSTANCE)

    /** The page closed in the page list is gone for good: its images, bundle file and pageinfo row (PageBundleCleanup), then callback. */
    fun loggingPageAction(pageId: Long, callback: () -> Unit) {
        activityScope.launch(Dispatchers.IO) { actions.pageBundleCleanup(this@MainActivity, pageId, callback) }
    }

    /** The start-up update check: the store's answer, then Remote Config's update_min_version picks the flow (actions.UpdateCheckTask). */
    fun startUpdateCheck() = activityScope.launch(Dispatchers.IO) { actions.updateCheckCoroutine(this@MainActivity) {} }

    /** The thumbstick's gestures run the functions of the gesture map (MainCallback.onJogAction). */
    fun initJogButton() = jogButtonLayoutBinding.jogButton.setOnJogEventListener(MainCallback(this, 13))

    /**
     * The menus' controls: the thumb stick menu's pages and lock, a touch beside the menu closes it, and the shortcut
     * panel's close (MainActivityClickListener kind 1).
     */
    fun setupMenus() {
        jogMenuBinding.menuPager.adapter = actions.JogMenuPages(this)
        jogMenuBinding.lockIcon.setOnClickListener(app.ui.callbacks.MenuClickListener(this, this, 0))
        binding.jogMenu.setOnClickListener { dismissMenu(null) }
        shortcutLayoutBinding.commandClose.setOnClickListener(actions.MainActivityClickListener(this, 1))
    }

    /** How far page up/down scrolls, in percent of the page's height (keyScrollPercent, the thumbstick's action setting). */
    fun scrollPercent(): Int = SettingsStore.preferences.getInt("keyScrollPercent", 80)

    // Dimming: the page's and the jog menu's edge, flush and three-finger gestures go to the thumb stick's drag listener.
    fun initEdgeDrag() = app.address.ThumbStickDragListener(this).let { binding.contentView.setEdgeDragListener(it); binding.jogMenu.setEdgeDragListener(it) }
}
