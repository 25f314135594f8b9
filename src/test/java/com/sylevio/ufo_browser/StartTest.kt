/*
 * Follows one app start from the application setup to the main screen. It first checks what
 * TheApplication set up, such as SettingsStore's context, the WorkManager given to
 * DownloadScheduler and the default night mode. It then takes MainActivity through the first-run
 * setup wizard, once refused and once accepted. Last it checks that a plain Start.launch goes
 * straight to the main screen. The phases share the "Initialized" setting and the application
 * shadow's queue of started activities. That queue is drained between phases, so later reads do
 * not pick up earlier intents.
 */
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
import android.app.Activity
import com.sylevio.ufo_browser.initialize.InitializeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(HostRunner::class)
class StartTest {
    @Test
    fun startsToTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is TheApplication)
        assertEquals(app.packageName, SettingsStore.context.packageName)
        // assertSame requires the scheduler to hold the very same WorkManager instance that the
        // application returns.
        assertSame(WorkManager.getInstance(app), DownloadScheduler.workManager)
        assertNotNull(InAppManagerHolder.manager)
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        assertTrue(TheApplication.imageLoader.defaults.transition is CrossfadeTransition)

        // First run: the setup wizard starts first, then the tutorial of the first use; refusing the wizard finishes the program.
        val firstRun = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity starts the wizard for a result, and that result decides whether the main
        // screen stays.
        val wizard = shadowOf(firstRun).nextStartedActivityForResult.intent
        assertEquals(InitializeActivity::class.java.name, wizard.component!!.className)
        // RESULT_CANCELED with no data stands for refusing the wizard.
        shadowOf(firstRun).receiveResult(wizard, Activity.RESULT_CANCELED, null)
        assertTrue(firstRun.isFinishing)
        // The sequence ends at the first null, so this both drains the application's
        // started-activity queue and collects the class names that were in it.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()
        assertTrue(com.sylevio.ufo_browser.ui.TutorialActivity::class.java.name in started)

        // The wizard finished: it stores "Initialized" and answers OK; the main screen opens its intent.
        val accepted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val wizardAgain = shadowOf(accepted).nextStartedActivityForResult.intent
        // Stored by the test itself, since the wizard activity never runs here.
        SettingsStore.put("Initialized", true)
        shadowOf(accepted).receiveResult(wizardAgain, Activity.RESULT_OK, null)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertTrue(!accepted.isFinishing && accepted.currentPage != null)
        // Drains what the accepted start queued; Start.launch builds every queued started
        // activity, so leftovers would be run as part of its launch.
        while (shadowOf(app).nextStartedActivity != null) { }

        // A later start goes straight to the main screen.
        val shown = Start.launch(null)
        assertTrue(shown is MainActivity)
        // The page title field is found, so the main screen's layout was inflated.
        assertNotNull(shown!!.findViewById(R.id.pageTitleEdit))
    }
}
