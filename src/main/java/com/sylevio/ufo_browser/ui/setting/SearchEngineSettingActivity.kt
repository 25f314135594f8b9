package com.sylevio.ufo_browser.ui.setting

import actions.BrowserActionLambda
import android.os.Bundle
import app.browser.ui.UiActionHandler
import app.core.HostActivity
import app.filechooser.AppClient
import app.settings2.SearchEngineClickListener
import app.ui.SearchEngineDialogFragment
import app.ui.actions.SettingClickListener
import functional.invoke.QuinaryFunction
import app.util.SettingsStore
import com.google.gson.Gson
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.common.model.InitSearchEngine
import com.sylevio.ufo_browser.view.layout.SearchEngineView

/**
 * The search engine screen: slot 0 holds the address bar's engine and slots 1 to 3 its quick
 * buttons. Tapping a slot offers every engine (SearchEngineClickListener); the list with the slots
 * is kept as JSON under "keySearchEngineList"; applySearchEngines makes a list the current one.
 */
class SearchEngineSettingActivity : HostActivity() {
    var engineSettings: InitSearchEngine = loadEngines()

    lateinit var searchEngineViews: List<SearchEngineView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_engine_setting)
        title = getString(R.string.setting_search_engine)
        searchEngineViews = listOf(
            findViewById(R.id.search_engine_1)!!, findViewById(R.id.search_engine_2)!!,
            findViewById(R.id.search_engine_3)!!, findViewById(R.id.search_engine_4)!!,
        )
        findViewById<android.view.View>(R.id.add_search_engine)!!.setOnClickListener(SettingClickListener(this, 4))
        applySearchEngines(engineSettings)
    }

    /** Shows each slot's engine and sets the slot's menu for these engines. */
    fun applySearchEngines(engines: InitSearchEngine) {
        engineSettings = engines
        searchEngineViews.forEachIndexed { position, view ->
            view.bindEngine(engines.data.firstOrNull { it.index == position }, engines.hosting)
            view.setOnClickListener(SearchEngineClickListener(this, view, position, position, engines))
        }
    }

    /**
     * Engine editor; index -1 adds an engine. SearchEngineDialogFragment's save button checks the
     * name and URL (ClickAction kind 9), BrowserActionLambda saves the engine, and
     * SettingClickListener kind 10 cancels through UiActionHandler 9.
     */
    fun openEngineEditor(name: String, nick: String?, url: String, index: Int, key: String) {
        val activity = this
        SearchEngineDialogFragment().apply {
            title = AppClient.getString(R.string.search_engine_add, false)
            engineName = name
            nickName = nick
            this.url = url
            selectedEngine = index
            engineType = key
            onSave = QuinaryFunction { d, n, k, u, i -> BrowserActionLambda(activity, 1).invoke(d, n, k, u, i) }
            onCancel = UiActionHandler.action9
        }.show(supportFragmentManager, "SearchEngineDialogFragment")
    }

    companion object {
        @JvmField
        val REQUEST_CODE = 0

        /** The stored engines, or the default engine while none are stored. */
        @JvmStatic
        fun loadEngines(): InitSearchEngine =
            if (SettingsStore.searchEngineJson.isBlank()) InitSearchEngine.default
            else Gson().fromJson(SettingsStore.searchEngineJson, InitSearchEngine::class.java)

        /** The address bar's engine: slot 0, else the engine keyed by "keySearchEngine". */
        @JvmStatic
        fun currentEngineName(): String {
            val engines = loadEngines()
            val engine = engines.data.firstOrNull { it.index == 0 }
                ?: engines.data.firstOrNull { it.key == SettingsStore.defaultSearchEngine() }
            return engine?.name ?: ""
        }
    }
}
