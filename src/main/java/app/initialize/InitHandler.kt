/*
 * Acts as a one-argument callback whose behavior is fixed by mode when it is built. Mode 0 takes a
 * Boolean visibility flag and saves the search engine list from Remote Config. When the flag is
 * true, it also queues image loads on the shared Coil loader for each icon URL in the home, search
 * engine and shortcut configs, without waiting for them. Every other mode takes a Boolean that
 * enables or disables the activity's next button and records lockedPage, which PageChangeHandler
 * compares with each selected page.
 */
package app.initialize

import app.browser.ui.UrlUtils
import app.util.SettingsStore
import app.home.getSystemLanguageCode
import coil.memory.MemoryCache
import coil.request.ImageRequest
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sylevio.ufo_browser.TheApplication
import com.sylevio.ufo_browser.common.model.InitHome
import com.sylevio.ufo_browser.common.model.InitSearchEngine
import com.sylevio.ufo_browser.common.model.InitShortcut
import com.sylevio.ufo_browser.initialize.InitializeActivity
import ya.o_2

class InitHandler(private val activity: InitializeActivity, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (mode) {
            0 -> {
                // In either mode, the cast throws if param is null or is not a Boolean.
                val visible = param as Boolean
                // The engine list the wizard offers is stored whether or not the fetch succeeded
                // (without it, Remote Config's defaults), before parsing, so it is saved even if
                // parsing below throws.
                val engineJson = FirebaseRemoteConfig.getInstance().getValue("search_engine").asString()
                SettingsStore.putString("keySearchEngineList", engineJson)
                if (visible) {
                    // Preload the home, search engine and shortcut icons named in the remote config
                    val homeCache = FirebaseRemoteConfig.getInstance().getValue("home")
                    val homeJson = homeCache.asString()
                    val homeData = o_2().b(homeJson, InitHome::class.java)
                    val faviconUrls = homeData.getFaviconUrls(
                        homeData.hosting,
                        activity.getSystemLanguageCode()
                    )
                    for (url in faviconUrls) {
                        val request = ImageRequest.Builder(activity).apply {
                            data(url)
                            // Only the home favicon requests set an explicit memory cache key
                            // equal to the URL, so a later request using that key can be served
                            // from memory. A null URL leaves the key null.
                            memoryCacheKey(url?.let { MemoryCache.Key(it) })
                        }.build()
                        val cache = TheApplication.imageLoader
                        cache.enqueue(request)
                    }
                    // This parses the same string that was saved above, so the preloaded engine
                    // icons match the stored list.
                    val engineData = o_2().b(engineJson, InitSearchEngine::class.java)
                    UrlUtils.log("Init Data Home : " + homeJson + " , DataCount : " + engineData.data.size)
                    for (iconUrl in engineData.iconUrls) {
                        val request = ImageRequest.Builder(activity).apply { data(iconUrl) }.build()
                        val cache = TheApplication.imageLoader
                        cache.enqueue(request)
                    }
                    val shortcutJson = FirebaseRemoteConfig.getInstance().getValue("shortcuts").asString()
                    val shortcutData = o_2().b(shortcutJson, InitShortcut::class.java)
                    for (favUrl in shortcutData.faviconUrls) {
                        val request = ImageRequest.Builder(activity).apply { data(favUrl) }.build()
                        val cache = TheApplication.imageLoader
                        cache.enqueue(request)
                    }
                }
            }
            else -> {
                val enable = param as Boolean
                activity.binding.next.isEnabled = enable
                // Remember the page on which "next" was disabled; -1 while it is enabled
                activity.lockedPage = if (!enable) activity.binding.viewPager.currentItem else -1
            }
        }
    }
}
