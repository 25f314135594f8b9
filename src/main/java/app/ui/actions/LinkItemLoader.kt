package app.ui.actions

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import actions.ListenerDispatcher
import app.adapters.ShortcutAdapter
import app.browser.page.ShortcutViewHolder
import com.sylevio.ufo_browser.databinding.ItemShortcutBinding
import com.sylevio.ufo_browser.db.entity.Shortcut
import com.sylevio.ufo_browser.ui.LinkActivity

/**
 * The main-thread step of LinkActivity.loadLinks: once activity.shortcuts is filled, shows it in
 * the activity's list. Constructing it does the work.
 */
class LinkItemLoader(activity: LinkActivity) {
    init {
        activity.shortcutAdapter = LinkListAdapter(activity)
        activity.binding.list.adapter = activity.shortcutAdapter
    }
}

/**
 * The link picker's rows: activity.shortcuts by reference (ShortcutSaveTask replaces a row in place
 * and ShortcutRefreshTask redraws it), drawn by the shortcut row holder; a tap goes to
 * ListenerDispatcher kind 6 (save the unsaved row, or return a saved one's URL).
 */
class LinkListAdapter(private val activity: LinkActivity) : RecyclerView.Adapter<ShortcutViewHolder>() {
    private val clickListener = ListenerDispatcher(activity, 6)

    override fun getItemCount(): Int = activity.shortcuts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutViewHolder =
        ShortcutViewHolder(activity, ItemShortcutBinding.inflate(LayoutInflater.from(parent.context), parent, false), emptyList<Shortcut>())

    override fun onBindViewHolder(holder: ShortcutViewHolder, position: Int) {
        holder.bindShortcut(
            position, activity.shortcuts[position], clickListener, null, null, false, Color.BLACK, Color.WHITE,
            ShortcutAdapter.DEFAULT_ICON, false, null, false, "", null, null,
        )
    }
}
