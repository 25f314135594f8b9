/*
 * Wires up the main browser screen: it attaches click, touch, text and editor listeners to the
 * head and shortcut layouts, builds the shortcut grid and page list adapters only when none exist
 * yet, and starts loading the visited list on the IO dispatcher. It then styles the page list and
 * shortcut list panels with tints derived from the theme background and tints their toolbar icons.
 * Next it removes the startup view and applies bar colors from the current page's theme color or
 * the theme background. On the first launch recorded in settings it opens the tutorial activity.
 * The MainActivity bindings must already be inflated before setup runs, since most steps read them
 * directly.
 */
package actions

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.iterator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.address.AddressBarUtils
import app.address.PageTitleClickListener
import app.address.SearchTextWatcher
import app.address.loadVisitedList
import app.adapters.PageListAdapter
import app.adapters.PageSwipeCallback
import app.adapters.ShortcutAdapter
import app.browser.ui.UrlUtils
import app.filechooser.LineDivider
import app.touch.ShortcutTouchCallback
import app.ui.callbacks.MiniNewPageCheckListener
import app.ui.callbacks.PageItemClickListener
import app.ui.callbacks.ShortcutScrollListener
import app.ui.helpers.applyThemeBarColors
import app.ui.helpers.getThemeBackgroundColor
import app.util.BrowserUtils
import app.util.SettingsStore
import app.util.dpToPx
import app.util.luminance
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.ui.TutorialActivity
import com.sylevio.ufo_browser.view.layout.LanguageToolbar
import com.sylevio.ufo_browser.view.webpage.WebPage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * All state this class reads or writes lives on MainActivity and its view bindings; the class
 * keeps nothing of its own besides the activity reference.
 */
class MainViewSetup(private val activity: MainActivity) {

    /**
     * Views are changed directly here, so setup belongs on the main thread; only the visited-list
     * load is moved to the IO dispatcher.
     */
    fun setup() {
        // The scroll thumb listener gets a fresh Ref.FloatRef, a mutable float box that only this
        // listener holds, so its value starts anew on each setup call.
        activity.binding.scrollThumb.setOnTouchListener(ScrollBarTouchListener(activity, Ref.FloatRef()))

        // Every MainActivityClickListener here is the same class, and the integer passed with each
        // one is the only thing that tells these listeners apart.
        activity.headLayoutBinding.ckLayout.setOnClickListener(MainActivityClickListener(activity, 21))

        activity.headLayoutBinding.btnShortcut.setOnClickListener(MainActivityClickListener(activity, 24))

        activity.shortcutLayoutBinding.shortcutLayout.setOnClickListener(MainActivityClickListener(activity, 25))

        activity.shortcutLayoutBinding.shortcutAdd.setOnClickListener(MainActivityClickListener(activity, 26))

        activity.shortcutLayoutBinding.shortcutBack.setOnClickListener(MainActivityClickListener(activity, 27))

        activity.shortcutLayoutBinding.shortcutNext.setOnClickListener(MainActivityClickListener(activity, 28))

        activity.shortcutLayoutBinding.shortcutTabSwitcher.setOnClickListener(MainActivityClickListener(activity, 29))

        val pageTitleIcon: ImageView = activity.shortcutLayoutBinding.pageTitleIcon
        // PageTitleClickListener is told apart the same way, with codes 0, 1 and 2 for the icon,
        // the button and the action view.
        pageTitleIcon.setOnClickListener(PageTitleClickListener(activity, 0))
        activity.shortcutLayoutBinding.pageTitleButton.setOnClickListener(PageTitleClickListener(activity, 1))
        activity.shortcutLayoutBinding.pageTitleAction.setOnClickListener(PageTitleClickListener(activity, 2))

        activity.shortcutLayoutBinding.shortcutEdit.setOnClickListener(MainActivityClickListener(activity, 22))
        activity.headLayoutBinding.btnPageMenu.setOnClickListener(MainActivityClickListener(activity, 23))

        // State shared with the page title text watcher
        val urlTextChangeState = Ref.BooleanRef()
        // Both refs are mutable boxes handed to SearchTextWatcher so it can keep state across text
        // changes; nothing else in this method reads them afterwards.
        val shortcutSearchState = Ref.ObjectRef<Any?>()
        val pageTitleEdit: EditText =
            activity.headLayoutBinding.pageTitleEdit
        pageTitleEdit.addTextChangedListener(
            SearchTextWatcher(activity, shortcutSearchState, urlTextChangeState)
        )
        // This is the same pageTitleEdit view under a second name, so the text watcher and the
        // editor action handler both act on one field.
        val pageTitleEditor: EditText = activity.headLayoutBinding.pageTitleEdit
        BrowserUtils.bindEditorAction(pageTitleEditor, ActionHandler(activity, 26))

        // The safe cast yields null both when no adapter is set and when the adapter has another
        // type, and either case builds a fresh ShortcutAdapter.
        var shortcutAdapter: ShortcutAdapter? =
            activity.shortcutLayoutBinding.listOfShortcut.getAdapter() as? ShortcutAdapter
        if (shortcutAdapter == null) {
            val shortcutAnimator =
                activity.shortcutLayoutBinding.listOfShortcut.getItemAnimator()
            // The type check lets other animator types pass untouched; for a SimpleItemAnimator,
            // change animations are turned off so item updates are not cross-faded.
            if (shortcutAnimator is SimpleItemAnimator) {
                shortcutAnimator.supportsChangeAnimations = false
            }
            val newShortcutAdapter =
                ShortcutAdapter(
                    activity
                )
            newShortcutAdapter.setEditMode(true)
            activity.shortcutLayoutBinding.listOfShortcut.setAdapter(newShortcutAdapter)
            (activity.shortcutLayoutBinding.listOfShortcut.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanSizeLookup = FullWidthSpanSizeLookup(newShortcutAdapter)
            val touchCallback: ShortcutTouchCallback =
                ShortcutTouchCallback(newShortcutAdapter)
            val touchHelper: ItemTouchHelper = ItemTouchHelper(touchCallback)
            // The touch helper is stored in AddressBarUtils.sharedRequestHandler before it is
            // attached, so code outside this method can reach the same helper instance.
            AddressBarUtils.sharedRequestHandler =
                touchHelper
            touchHelper.attachToRecyclerView(activity.shortcutLayoutBinding.listOfShortcut)
            shortcutAdapter = newShortcutAdapter
        }

        // loadVisitedList runs within activityScope, so it is bound to that scope's lifetime;
        // shortcutAdapter is non-null here because the branch above assigns it whenever the lookup
        // returned null.
        activity.activityScope.launch(
            Dispatchers.IO,
            block = { loadVisitedList(activity, shortcutAdapter!!) }
        )

        val coordinatorLayout: CoordinatorLayout =
            activity.pageListPanelBinding.root
        coordinatorLayout.setVisibility(View.VISIBLE)

        val pageListColor: Int =
            activity.getThemeBackgroundColor()
        // The tint is picked by luminance: a background below 0.5 takes the first constant and any
        // other the second, so 0.3 picks -1 while exactly 0.5 picks the other value.
        val pageListTint: Int = if (luminance(pageListColor) < 0.5) -1 else -16777216
        activity.pageListPanelBinding.appBar.setBackgroundColor(pageListColor)

        val pageListToolbar: LanguageToolbar =
            activity.pageListPanelBinding.toolbar
        // When getDrawable returns null, tinting is skipped and the null is still passed to
        // setNavigationIcon.
        val pageListNavIcon: Drawable? = activity.getDrawable(2131230900)
        if (pageListNavIcon != null) {
            pageListNavIcon.setTint(pageListTint)
        }
        pageListToolbar.setNavigationIcon(pageListNavIcon)
        pageListToolbar.setNavigationOnClickListener(
            MainActivityClickListener(
                activity,
                16
            )
        )
        pageListToolbar.setTitleTextColor(pageListTint)
        // Clearing before inflating keeps repeated setup calls from stacking duplicate menu items.
        pageListToolbar.getMenu().clear()
        pageListToolbar.inflateMenu(2131558406)
        val pageListMenu: Menu =
            pageListToolbar.getMenu()
        val pageListMenuItems: Iterator<MenuItem> =
            pageListMenu.iterator()
        // Each menu icon gets one fixed color resource, not the luminance-based tint used for the
        // navigation icon and title.
        while (pageListMenuItems.hasNext()) {
            val next: MenuItem =
                pageListMenuItems.next()
            val icon: Drawable? = next.getIcon()
            if (icon != null) {
                DrawableCompat.setTint(
                    icon,
                    ContextCompat.getColor(
                        pageListToolbar.getContext(),
                        2131100306
                    )
                )
            }
        }
        pageListToolbar.setOnMenuItemClickListener(MainCallback(activity, 5))

        activity.pageListPanelBinding.btnAddPage.setOnClickListener(MainActivityClickListener(activity, 17))
        // The page list adapter is created only once and stored on the activity, so later calls
        // reuse it with its callbacks already attached.
        if (activity.pageListAdapter == null) {
            val pageInfos = activity.pageList
            val layoutManager: RecyclerView.LayoutManager? =
                activity.pageListPanelBinding.pageList.getLayoutManager()
            val linearLayoutManager: LinearLayoutManager = layoutManager as LinearLayoutManager
            val pageListRoot: CoordinatorLayout = activity.pageListPanelBinding.root
            val newPageListAdapter: PageListAdapter = PageListAdapter(
                activity,
                pageInfos,
                linearLayoutManager,
                pageListRoot
            )
            // preparePageList runs after the adapter is built over activity.pageList and before
            // its callbacks are set and it is stored on the activity.
            activity.preparePageList()
            newPageListAdapter.clickCallback = ActionHandler(activity, 19)
            newPageListAdapter.actionCallback = BrowserPanelHandler(activity, 3)
            newPageListAdapter.itemListener = PageItemClickListener(activity, 0)
            newPageListAdapter.pageListener = PageItemClickListener(activity, 1)
            activity.pageListAdapter = newPageListAdapter
        }
        val recyclerView_1: RecyclerView =
            activity.pageListPanelBinding.pageList
        // A fixed size and a cache of six item views let scrolling reuse bound views; the divider
        // height is dpToPx's result truncated by toInt, so 27.5 becomes 27 px.
        recyclerView_1.setHasFixedSize(true)
        recyclerView_1.setItemViewCacheSize(6)
        val dividerHeight: Int = dpToPx(activity, 10).toInt()
        recyclerView_1.addItemDecoration(
            LineDivider(
                dividerHeight,
                -3355444
            )
        )
        val pageListAnimator: RecyclerView.ItemAnimator? =
            recyclerView_1.getItemAnimator()
        (pageListAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView_1.setAdapter(
            activity.pageListAdapter?.also {
                activity.currentPage?.pageId
            }
        )
        // The swipe helper needs a non-null adapter, which the branch above guarantees by
        // assigning pageListAdapter whenever it was null; the swipe background uses the theme
        // background color.
        val swipeAdapter: PageListAdapter? =
            activity.pageListAdapter
        val swipeColor: Int =
            activity.getThemeBackgroundColor()
        ItemTouchHelper(
            PageSwipeCallback(
                swipeAdapter!!,
                swipeColor
            )
        ).attachToRecyclerView(recyclerView_1)

        // The shortcut list panel is styled the same way as the page list panel, with its own
        // luminance-based tint, navigation icon, menu and fixed menu icon color.
        val coordinatorLayout2: View = activity.shortcutListPanelBinding.root
        coordinatorLayout2.setVisibility(View.VISIBLE)
        val shortcutListColor: Int =
            activity.getThemeBackgroundColor()
        val shortcutListTint: Int = if (luminance(shortcutListColor) < 0.5) -1 else -16777216
        activity.shortcutListPanelBinding.appBar.setBackgroundColor(shortcutListColor)

        val shortcutListToolbar: LanguageToolbar =
            activity.shortcutListPanelBinding.toolbar
        val shortcutListNavIcon: Drawable? = activity.getDrawable(2131230900)
        if (shortcutListNavIcon != null) {
            shortcutListNavIcon.setTint(shortcutListTint)
        }
        shortcutListToolbar.setNavigationIcon(shortcutListNavIcon)
        shortcutListToolbar.setNavigationOnClickListener(
            MainActivityClickListener(
                activity,
                15
            )
        )
        shortcutListToolbar.setTitleTextColor(shortcutListTint)
        shortcutListToolbar.getMenu().clear()
        shortcutListToolbar.inflateMenu(2131558407)
        val shortcutListMenu: Menu =
            shortcutListToolbar.getMenu()
        val shortcutListMenuItems: Iterator<MenuItem> =
            shortcutListMenu.iterator()
        while (shortcutListMenuItems.hasNext()) {
            val menuItem: MenuItem = shortcutListMenuItems.next()
            val menuIcon: Drawable? =
                menuItem.getIcon()
            if (menuIcon != null) {
                DrawableCompat.setTint(
                    menuIcon,
                    ContextCompat.getColor(
                        shortcutListToolbar.getContext(),
                        2131100306
                    )
                )
            }
        }
        // The switch item is looked up by id in the menu just inflated; its action view is cast to
        // SwitchCompat, and the single shared MiniNewPageCheckListener instance handles its
        // toggles.
        val miniViewSwitch: MenuItem = shortcutListToolbar.getMenu().findItem(2131296855)
        (miniViewSwitch.getActionView() as SwitchCompat)
            .setOnCheckedChangeListener(
                MiniNewPageCheckListener.INSTANCE
            )
        val shortcutList: RecyclerView =
            activity.shortcutListPanelBinding.shortcutList
        shortcutList.setHasFixedSize(true)
        shortcutList.setItemViewCacheSize(12)
        // This list takes activity.shortcutAdapter, a property of the activity, not the local
        // adapter installed on the shortcut grid above.
        shortcutList.setAdapter(activity.shortcutAdapter)
        // Clearing scroll listeners first keeps only one ShortcutScrollListener attached, even
        // when setup runs more than once.
        shortcutList.clearOnScrollListeners()
        val scrollListener: ShortcutScrollListener =
            ShortcutScrollListener(activity, 1)
        shortcutList.addOnScrollListener(scrollListener)

        val frameLayout: FrameLayout = activity.headLayoutBinding.startFrame
        frameLayout.setOnClickListener(MainActivityClickListener(activity, 3))
        val frameLayout_1: FrameLayout = activity.headLayoutBinding.endFrame
        frameLayout_1.setOnClickListener(MainActivityClickListener(activity, 4))
        val frameLayout_2: FrameLayout = activity.headLayoutBinding.centerFrame
        frameLayout_2.setOnClickListener(MainActivityClickListener(activity, 5))

        // The startup view is removed from its parent only when that parent is a ViewGroup; with
        // no parent, nothing is removed.
        val startupParent: ViewGroup? = activity.binding.startupView.getParent() as? ViewGroup
        if (startupParent != null) {
            startupParent.removeView(activity.binding.startupView)
        }
        // The window background takes the theme color, so any area not covered by views matches
        // the theme.
        val window: Window = activity.getWindow()
        val windowColor: Int =
            activity.getThemeBackgroundColor()
        window.setBackgroundDrawable(ColorDrawable(windowColor))
        val barColor: Int
        // The bar color falls back to the theme background in three cases: no current page, a null
        // _themeColor, or parseColor returning null for the normalized color string.
        val webPage: WebPage? = activity.currentPage
        if (webPage != null) {
            val pageThemeColor: String? = webPage._themeColor
            if (pageThemeColor != null) {
                val normalizedColor: String =
                    UrlUtils.normalizeColor(pageThemeColor)
                val fallbackColor: Int =
                    activity.getThemeBackgroundColor()
                // parseColor also receives the theme background as its fallback argument, and the
                // elvis covers a null result as well.
                barColor = UrlUtils.parseColor(
                    normalizedColor,
                    fallbackColor
                ) ?: activity.getThemeBackgroundColor()
            } else {
                barColor = activity.getThemeBackgroundColor()
            }
        } else {
            barColor = activity.getThemeBackgroundColor()
        }
        activity.applyThemeBarColors(barColor, true)
        // keyFirstOpen defaults to true when absent, so a fresh install reads true; it is written
        // as false before the tutorial starts, so later setup calls read false and skip the
        // tutorial.
        val firstOpen: Boolean =
            SettingsStore.prefs().getBoolean("keyFirstOpen", true)
        if (firstOpen) {
            SettingsStore.putValue("keyFirstOpen", false)
        }
        if (firstOpen) {
            val intent: Intent = Intent(activity, TutorialActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
