package app.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.recyclerview.widget.RecyclerView
import app.browser.page.PageActions
import app.browser.page.ShortcutViewHolder
import app.drag.DragListener
import app.util.luminance
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.db.entity.Shortcut
import com.sylevio.ufo_browser.databinding.ItemShortcutBinding
import functional.invoke.BinaryFunction

/**
 * The shortcut grid of the main screen. items holds every shortcut; filter(query) puts the ones
 * whose nick, title or url contain the query into allItems, the rows shown. In move mode the rows
 * shake while they are dragged; in delete (editing) mode taps toggle checkedItems.
 */
class ShortcutAdapter(@JvmField val activity: MainActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DragListener {
    @JvmField val items: MutableList<Shortcut> = ArrayList()
    @JvmField val allItems: MutableList<Shortcut> = ArrayList()
    @JvmField val checkedItems: MutableList<Shortcut> = ArrayList()
    @JvmField val bannerIds: MutableList<String> = ArrayList()

    /** 1 shows the grid, anything else the one-column list (keyShowShortCutGridView). */
    @JvmField var viewType: Int = 1
    @JvmField var isMoveMode: Boolean = false
    /** Delete mode: rows show a mark and taps select them into checkedItems. */
    @JvmField var isEditing: Boolean = false
    /** Delete mode under the name LongClickHandler reads: while set, long presses do not open the shortcut menu. */
    @JvmField var editMode: Boolean = false

    /** Tap on a row: (position, shortcut). */
    @JvmField var itemClickListener: BinaryFunction? = null
    /** Long press on a row: (position, shortcut, view), e.g. ShortcutMenuLambda. */
    @JvmField var iconLoader: ((Int, Shortcut, View) -> Unit)? = null
    /** Touch down on a row's drag handle: the row's holder. */
    @JvmField var itemActionListener: ((Any?) -> Any?)? = null
    /** Told of each shortcut whose place changed after a drag (it saves the shortcut). */
    @JvmField var moveListener: ((Any?) -> Unit)? = null

    /** The shortcut of the page being edited; its row is highlighted. */
    var selectedShortcut: Shortcut? = null
    /** The shortcut whose menu is open; the other rows are dimmed. */
    var selectedShortcutId: Long? = null

    private var latestFilter = ""
    private var backgroundColor = Color.WHITE
    private var textColor = Color.BLACK
    private val grayscale by lazy(PageActions.grayscaleFilter)
    private val shake: Animation by lazy {
        RotateAnimation(-2f, 2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 120
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
    }

    override fun getItemCount(): Int = allItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ShortcutViewHolder(activity, ItemShortcutBinding.inflate(LayoutInflater.from(parent.context), parent, false), checkedItems)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ShortcutViewHolder
        holder.inSelectionMode = isEditing
        holder.bindShortcut(
            position, allItems[position], itemClickListener, iconLoader, grayscale,
            luminance(backgroundColor) < 0.5, textColor, backgroundColor, DEFAULT_ICON,
            isMoveMode, shake, true, latestFilter, selectedShortcut, selectedShortcutId,
        )
    }

    /**
     * Shows the shortcuts whose nick, title or url contain query; a blank query shows all, and then the
     * shown page (selectedShortcut) last when no stored shortcut has its address: a row without id, which
     * ShortcutViewHolder marks "+" and a tap stores (AddressBarUtils.openShortcut). A page without an
     * address, or the blank start page, gets no such row (neither is saved as a page, checkPopupAndSave).
     */
    fun filter(query: String) {
        latestFilter = query
        val shown = if (query.isBlank()) items.toMutableList() else items.filter {
            listOf(it.nick, it.title, it.url).any { text -> text?.contains(query, ignoreCase = true) == true }
        }.toMutableList()
        val page = selectedShortcut
        if (query.isBlank() && page != null && page.url.isNotBlank() && !app.browser.ui.isStartPageUrl(page.url) && items.none { it.url == page.url }) shown += page
        allItems.clear()
        allItems.addAll(shown)
        notifyDataSetChanged()
    }

    /** Rows take this background; the text is white on dark colours and black on light ones. */
    fun setBackgroundColor2(color: Int) {
        backgroundColor = color
        textColor = if (luminance(color) < 0.5) Color.WHITE else Color.BLACK
        notifyDataSetChanged()
    }

    /** The delete mode (PageTitleClickListener, ShowShortcutEditCoroutine). */
    fun setEditMode(on: Boolean) = setDeleteMode(on)

    /** Leaving delete mode drops the selection. */
    fun setDeleteMode(on: Boolean) {
        isEditing = on
        editMode = on
        if (!on) checkedItems.clear()
        notifyDataSetChanged()
    }

    /** Takes out a shortcut that was deleted from the database (ShortcutDeleteCoroutine; refreshBatch goes through checkedItems meanwhile). */
    fun removeItem(shortcut: Shortcut) {
        items.remove(shortcut)
        val index = allItems.indexOf(shortcut)
        if (index >= 0) {
            allItems.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /** Puts shortcut in place of the row at position. */
    fun replaceItem(position: Int, shortcut: Shortcut) {
        val old = allItems[position]
        val index = items.indexOf(old)
        if (index >= 0) items[index] = shortcut
        allItems[position] = shortcut
        notifyItemChanged(position)
    }

    /** Rows can be dragged only in move mode. */
    override fun isDragEnabled(): Boolean = isMoveMode

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        val from = items.indexOf(allItems[fromPosition])
        val to = items.indexOf(allItems[toPosition])
        if (from >= 0 && to >= 0) items.add(to, items.removeAt(from))
        allItems.add(toPosition, allItems.removeAt(fromPosition))
        notifyItemMoved(fromPosition, toPosition)
    }

    /** The rows between the two places take their new positions as sortIndex and are saved. */
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        for (position in minOf(fromPosition, toPosition)..maxOf(fromPosition, toPosition)) {
            val moved = allItems[position].copy(sortIndex = position.toLong())
            val index = items.indexOf(allItems[position])
            if (index >= 0) items[index] = moved
            allItems[position] = moved
            moveListener?.invoke(moved)
        }
    }

    override fun onItemClear(index: Int, view: View) {
        notifyItemChanged(index)
    }

    companion object {
        /** Drawable shown until a favicon loads (the one MixedItemAdapter passes too). */
        const val DEFAULT_ICON = 2131230930
    }
}
