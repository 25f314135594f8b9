/*
 * Responds to a tapped engine in one of two ways, fixed by kind at construction. With kind 0,
 * every slot view showing that engine is cleared. The list is then rebuilt without the engine and
 * saved as JSON under keySearchEngineList. Finally, engineSettings on the activity is replaced and
 * reapplied. Any other kind opens the editor with the engine's fields and its list position.
 */
package app.settings2

import app.util.SettingsStore as Preferences
import com.google.gson.Gson
import com.sylevio.ufo_browser.common.model.InitSearchEngine
import com.sylevio.ufo_browser.ui.setting.SearchEngineSettingActivity
import kotlin.jvm.internal.Lambda

/** Item callbacks of the search engine list: kind 0 removes the engine, any other kind opens its editor. */
class SearchEngineItemAction(private val activity: SearchEngineSettingActivity, private val kind: Int) : Lambda<Unit>(2), (Int, InitSearchEngine.SearchEngineInfo) -> Unit {
    override fun invoke(position: Int, item: InitSearchEngine.SearchEngineInfo) {
        when (kind) {
            0 -> { handleItem(item) }
            else -> { handleItem(item) }
        }
    }

    fun handleItem(info: InitSearchEngine.SearchEngineInfo) {
        when (kind) {
            0 -> {
                val companion = activity
                for (searchEngineView in companion.searchEngineViews) {
                    if (searchEngineView.currentInfo == info) {
                        searchEngineView.bindEngine(null, "")
                    }
                }
                val dataList = ArrayList<InitSearchEngine.SearchEngineInfo>()
                dataList.addAll(activity.engineSettings.data)
                // remove drops only the first entry equal to info; if none matches, the saved list
                // equals the old one.
                dataList.remove(info)
                val updatedEngine = activity.engineSettings.copy(dataList)
                val json = Gson().toJson(updatedEngine)
                Preferences.putString("keySearchEngineList", json)
                activity.engineSettings = updatedEngine
                activity.applySearchEngines(updatedEngine)
            }
            else -> {
                // indexOf compares by equality and yields -1 when the engine is not in the list,
                // and that -1 is passed on to the editor.
                val index = activity.engineSettings.data.indexOf(info)
                activity.openEngineEditor(info.name, info.nick, info.url, index, info.key)
            }
        }

    }

}
