/*
 * Shows a fixed list of engines as home_item rows, each with the engine's name and an icon loaded
 * from a URL built with hosting. Row opacity marks the engine whose key equals selectedKey. Each
 * bind attaches a click listener that carries that row's item.
 */
package app.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ClickAction
import app.util.SettingsStore
import coil.load
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.TheApplication
import com.sylevio.ufo_browser.common.model.InitSearchEngine

/**
 * The first-run list of search engines. A tap (ClickAction kind 0) stores the engine's key in
 * selectedKey, hands the engine to onSelected and redraws, so the chosen engine is highlighted.
 */
class SearchEngineAdapter(
    private val context: Context,
    private val items: List<InitSearchEngine.SearchEngineInfo>,
    private val hosting: String
) : RecyclerView.Adapter<SearchEngineAdapter.Holder>() {
    @JvmField var onSelected: ((Any?) -> Any?)? = null

    /**
     * A stored default wins even if no listed engine has that key, and then no row is opaque. Only
     * when the stored default is empty does the first engine's key take over.
     */
    @JvmField var selectedKey: String = SettingsStore.defaultSearchEngine().ifEmpty { items.firstOrNull()?.key ?: "" }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.icon)!!
        val title: TextView = view.findViewById(R.id.title)!!
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.home_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.name
        holder.icon.load(item.getIconUrl(hosting), TheApplication.imageLoader)
        // Only the selected row is fully opaque and the rest draw at half alpha; a redraw rebinds
        // every row, so this follows selectedKey.
        holder.itemView.alpha = if (item.key == selectedKey) 1f else 0.5f
        // A new listener on each bind ties the tap to this position's item, so a recycled holder
        // never reports an engine it showed before.
        holder.itemView.setOnClickListener(ClickAction(this, item, 0))
    }
}
