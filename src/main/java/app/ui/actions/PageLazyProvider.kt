/*
 * Creates on demand either a folder under the files directory or a PageListAdapter bound to the
 * page activity's list.
 */
package app.ui.actions

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.PageListAdapter
import com.sylevio.ufo_browser.ui.PageActivity
import java.io.File

// variant 0 yields the bundle directory, any other value the page list adapter
class PageLazyProvider(private val page: PageActivity, private val variant: Int) : () -> Any {
    override operator fun invoke(): Any {
        // The adapter branch throws unless the list uses a LinearLayoutManager and its parent is a
        // ViewGroup.
        return when (variant) {
            0 -> File(page.getFilesDir(), "bundles").also { it.mkdirs() }
            else -> return PageListAdapter(page, page.pages, page.binding.list.layoutManager as LinearLayoutManager, page.binding.list.parent as ViewGroup)
        }
    }
}
