/*
 * Builds the home screen's RecyclerView from a list of view-type ints. Each row inflates one of
 * five layouts and binds search engines, recent and browsing shortcuts, an address bar with home
 * sites, or a row of styled images. Home, shortcut and search-engine data come from loader lambdas
 * the host sets; they are pulled on first use and cached once non-null. The recent row's adapter
 * shares the recentShortcuts list, so submitUrl can turn typed text into a shortcut, edit that
 * list and refresh the row through the kept shortcutAdapter. The listener hears true when a
 * submitted URL is accepted as a web address and false otherwise.
 */
package app.home

import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import android.util.Patterns
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.browser.ui.EnterKeyListener
import android.graphics.drawable.GradientDrawable
import app.search.SearchEngineAdapter
import app.touch.ShortcutTouchCallback
import coil.load
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.TheApplication
import com.sylevio.ufo_browser.common.model.InitHome
import com.sylevio.ufo_browser.common.model.InitSearchEngine
import com.sylevio.ufo_browser.common.model.InitShortcut
import com.sylevio.ufo_browser.databinding.HomeLayoutAccessBinding
import com.sylevio.ufo_browser.databinding.HomeLayoutBinding
import com.sylevio.ufo_browser.databinding.HomeLayoutHeaderSeBinding
import com.sylevio.ufo_browser.databinding.HomeLayoutSeBinding
import com.sylevio.ufo_browser.databinding.LayoutAdInterBinding
import com.sylevio.ufo_browser.view.WrapContentLinearLayoutManager
import java.util.TimerTask

/**
 * items holds one view type per row, in display order; listener receives submitUrl's outcome.
 */
class HomeAdapter2(
    @JvmField val context: Context,
    private val items: List<Int>,
    private val listener: (Boolean) -> Unit
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Each loader is called from its getter below; set them before rows bind, since a missing
     * loader makes that data null.
     */
    var homeLoader: (() -> InitHome?)? = null
    var shortcutLoader: (() -> InitShortcut?)? = null
    var searchEngineLoader: (() -> InitSearchEngine?)? = null

    @JvmField var pendingTask: TimerTask? = null

    /**
     * Caches the loader's result only when it is non-null, so a null result is asked for again on
     * the next read instead of being kept.
     */
    private var shortcut: InitShortcut? = null
        get() = field ?: shortcutLoader?.invoke()?.also { field = it }

    private var home: InitHome? = null
        get() = field ?: homeLoader?.invoke()?.also { field = it }

    private var searchEngine: InitSearchEngine? = null
        get() = field ?: searchEngineLoader?.invoke()?.also { field = it }

    /**
     * The recent-row adapter created by the latest bind; submitUrl refreshes it after editing
     * recentShortcuts.
     */
    private var shortcutAdapter: ShortcutAdapter? = null
    /**
     * Kept so a rebind can detach the previous helper before attaching a new one.
     */
    private var shortcutTouchHelper: ItemTouchHelper? = null

    override fun getItemCount(): Int = items.size

    /**
     * Returns the stored int as is, so items must hold the VIEW_TYPE constants; any other value
     * inflates the header layout.
     */
    override fun getItemViewType(position: Int): Int = items[position]

    /**
     * Every layout is wrapped in the same ShortcutViewHolder, and onBindViewHolder later casts its
     * binding according to the holder's kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_RECENT -> {
                val binding = HomeLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ShortcutViewHolder(this, binding)
            }
            VIEW_TYPE_ACCESS -> {
                val binding = HomeLayoutAccessBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ShortcutViewHolder(this, binding)
            }
            VIEW_TYPE_SE -> {
                val binding = HomeLayoutSeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ShortcutViewHolder(this, binding)
            }
            VIEW_TYPE_AD_INTER -> {
                val binding = LayoutAdInterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ShortcutViewHolder(this, binding)
            }
            else -> {
                val binding = HomeLayoutHeaderSeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ShortcutViewHolder(this, binding)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val viewHolder = holder as ShortcutViewHolder
        // The holder's kind tells which layout it was created for
        when (viewHolder.kind) {
            // search engines
            3 -> {
                val binding = viewHolder.binding as HomeLayoutSeBinding
                // With no search-engine data the row stays unbound.
                searchEngine?.let { searchEngine ->
                    binding.list2.run {
                        layoutManager = WrapContentLinearLayoutManager(context)
                        // Lists the engines for the system language, or an empty list when there
                        // are none for it.
                        adapter = SearchEngineAdapter(
                            context,
                            searchEngine.getDataForLanguage(context.getSystemLanguageCode()) ?: emptyList(),
                            searchEngine.hosting
                        ).also {
                            it.onSelected = ShortcutLambda.SEARCH_ENGINE_SELECT
                        }
                    }
                }
            }

            // recent and browsing shortcuts
            1 -> {
                val binding = viewHolder.binding as HomeLayoutBinding
                val shortcut = this@HomeAdapter2.shortcut
                // Built on recentShortcuts itself, so edits made by submitUrl appear after
                // notifyDataSetChanged.
                shortcutAdapter = ShortcutAdapter(binding.list.context, true, recentShortcuts, ViewCallback(this, viewHolder)).also {
                    binding.list.adapter = it
                    val callback = ShortcutTouchCallback(it)
                    // The helper of the last bind lets go of the list, so only one drags its rows.
                    shortcutTouchHelper?.attachToRecyclerView(null)
                    shortcutTouchHelper = ItemTouchHelper(callback).apply { attachToRecyclerView(binding.list) }
                }

                shortcut?.let { shortcut ->
                    val browsingList = shortcut.sites.filterTo(ArrayList<InitShortcut.Shortcut>()) { it.shortcut }
                    val adapter = ShortcutAdapter(binding.list2.context, false, browsingList, ShortcutSelectionLambda(this, binding.list2, viewHolder, 1)::invoke)

                    binding.list2.adapter = adapter

                    binding.list2.addOnItemTouchListener(BrowsingTouchListener())
                }
            }

            // address bar and home sites
            0 -> {
                val binding = viewHolder.binding as HomeLayoutAccessBinding
                // Without home data the bind stops here, and the address bar gets neither
                // suggestions nor listeners.
                val home = this@HomeAdapter2.home ?: return
                val texts = shortcut?.sites?.map { Uri.parse(it.url).host }?.filterNotNull().orEmpty()
                val adapter2 = SuggestionAdapter(
                    context,
                    android.R.layout.simple_dropdown_item_1line,
                    texts
                )
                binding.homeUrl.setAdapter(adapter2)

                with(binding.homeUrl) {
                    // Added before the setText below, so the watcher also sees the preselected
                    // URL.
                    addTextChangedListener(
                        afterTextChanged = SearchTextWatcher(this@HomeAdapter2, viewHolder)::afterTextChanged
                    )

                    setOnEditorActionListener(EnterKeyListener(EditorInfo.IME_ACTION_DONE, {
                        // Read before the field is emptied, because setText("") would otherwise
                        // lose the typed URL.
                        val url = text.toString()

                        setText("")

                        clearFocus()

                        HomeCallback(this@HomeAdapter2, viewHolder).invoke(url)
                    }, this))

                    binding.list.run {
                        layoutManager = WrapContentLinearLayoutManager(context)

                        adapter = HomeAdapter(context, home.getDataForLanguage(context.getSystemLanguageCode()), home.hosting).also {
                            it.selectionCallback = HomeCallback(viewHolder, it)

                            // Resolves to the address bar's setText and fills it with the home
                            // adapter's selected URL.
                            setText(it.selectedUrl)
                        }
                    }
                }
            }

            // header, nothing to bind
            2 -> Unit

            else -> {
                val binding = viewHolder.binding as LayoutAdInterBinding
                binding.container.background = GradientDrawable().apply { setColor(-10395295) }

                with(binding.image1) {
                    // All three images load the same drawable with the same padding and stroke;
                    // only their corner shapes differ.
                    load(2131231011, TheApplication.imageLoader)
                    setPadding(1, 1, 1, 1)
                    strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.background_secondary))
                    strokeWidth = 2.0f
                    // Half-size rounded corners on all four sides turn a square image into a
                    // circle.
                    shapeAppearanceModel = ShapeAppearanceModel.Builder()
                        .setTopLeftCorner(CornerFamily.ROUNDED, RelativeCornerSize(0.5f))
                        .setTopRightCorner(CornerFamily.ROUNDED, RelativeCornerSize(0.5f))
                        .setBottomLeftCorner(CornerFamily.ROUNDED, RelativeCornerSize(0.5f))
                        .setBottomRightCorner(CornerFamily.ROUNDED, RelativeCornerSize(0.5f))
                        .build()
                }

                with(binding.image2) {
                    load(2131231011, TheApplication.imageLoader)
                    setPadding(1, 1, 1, 1)
                    strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.background_secondary))
                    strokeWidth = 2.0f
                    // Smaller rounded corners give a rounded square.
                    shapeAppearanceModel = ShapeAppearanceModel.Builder()
                        .setTopLeftCorner(CornerFamily.ROUNDED, RelativeCornerSize(0.2f))
                        .setTopRightCorner(CornerFamily.ROUNDED, RelativeCornerSize(0.2f))
                        .setBottomLeftCorner(CornerFamily.ROUNDED, RelativeCornerSize(0.2f))
                        .setBottomRightCorner(CornerFamily.ROUNDED, RelativeCornerSize(0.2f))
                        .build()
                }

                with(binding.image3) {
                    load(2131231011, TheApplication.imageLoader)
                    setPadding(1, 1, 1, 1)
                    strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.background_secondary))
                    strokeWidth = 2.0f
                    // Cuts of unequal size, with none at the bottom right, give an uneven bevelled
                    // outline.
                    shapeAppearanceModel = ShapeAppearanceModel.Builder()
                        .setTopLeftCorner(CornerFamily.CUT, RelativeCornerSize(0.12f))
                        .setTopRightCorner(CornerFamily.CUT, RelativeCornerSize(0.37f))
                        .setBottomLeftCorner(CornerFamily.CUT, RelativeCornerSize(0.37f))
                        .setBottomRightCorner(CornerFamily.CUT, RelativeCornerSize(0f))
                        .build()
                }
            }
        }
    }

    /**
     * Shared with the recent row's adapter; submitUrl inserts entries at index 0 and removes home
     * entries.
     */
    @JvmField val recentShortcuts = mutableListOf<InitShortcut.Shortcut>()

    /**
     * Maps each site's parsed URI to its site and keeps the last one for a duplicate URI. It is
     * computed on first access and then kept, so it stays empty if shortcut data was null at that
     * moment.
     */
    private val urlShortcuts by lazy {
        shortcut?.sites?.associateBy { Uri.parse(it.url) }.orEmpty()
    }

    companion object {
        const val VIEW_TYPE_SE = 2
        const val VIEW_TYPE_RECENT = 3
        const val VIEW_TYPE_ACCESS = 4
        const val VIEW_TYPE_AD_INTER = 5

        /**
         * Three of the view types, in access, search-engine, recent order; the ad layout is not
         * among them.
         */
        val viewTypes = listOf(VIEW_TYPE_ACCESS, VIEW_TYPE_SE, VIEW_TYPE_RECENT)

        /**
         * Resolves typed text. Null or non-URL text goes back with false. A web URL is matched to
         * a known site or made into a new shortcut, which is then placed first among the recents.
         */
        @JvmStatic
        fun submitUrl(adapter: HomeAdapter2, url: String?, callback: (String, Boolean) -> Unit) {
            if (url != null) {
                if (Patterns.WEB_URL.matcher(url).matches()) {
                    var getUrl = if (url.startsWith("http")) url else "http://$url"
                    val uri = getUrl.toUri()
                    val uri2 = uri.host?.removePrefix("www.")
                    val uri3 = adapter.urlShortcuts.keys.find { uri ->
                        uri.host?.removePrefix("www.") == uri2
                    }
                    val shortcut = uri3?.let { adapter.urlShortcuts[it] }?.copy(fromHome = true)
                        ?: InitShortcut.Shortcut(uri2 ?: "", getUrl, true, uri.scheme + "://" + uri.host + "/" + "favicon.ico", true)

                    // The callback gets the shortcut's URL, which for a matched site is its stored
                    // URL rather than the typed text.
                    callback(shortcut.url, true)

                    recordUrl(shortcut.url)

                    // The home entry (fromHome) is dropped in every branch. Only a matching URL
                    // adds an entry, and it goes to the front as the most recent.
                    adapter.recentShortcuts.removeAll { ShortcutLambda.FROM_HOME_FILTER_A.isFromHome(it) }
                    adapter.recentShortcuts.add(0, shortcut)
                    adapter.shortcutAdapter?.notifyDataSetChanged()

                    adapter.listener(true)
                } else {
                    adapter.recentShortcuts.removeAll { ShortcutLambda.FROM_HOME_FILTER_B.isFromHome(it) }

                    adapter.shortcutAdapter?.notifyDataSetChanged()

                    // Non-URL text, such as a search phrase, is passed back unchanged.
                    callback(url, false)
                    adapter.listener(false)
                }
            } else {
                // Null is passed to the callback as an empty string.
                callback("", false)
                adapter.listener(false)

                adapter.recentShortcuts.removeAll { ShortcutLambda.FROM_HOME_FILTER_C.isFromHome(it) }

                adapter.shortcutAdapter?.notifyDataSetChanged()
            }
        }
    }
}
