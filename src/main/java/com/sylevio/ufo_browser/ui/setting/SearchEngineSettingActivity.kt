package com.sylevio.ufo_browser.ui.setting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sylevio.ufo_browser.R

/** The search engine screen: the slots of the address bar's engines. */
class SearchEngineSettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.setting_search_engine)
    }

    companion object {
        @JvmStatic
        fun currentEngineName(): String = ""
    }
}
