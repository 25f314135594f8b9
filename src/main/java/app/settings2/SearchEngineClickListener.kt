/*
 * On click, builds and shows a menu for one search engine slot, with one item per configured
 * engine name. When the slot already shows an engine and is not at position 0, an extra item is
 * inserted first. The choice is handled by SearchEngineMenuListener, which gets the same menu,
 * slot view, engine index and InitSearchEngine.
 */
package app.settings2

import android.view.View
import app.dialog.MainBinding
import app.filechooser.AppClient
import com.sylevio.ufo_browser.common.model.InitSearchEngine
import com.sylevio.ufo_browser.ui.setting.SearchEngineSettingActivity
import com.sylevio.ufo_browser.view.layout.SearchEngineView

/** Opens the menu of available search engines for a search engine slot. */
class SearchEngineClickListener(
    private val activity: SearchEngineSettingActivity,
    private val searchEngineView: SearchEngineView,
    private val currentPosition: Int,
    private val engineIndex: Int,
    private val initEngine: InitSearchEngine
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The clicked view is cast to SearchEngineView, so attaching this listener to any other
        // view type throws ClassCastException.
        val currentInfo = (view as SearchEngineView).currentInfo

        val mainBinding = MainBinding(activity, searchEngineView, 3)
        for (info in activity.engineSettings.data.toMutableList()) {
            mainBinding.items.add(info.name)
        }

        if (currentInfo != null && currentPosition != 0) {
            mainBinding.items.add(0, 0, 0, AppClient.getText(2131820754, false))
        }

        mainBinding.listener = SearchEngineMenuListener(activity, mainBinding, engineIndex, searchEngineView, initEngine)
        mainBinding.show()
    }
}
