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

/** A finger's tap on the middle of view's shown part, sent to its window as the screen sends it: what lies on top there gets it. */
fun tap(view: android.view.View) {
    ShadowLooper.idleMainLooper()
    val shown = android.graphics.Rect()
    if (!view.getGlobalVisibleRect(shown)) fail("not on screen: $view")
    val now = android.os.SystemClock.uptimeMillis()
    for (action in intArrayOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
        view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0))
    ShadowLooper.idleMainLooper()
}
