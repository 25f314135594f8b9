package com.sylevio.ufo_browser

import actions.BottomSheetType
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.adapters.PageListAdapter
import app.browser.BlockDao
import app.browser.HiddenDaoImpl
import app.browser.PageStore
import app.core.HostActivity
import app.data.AppDatabase2
import app.ui.dialog.PageInfoViewModel
import com.google.android.material.snackbar.Snackbar
import com.sylevio.ufo_browser.databinding.ActivityMainBinding
import com.sylevio.ufo_browser.databinding.LayoutBottomExtFunctionBinding
import com.sylevio.ufo_browser.databinding.LayoutBottomHistoryListBinding
import com.sylevio.ufo_browser.databinding.LayoutBottomPageListBinding
import com.sylevio.ufo_browser.databinding.LayoutBottomPanelBinding
import com.sylevio.ufo_browser.databinding.LayoutBottomSheetBinding
import com.sylevio.ufo_browser.databinding.LayoutBottomShortcutListBinding
import com.sylevio.ufo_browser.databinding.LayoutErrorBinding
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
class MainActivity : HostActivity() {
    /** The whole screen (activity_main). */
    lateinit var binding: ActivityMainBinding

    /** The address bar: page title and URL, or the input while typing. */
    lateinit var headLayoutBinding: LayoutHeadBinding
    lateinit var shortcutLayoutBinding: LayoutShortcutBinding
    lateinit var pageListPanelBinding: LayoutPageListPanelBinding
    lateinit var shortcutListPanelBinding: LayoutShortcutListPanelBinding
    lateinit var bottomPageListBinding: LayoutBottomPageListBinding
    lateinit var bottomShortcutListBinding: LayoutBottomShortcutListBinding
    lateinit var bottomHistoryListBinding: LayoutBottomHistoryListBinding
    lateinit var bottomExtFunctionBinding: LayoutBottomExtFunctionBinding
    lateinit var bottomSheetLayoutBinding: LayoutBottomSheetBinding
    lateinit var bottomPanelBinding: LayoutBottomPanelBinding
    lateinit var touchBlockLayoutBinding: LayoutTouchBlockBinding
    lateinit var overlayBinding: LayoutOverlayBinding

    /** The thumb stick (jog button). */
    lateinit var jogButtonLayoutBinding: LayoutJogButtonBinding
    lateinit var jogMenuBinding: LayoutJogMenuBinding
    lateinit var errorLayoutBinding: LayoutErrorBinding

    // ---- pages ----

    /** The page shown, or null before the first page opens. */
    @JvmField
    var currentPage: WebPage? = null

    /** The shown page's id, or 0 when no page is shown. */
    val currentPageId: Long
        get() = currentPage?.pageId ?: 0L

    /** Saved pages as the page list shows them. */
    @JvmField
    val pageList: MutableList<PageInfo> = ArrayList()

    /** Pages kept alive (WebPage objects) by page id. */
    val livePages: MutableMap<Long, LivePage> = LinkedHashMap()

    @JvmField
    var pageListAdapter: PageListAdapter? = null

    /** Where page states are archived as `<pageId>.bundle`. */
    val bundleDir: File
        get() = File(filesDir, "bundles").also { it.mkdirs() }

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

    /** Duration of the screen's show/hide animations, in ms. */
    val animationDuration: Long
        get() = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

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

    // ---- UI state ----

    @JvmField
    var bottomSheetType: BottomSheetType = BottomSheetType.BOTTOM_SHEET_NONE
    @JvmField
    var pendingCallback: (() -> Unit)? = null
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
    var isRightAligned = false
    @JvmField
    var isSelectorOpen = false
    @JvmField
    var touchBlocked = false

    /** True when the thumb stick sits on the right edge. */
    @JvmField
    var isJogRightPosition = false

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

    private var launchPageId = 0L
    private var selectedPageId = 0L

    // ---- launchers: the results go to MainCallback's kinds ----

    @JvmField
    val settingsLauncher: ActivityResultLauncher<Intent> = startForResult(1)
    @JvmField
    val hiddenLauncher: ActivityResultLauncher<Intent> = startForResult(5)
    @JvmField
    val blockSiteLauncher: ActivityResultLauncher<Intent> = startForResult(4)

    /** The page's file chooser: the picked Uris go to filePathCallback (MainCallback's default kind). */
    @JvmField
    val fileChooserLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(FileChooserContract, resultCallback<Array<Uri>?>(-1))

    private val downloadReceiver = DownloadReceiver(this, 0)
    private val downloadCompleteReceiver = DownloadReceiver(this, 1)

    @Suppress("UNCHECKED_CAST")
    private fun <T> resultCallback(kind: Int): ActivityResultCallback<T> =
        MainCallback(this, kind) as ActivityResultCallback<T>

    private fun startForResult(kind: Int): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback<ActivityResult>(kind))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        headLayoutBinding = LayoutHeadBinding.bind(findViewById(R.id.headLayout))
        shortcutLayoutBinding = LayoutShortcutBinding.bind(findViewById(R.id.layoutShortcut))
        pageListPanelBinding = LayoutPageListPanelBinding.bind(findViewById(R.id.layoutPageListPanel))
        shortcutListPanelBinding = LayoutShortcutListPanelBinding.bind(findViewById(R.id.layoutShortcutListPanel))
        bottomPageListBinding = LayoutBottomPageListBinding.bind(findViewById(R.id.layoutBottomPageList))
        bottomShortcutListBinding = LayoutBottomShortcutListBinding.bind(findViewById(R.id.layoutBottomShortcutList))
        bottomHistoryListBinding = LayoutBottomHistoryListBinding.bind(findViewById(R.id.layoutBottomHistoryList))
        bottomExtFunctionBinding = LayoutBottomExtFunctionBinding.bind(findViewById(R.id.layoutBottomExtFunction))
        bottomSheetLayoutBinding = LayoutBottomSheetBinding.bind(findViewById(R.id.layoutBottomSheet))
        bottomPanelBinding = LayoutBottomPanelBinding.bind(findViewById(R.id.layoutBottomPanel))
        touchBlockLayoutBinding = LayoutTouchBlockBinding.bind(findViewById(R.id.layoutTouchBlock))
        overlayBinding = LayoutOverlayBinding.bind(findViewById(R.id.layoutOverlay))
        jogButtonLayoutBinding = LayoutJogButtonBinding.bind(findViewById(R.id.layoutJogButton))
        jogMenuBinding = LayoutJogMenuBinding.bind(findViewById(R.id.layoutJogMenu))
        errorLayoutBinding = LayoutErrorBinding.bind(findViewById(R.id.layoutError))

        MainViewSetup(this).setup()
        registerReceiverCompat(downloadReceiver, IntentFilter("actionDownloadSuccess"))
        registerReceiverCompat(downloadCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        handleIntent(intent)
    }

    private fun registerReceiverCompat(receiver: DownloadReceiver, filter: IntentFilter) {
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        else registerReceiver(receiver, filter)
    }

    override fun onDestroy() {
        unregisterReceiver(downloadReceiver)
        unregisterReceiver(downloadCompleteReceiver)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /** Opens the link an intent carries (VIEW data or a shared text), or the home page when none and no page is shown. */
    fun handleIntent(intent: Intent?) {
        val url = intent?.dataString ?: intent?.getStringExtra(Intent.EXTRA_TEXT)
        if (url != null) openUrl(url, newPage = true) else if (currentPage == null) openHomePage()
    }

    // ---- pages ----

    /**
     * Loads url: in a new page when newPage is set or no page is shown, else in the current page.
     * originPageId is the page a new page was opened from; keep leaves the new page in the background.
     */
    @JvmOverloads
    fun openUrl(
        url: String, tabId: Long = 0L, referrer: String? = null, newPage: Boolean = false,
        originPageId: Long = 0L, keep: Boolean = false
    ) {
        val page = currentPage
        if (!newPage && page != null && (tabId == 0L || tabId == page.pageId)) {
            if (referrer != null) page.loadUrl(url, mapOf("Referer" to referrer)) else page.loadUrl(url)
            return
        }
        val newWebPage = createNewPage()
        newWebPage.originPageId = originPageId
        if (referrer != null) newWebPage.loadUrl(url, mapOf("Referer" to referrer)) else newWebPage.loadUrl(url)
        if (keep && page != null) {
            livePages[newWebPage.pageId] = LivePage(System.currentTimeMillis(), newWebPage)
        } else {
            showPage(newWebPage, false)
        }
    }

    /** Loads an already normalized url in the current page, with the page's pass-all-block flag. */
    fun loadNormalizedUrl(url: String, passAllBlock: Boolean) {
        updateBlockState(url, passAllBlock)
        openUrl(url)
        currentPage?.passAllBlock = passAllBlock
    }

    /** Opens url in a new page (in the background when loadInBackground). */
    @JvmOverloads
    fun openPage(url: String, title: String? = null, loadInBackground: Boolean = false) {
        openUrl(url, newPage = true, originPageId = currentPageId, keep = loadInBackground)
    }

    /** A new page, not yet shown. */
    fun createNewPage(): WebPage = WebPage(this)

    /** Puts page into the page container in place of the current one; reload loads it again. */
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
        openUrl("about:blank")
    }

    fun refreshPage(page: WebPage) {
        page.reload()
    }

    fun setLoadingState(loading: Boolean) {
        isPageLoading = loading
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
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

    /** Runs fn on the main thread after the current work. */
    fun runCallback(fn: () -> Unit) {
        Handler(Looper.getMainLooper()).post(fn)
    }

    fun isFullScreenMode(): Boolean =
        (window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN) != 0

    companion object {
        /**
         * Tells the screen that a download finished: the "actionDownloadSuccess" broadcast that
         * actions.DownloadReceiver turns into the in-app notice.
         */
        fun notifyDownloadCompleted(context: Context, file: DownloadedFile) {
            val intent = Intent("actionDownloadSuccess")
            intent.setPackage(context.packageName)
            intent.putExtra("key_file_name", file.name)
            intent.putExtra("key_file_uri", file.uri.toString())
            intent.putExtra("key_notification_id", file.id)
            intent.putExtra("key_mimetype", file.type)
            context.sendBroadcast(intent)
        }

        /** Runs block on the main thread, where UI such as a Toast may be shown. */
        fun runWithActivity(context: Context, block: () -> Unit) {
            Handler(context.mainLooper ?: Looper.getMainLooper()).post(block)
        }
    }

    /** A chooser intent in, the picked Uris (or null when cancelled) out. */
    private object FileChooserContract : ActivityResultContract<Intent, Array<Uri>?>() {
        override fun createIntent(context: Context, input: Intent): Intent = input
        override fun parseResult(resultCode: Int, intent: Intent?): Array<Uri>? =
            WebChromeClient.FileChooserParams.parseResult(resultCode, intent)
    }
}
