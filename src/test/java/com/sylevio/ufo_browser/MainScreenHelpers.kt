package com.sylevio.ufo_browser

import org.junit.Assert.fail
import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until condition holds, for at most five seconds. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition()) {
        if (System.currentTimeMillis() > end) fail("timed out")
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}

/** Fresh data past the first run: a new database, setup done and the tutorial seen, so the main screen shows. */
fun setupDone() {
    com.sylevio.ufo_browser.db.AppDatabase.instance = null
    app.util.SettingsStore.putValue("keyFirstOpen", false)
    app.util.SettingsStore.putValue("Initialized", true)
}

/** The main screen as the launcher starts it (Start.launch), for tests in other packages. */
fun launchMain(): MainActivity = Start.launch(null) as MainActivity
