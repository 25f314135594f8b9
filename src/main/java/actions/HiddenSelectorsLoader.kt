/*
 * Fetches the hidden entries for the URLs through the activity's DAO and keeps only their
 * selectors. It stores that list in activity.hiddenSelectors under key and returns it.
 */
package actions

import com.sylevio.ufo_browser.MainActivity

class HiddenSelectorsLoader(
    private val activity: MainActivity,
    private val urls: List<String>,
    private val key: String
) {
    suspend fun invoke(): List<String> {
        val destination = activity.hiddenDao
            .fetchHiddenByUrls(urls)
            .mapTo(
                ArrayList(urls.size)
            ) { it.selector }
        activity.hiddenSelectors[key] = destination
        return destination
    }
}
