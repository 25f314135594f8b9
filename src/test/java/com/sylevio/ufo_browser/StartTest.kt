package com.sylevio.ufo_browser

import androidx.appcompat.app.AppCompatDelegate
import androidx.work.WorkManager
import app.util.SettingsStore
import coil.transition.CrossfadeTransition
import common.InAppManagerHolder
import download2.DownloadScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(HostRunner::class)
class StartTest {
    @Test
    fun startsToTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is TheApplication)
        assertEquals(app.packageName, SettingsStore.context.packageName)
        assertSame(WorkManager.getInstance(app), DownloadScheduler.workManager)
        assertNotNull(InAppManagerHolder.manager)
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        assertTrue(TheApplication.imageLoader.defaults.transition is CrossfadeTransition)

        // The first use shows the tutorial over the main screen; later starts show the main screen.
        assertTrue(Start.launch(null) is com.sylevio.ufo_browser.ui.TutorialActivity)
        val shown = Start.launch(null)
        assertTrue(shown is MainActivity)
        assertNotNull(shown!!.findViewById(R.id.pageTitleEdit))
    }
}
