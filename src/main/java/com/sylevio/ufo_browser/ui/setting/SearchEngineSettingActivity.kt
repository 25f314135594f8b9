package com.sylevio.ufo_browser.ui.setting

import android.app.AlertDialog
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.browser.ui.UrlUtils
import app.filechooser.AppClient
import app.settings2.SearchEngineClickListener
import app.util.SettingsStore
import com.google.gson.Gson
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.common.model.InitSearchEngine
import com.sylevio.ufo_browser.view.layout.SearchEngineView

/**
 * The search engine screen: slot 0 holds the address bar's engine and slots 1 to 3 its quick
 * buttons. Tapping a slot offers every engine (SearchEngineClickListener); the list with the slots
 * is kept as JSON under "keySearchEngineList".
 */
class SearchEngineSettingActivity : AppCompatActivity() {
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
        findViewById<android.view.View>(R.id.add_search_engine)!!.setOnClickListener {
            openEngineEditor("", "", "", -1, "custom")
        }
        applySearchEngines(engineSettings)
    }

    /** Shows each slot's engine and sets the slot's menu for these engines. */
    fun applySearchEngines(engines: InitSearchEngine) {
        searchEngineViews.forEachIndexed { position, view ->
            view.bindEngine(engines.data.firstOrNull { it.index == position }, engines.hosting)
            view.setOnClickListener(SearchEngineClickListener(this, view, position, position, engines))
        }
    }

    /**
     * Engine editor; index -1 adds an engine. Saving needs a name and a URL that is a web address
     * once "%s" is filled in (the save check of SearchEngineDialogFragment, in actions.ClickAction);
     * the save itself is BrowserActionLambda's: "http://" is added when missing, a blank nick
     * becomes the name's first two characters, and a new engine gets the key "custom_<hash>".
     * SearchEngineDialogFragment and those two classes wait on MainActivity members.
     */
    fun openEngineEditor(name: String, nick: String?, url: String, index: Int, key: String) {
        val nameInput = EditText(this).apply { setText(name); hint = getString(R.string.search_engine_name) }
        val nickInput = EditText(this).apply { setText(nick ?: ""); hint = getString(R.string.search_engine_nick) }
        val urlInput = EditText(this).apply { setText(url); hint = getString(R.string.search_engine_url) }
        val fields = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(nameInput)
            addView(nickInput)
            addView(urlInput)
        }
        AlertDialog.Builder(this)
            .setView(fields)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                saveEngine(nameInput.text.toString(), nickInput.text.toString(), urlInput.text.toString(), index)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun saveEngine(newName: String, newNick: String, newUrl: String, editId: Int) {
        if (newName.isBlank() || newUrl.isBlank() || !UrlUtils.isValidUrl(newUrl.replace("%s", "ss"))) {
            Toast.makeText(this, AppClient.getText(2131820601, false), Toast.LENGTH_SHORT).show()
            return
        }
        val url = if (!newUrl.startsWith("http")) "http://$newUrl" else newUrl
        val nick = if (newNick.isBlank()) newName.take(2) else newNick
        val updated = if (editId >= 0) {
            engineSettings.copy(engineSettings.data.toMutableList().also {
                it[editId] = it[editId].copy(name = newName, url = url, nick = nick)
            })
        } else {
            engineSettings.copy(engineSettings.data + InitSearchEngine.SearchEngineInfo(url, newName, "custom_" + newUrl.hashCode(), nick, listOf("custom"), -1))
        }
        SettingsStore.putString("keySearchEngineList", Gson().toJson(updated))
        engineSettings = updated
        applySearchEngines(updated)
        setResult(RESULT_OK)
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
