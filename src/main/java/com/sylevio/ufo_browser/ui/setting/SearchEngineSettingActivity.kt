package com.sylevio.ufo_browser.ui.setting

import actions.BrowserActionLambda
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SearchEngineAdapter
import app.coroutines2.DispatchLambda
import app.settings2.SearchEngineItemAction
import com.sylevio.ufo_browser.TheApplication
import functional.invoke.BinaryFunction
import app.browser.page.PageActions
import app.browser.ui.UiActionHandler
import app.core.HostActivity
import app.filechooser.AppClient
import app.settings2.SearchEngineClickListener
import app.ui.SearchEngineDialogFragment
import app.ui.actions.SettingClickListener
import functional.invoke.QuinaryFunction
import app.util.SettingsStore
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.common.model.InitSearchEngine
import com.sylevio.ufo_browser.view.layout.SearchEngineView

/**
 * The search engine screen: slot 0 holds the address bar's engine ("keySearchEngine") and slots 1
 * to 3 its quick buttons. Tapping a slot offers every engine (SearchEngineClickListener); the list
 * with the slots is kept as JSON under "keySearchEngineList", taken from Remote Config (the list the
 * setup wizard offered, DispatchLambda kind 9) while none is stored. Below, every engine's row
 * (SearchEngineAdapter) has a menu to edit or delete it (SearchEngineItemAction kinds 1 and 0);
 * applySearchEngines makes a list the current one.
 */
class SearchEngineSettingActivity : HostActivity() {
    var engineSettings: InitSearchEngine = PageActions.jsonParse()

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
        engineAdapter = SearchEngineAdapter(this, engineSettings.hosting)
        engineAdapter.selectListener = BinaryFunction { position, info -> SearchEngineItemAction(this, 1).invoke(position as Int, info as InitSearchEngine.SearchEngineInfo) }
        engineAdapter.removeListener = BinaryFunction { position, info -> SearchEngineItemAction(this, 0).invoke(position as Int, info as InitSearchEngine.SearchEngineInfo) }
        findViewById<RecyclerView>(R.id.engine_list)!!.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = engineAdapter
        }
        if (SettingsStore.searchEngineJson.isBlank()) TheApplication.defaultSettings.initRemoteConfig(this, DispatchLambda(this, 9))
        else applySearchEngines(engineSettings)
    }

    lateinit var engineAdapter: SearchEngineAdapter

    /** Shows each slot's engine (slot 0 the address bar's) and the list's rows, and sets the slot's menu for these engines. */
    fun applySearchEngines(engines: InitSearchEngine) {
        engineSettings = engines
        engineAdapter.engines.clear()
        engineAdapter.engines.addAll(engines.data)
        engineAdapter.notifyDataSetChanged()
        searchEngineViews.forEachIndexed { position, view ->
            val info = if (position == 0) engines.data.firstOrNull { it.key == SettingsStore.defaultSearchEngine() } else null
            view.bindEngine(info ?: engines.data.firstOrNull { it.index == position }, engines.hosting)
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
    }
}
