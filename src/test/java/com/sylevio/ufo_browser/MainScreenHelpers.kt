package com.sylevio.ufo_browser

import org.junit.Assert.fail
import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until condition holds, for at most five seconds. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition()) {
        if (System.currentTimeMillis() > end) fail("timed out")
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS) // time passes (the typed address opens after the bar's animation)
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

/** Draws view into target/<name>.png, to look at what the user sees. */
fun screenshot(view: android.view.View, name: String) {
    val bitmap = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
    view.draw(android.graphics.Canvas(bitmap))
    java.io.FileOutputStream("target/$name.png").use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
}

/** Picks the entry titled title in the popup menu that shows last. */
fun choosePopupItem(title: String) {
    ShadowLooper.idleMainLooper()
    var list = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
    while (list !is android.widget.ListView) list = (list as android.view.ViewGroup).getChildAt(0)
    list.performItemClick(null, (0 until list.adapter.count).first { (list.adapter.getItem(it) as android.view.MenuItem).title.toString() == title }, 0)
    ShadowLooper.idleMainLooper()
}
