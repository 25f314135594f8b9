/*
 * Shows PageInfo entries as PageViewHolder cards inside one section of the search results list.
 * Callers fill items directly and must notify the adapter themselves. Every card is bound with the
 * same ResultCallback, which is built once from the given SearchResultAdapter.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.browser.page.PageViewHolder
import app.browser.ui.UrlUtils
import com.sylevio.ufo_browser.databinding.ItemPageBinding
import app.util.dpToPx
import com.sylevio.ufo_browser.db.entity.PageInfo

class PageAdapter(
    searchLinkAdapter: SearchResultAdapter,
    private val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val pageAdapter = ResultCallback(searchLinkAdapter, 1)
    val items: MutableList<PageInfo> = ArrayList()

    override fun getItemCount(): Int {
        val count = items.size
        UrlUtils.log("SearchLinkAdapter : getItemCount(" + count + ")", 0, 0, false, 7)
        return count
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only PageViewHolder.
        holder as PageViewHolder
        val info = items[position]
        holder.bind(position, info, pageAdapter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = ItemPageBinding.inflate(inflater, parent, false)
        val view = binding.root
        val params = view.layoutParams
        // Each card is 60% of the window's decor view width, truncated, so 1080 px gives 648 px.
        // The context must be an Activity or this cast throws.
        params.width = (((context as Activity).window.decorView.width.toDouble()) * 0.6).toInt()
        params.height = dpToPx(parent.context, 120).toInt()
        view.layoutParams = params
        return PageViewHolder(context, binding, true)
    }
}
