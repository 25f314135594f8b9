package app.ui.actions

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ItemClickListener
import app.dispatch.CommonUtils
import com.sylevio.ufo_browser.databinding.ItemVisitedBinding
import com.sylevio.ufo_browser.db.entity.Visited
import com.sylevio.ufo_browser.ui.HistoryActivity

/**
 * The main-thread step of HistoryActivity.loadHistory: shows the visited pages in the activity's
 * list. Constructing it does the work.
 */
class HistoryItemLoader(list: List<Visited>, activity: HistoryActivity) {
    init {
        activity.binding.list.adapter = HistoryListAdapter(list, activity)
    }
}

/**
 * One row per visited page (title, how long ago). A tap returns the page's URL as "extraLinkUrl"
 * with RESULT_OK and closes the screen, so the caller opens it.
 */
class HistoryListAdapter(private val items: List<Visited>, private val activity: HistoryActivity) :
    RecyclerView.Adapter<HistoryListAdapter.Holder>() {

    class Holder(val binding: ItemVisitedBinding) : RecyclerView.ViewHolder(binding.root)

    private val onSelect: (Int, Visited) -> Unit = { _, item ->
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("extraLinkUrl", item.url))
        activity.finish()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemVisitedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.title.text = item.title
        holder.binding.date.text = CommonUtils.timeAgo(item.getDate(), activity)
        holder.binding.root.setOnClickListener(ItemClickListener(onSelect, position, item, 5))
    }
}
