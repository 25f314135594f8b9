/*
 * Lays out the search results screen as titled sections. Each SearchItem becomes a title plus a
 * nested RecyclerView filled with that item's list. The item's type picks the section's title
 * text, layout manager and inner adapter, and the inner adapter receives this adapter as its
 * owner. textColor and backgroundColor are plain mutable fields that are read during binding, so a
 * change shows only on rows bound after it.
 */
package app.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.dispatch.SettingItemBinding
import app.filechooser.AppClient
import app.browser.ui.UrlUtils
import app.util.DisplayUtil
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.db.entity.PageInfo
import com.sylevio.ufo_browser.model.SearchItem
import com.sylevio.ufo_browser.view.WrapContentLinearLayoutManager

class SearchResultAdapter(
    @JvmField val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var itemListener: ((Any?, Any?, Any?) -> Any?)? = null
    @JvmField val items: MutableList<SearchItem> = ArrayList()
    @JvmField var callback: (() -> Any?)? = null

    @JvmField var showHeader: Boolean = false
    @JvmField var textColor: Int = Color.BLACK
    /**
     * Starts from the colorSearchBackground resource, while textColor starts black without being
     * derived from it. Only updateBackgroundColor keeps the two in step.
     */
    @JvmField var backgroundColor: Int = context.getColor(R.color.colorSearchBackground)

    /**
     * Leaves textColor unchanged, unlike updateBackgroundColor.
     */
    fun setBackgroundColor(color: Int) {
        backgroundColor = color
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * All types share one layout in onCreateViewHolder, so the type only keeps RecyclerView from
     * reusing a holder across different section kinds.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as LinearViewHolder
        val item = items[position]
        val root = holder.binding.root
        val owner = holder.adapter

        // The cast holds because params from inflating against the RecyclerView parent are
        // RecyclerView.LayoutParams, a MarginLayoutParams subclass.
        val params = root.layoutParams as ViewGroup.MarginLayoutParams
        // Every bind sets the margin because a recycled holder may carry the other value. Position
        // 0 gets 0 and later rows get the linear_topmargin dimension truncated, so 12.75 px
        // becomes 12.
        val topMargin = if (position == 0) 0 else owner.context.resources.getDimension(R.dimen.linear_topmargin).toInt()
        params.topMargin = topMargin
        // Reassigning the params makes the view apply the changed margin.
        root.layoutParams = params

        val type = item.type
        // Type 1 is the pages section, 2 is bookmarks and 3 is history, and any other value falls
        // through to shortcuts. Each builds a MixedItemAdapter with a different third argument,
        // except pages, which uses PageAdapter.
        if (type != 1) {
            if (type == 2) {
                (holder.binding.title as TextView).text = AppClient.textResources.getText(R.string.bookmark_title, false) + " (" + item.list.size + ")"
                (holder.binding.title as TextView).setTextColor(holder.adapter.textColor)
                val recycler = holder.binding.action as RecyclerView
                val listOwner = holder.adapter

                val context2 = recycler.context
                // Every bind replaces the layout manager and the inner adapter, adding item.list's
                // entries to the new adapter as they are at that moment.
                recycler.layoutManager = WrapContentLinearLayoutManager(context2)

                val context3 = recycler.context
                val adapter2 = MixedItemAdapter(listOwner, context3, 0)
                adapter2.getItems().addAll(item.list)
                recycler.adapter = adapter2
            } else if (type == 3) {
                (holder.binding.title as TextView).text = AppClient.textResources.getText(R.string.history_title, false) + " (" + item.list.size + ")"
                (holder.binding.title as TextView).setTextColor(holder.adapter.textColor)
                val recycler = holder.binding.action as RecyclerView
                val listOwner = holder.adapter

                val context2 = recycler.context
                recycler.layoutManager = WrapContentLinearLayoutManager(context2)

                val context3 = recycler.context
                val adapter2 = MixedItemAdapter(listOwner, context3, 2)
                adapter2.getItems().addAll(item.list)
                recycler.adapter = adapter2
            } else {
                (holder.binding.title as TextView).text = AppClient.textResources.getText(R.string.shortcut_title, false) + "  (" + item.list.size + ")"
                (holder.binding.title as TextView).setTextColor(holder.adapter.textColor)
                val recycler = holder.binding.action as RecyclerView
                val listOwner = holder.adapter

                val context2 = recycler.context
                // Shortcuts sit in a five-column grid, unlike the linear lists used by the other
                // sections.
                recycler.layoutManager = GridLayoutManager(context2, 5)

                val context3 = recycler.context
                val adapter2 = MixedItemAdapter(listOwner, context3, 1)
                adapter2.getItems().addAll(item.list)
                recycler.adapter = adapter2
            }
        } else {
            (holder.binding.title as TextView).text = AppClient.textResources.getText(R.string.menu_page, false) + "  (" + item.list.size + ")"
            (holder.binding.title as TextView).setTextColor(holder.adapter.textColor)
            val recycler = holder.binding.action as RecyclerView
            val listOwner = holder.adapter

            UrlUtils.log("SearchLinkAdapter : \ud398\uc774\uc9c0 \uc801\uc6a9", 0, 0, false, 7)

            val context2 = recycler.context
            val layout = WrapContentLinearLayoutManager(context2)
            val orientation = 0
            layout.setOrientation(orientation)
            recycler.layoutManager = layout

            val context3 = recycler.context
            val adapter2 = PageAdapter(listOwner, context3)
            // The cast is unchecked: type 1 items are expected to hold PageInfo entries, and an
            // element of another type fails only when PageAdapter binds it.
            val pages = item.list as List<PageInfo>
            adapter2.items.addAll(pages)

            UrlUtils.log("SearchLinkAdapter : \ud398\uc774\uc9c0 \uc801\uc6a92 : " + adapter2.items.size, 0, 0, false, 7)

            recycler.adapter = adapter2

            val adapter3 = recycler.adapter
            (adapter3 as PageAdapter).notifyDataSetChanged()

            // v1.x_2 is an R8-merged listener whose body is not in the tree, so nothing is attached here.
            // recycler.m()
            // recycler.h(v1.x_2(listOwner, 1))
        }
    }

    /**
     * Builds the binding by hand from setting_item for every view type. If recyclerView or title
     * is missing it throws NullPointerException naming that id's resource, and recyclerView is
     * checked first.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val inflated = inflater.inflate(R.layout.setting_item, parent, false)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(inflated, R.id.recyclerView)
        if (recyclerView != null) {
            val title = ViewBindings.findChildViewById<TextView>(inflated, R.id.title)
            if (title != null) {
                val viewTargetBinding = SettingItemBinding(inflated as LinearLayout, recyclerView, title, 14)
                return LinearViewHolder(this, viewTargetBinding)
            } else {
                val id = inflated.resources.getResourceName(R.id.title)
                throw NullPointerException("Missing required view with ID: " + id)
            }
        } else {
            val id = inflated.resources.getResourceName(R.id.recyclerView)
            throw NullPointerException("Missing required view with ID: " + id)
        }
    }

    // Text is white on dark backgrounds and black on light ones
    fun updateBackgroundColor(color: Int) {
        backgroundColor = color
        // A color with luminance 0.3 gives white text, while 0.5 or above gives black. Rows
        // already bound keep their old title color until they are rebound.
        textColor = if (DisplayUtil.luminance(color) < 0.5) Color.WHITE else Color.BLACK
    }
}
