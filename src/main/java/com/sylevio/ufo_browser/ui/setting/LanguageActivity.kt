package com.sylevio.ufo_browser.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sylevio.ufo_browser.R

/** The language screen: the UI language and the user's own translations. */
class LanguageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.setting_language)
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, LanguageActivity::class.java)
    }
}
