/*
 * Shows the setup pages in a ViewPager backed by HomeAdapter2, whose loaders read the home, search
 * engine and shortcut settings from SettingsLoader. onCreate wires the adapter, the page callback,
 * the prev and next buttons and two activity-result launchers, then asks the default settings to
 * initialize remote config. Each of these hands its events to a helper object built with this
 * activity and a kind number.
 */
package com.sylevio.ufo_browser.initialize

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.core.HostActivity
import androidx.lifecycle.lifecycleScope
import app.home.HomeAdapter2
import app.initialize.InitHandler
import app.initialize.InitializeClickListener
import app.initialize.InitializeResultCallback
import app.initialize.PageChangeHandler
import app.ui.listeners.SettingsLoader
import com.sylevio.ufo_browser.TheApplication
import com.sylevio.ufo_browser.common.model.InitHome
import com.sylevio.ufo_browser.common.model.InitSearchEngine
import com.sylevio.ufo_browser.common.model.InitShortcut
import databinding.ActivityInitializeBinding
import functional.invoke.UnaryFunction
import kotlinx.coroutines.CoroutineScope

/**
 * The first-run wizard: pages for the home page (URL box and home sites), the search engine and
 * the shortcuts, with prev/next buttons. Prev on the first page restores a backup instead. The
 * entries come from the Remote Config defaults ("home", "search_engine", "shortcuts").
 */
class InitializeActivity : HostActivity() {
    lateinit var binding: ActivityInitializeBinding
    lateinit var initializeAdapter: HomeAdapter2
    lateinit var openDocumentLauncher: ActivityResultLauncher<Intent>
    lateinit var restoreLauncher: ActivityResultLauncher<Intent>

    /** The page on which "next" was disabled; -1 while it is enabled. */
    var lockedPage = -1

    /**
     * Returns lifecycleScope, so work launched in it is cancelled when the activity is destroyed.
     */
    fun getCoroutineScope(): CoroutineScope = lifecycleScope

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInitializeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both launchers are registered in onCreate because registration must happen before the
        // activity starts. One callback class serves both, told apart by 0 for
        // openDocumentLauncher and 1 for restoreLauncher.
        openDocumentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), InitializeResultCallback(this, 0) as ActivityResultCallback<ActivityResult>)
        restoreLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), InitializeResultCallback(this, 1) as ActivityResultCallback<ActivityResult>)
        // The loaders are lambdas, so settings are read when the adapter calls them, not here.
        // Each cast to a nullable type lets a null result through but throws if SettingsLoader
        // returns some other type.
        initializeAdapter = HomeAdapter2(this, HomeAdapter2.viewTypes, InitHandler(this, 1)).apply {
            homeLoader = { SettingsLoader.KIND_2.invoke() as InitHome? }
            searchEngineLoader = { SettingsLoader.KIND_1.invoke() as InitSearchEngine? }
            shortcutLoader = { SettingsLoader.KIND_3.invoke() as InitShortcut? }
        }
        binding.viewPager.adapter = initializeAdapter
        binding.viewPager.registerOnPageChangeCallback(PageChangeHandler(this))
        binding.prev.setOnClickListener(InitializeClickListener(this, 0))
        binding.next.setOnClickListener(InitializeClickListener(this, 1))
        // Runs last, once the adapter, page callback and buttons are set; each result goes to a
        // new InitHandler of kind 0.
        TheApplication.defaultSettings.initRemoteConfig(this, UnaryFunction { InitHandler(this, 0).invoke(it) })
    }

    companion object {
        const val MODE = 0
    }
}
