/*
 * Exercises writing a backup to one JSON file and restoring chosen sections from it, the refusal
 * of files that are not backups, and the hand-off in BackupRestoreActivity. backup writes through
 * a MediaStoreStandIn registered under the MediaStore authority and returns the file behind its
 * row 1. restore opens RestoreActivity on a file, switches off the sections whose ids are passed,
 * and waits for the activity to finish. Database reads and writes go through io, while waitFor
 * idles the main looper between checks so that UI callbacks run. clearData empties tables and
 * preferences between backup and restore, so restored values can only come from the file.
 */
package com.sylevio.ufo_browser.ui.backup_restore

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.SettingsStore
import com.sylevio.ufo_browser.HostRunner
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.db.AppDatabase
import com.sylevio.ufo_browser.db.entity.BlockHost
import com.sylevio.ufo_browser.db.entity.Bookmark
import com.sylevio.ufo_browser.db.entity.Hidden
import com.sylevio.ufo_browser.db.entity.Shortcut
import com.sylevio.ufo_browser.view.layout.SettingItem1LineSwitch
import download2.MediaStoreStandIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.Executors

@RunWith(HostRunner::class)
class BackupTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so after freshDatabase each access reaches the current
     * test's database.
     */
    private val db get() = AppDatabase.getInstance(app)

    /** Each test has its own data directory, so the database of an earlier test is dropped. */
    @Before
    fun freshDatabase() {
        AppDatabase.instance = null
    }

    /** Room refuses the main thread, so the test's own reads and writes run on another one. */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Up to 250 rounds with a 20 ms sleep each, which is about five seconds plus idling time,
        // before the wait fails.
        repeat(250) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Collects the text of every TextView in the tree, depth first; used to find the snackbar's
     * message and file name anywhere on screen.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun clearData() {
        io { db.clearAllTables() }
        // commit writes synchronously, so the restore that follows starts from empty preferences.
        SettingsStore.preferences.edit().clear().commit()
    }

    /** Backs up into the Downloads collection of the test host's MediaStore; returns the written file. */
    private fun backup(): File {
        val media = Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        val target = Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1")
        val activity = Robolectric.buildActivity(BackupActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.backup_button)!!.performClick()
        val root = activity.window.decorView
        waitFor("the snackbar") { texts(root).containsAll(listOf(app.getString(R.string.backup_saved), media.rows[1]?.getAsString("_display_name"))) }
        assertEquals("Download", media.rows[1]!!.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals(target.toString(), SettingsStore.preferences.getString("keyLatestBackupUri", null))
        // Its action shares the file.
        fun button(view: View): View? = if (view is TextView && view.text == app.getString(R.string.share)) view else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { button(g.getChildAt(it)) } }
        // Waiting for a non-zero height means the snackbar has been laid out before its action is
        // tapped.
        waitFor("the snackbar on screen") { (button(root)?.height ?: 0) > 0 }
        com.sylevio.ufo_browser.tap(button(root)!!)
        // The share action starts a wrapper intent whose EXTRA_INTENT carries the backup's URI as
        // EXTRA_STREAM.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(target, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        return media.file(target)
    }

    private fun restore(file: File, vararg off: Int): RestoreActivity {
        val intent = Intent(app, RestoreActivity::class.java).putExtra("extraUri", Uri.fromFile(file))
        val activity = Robolectric.buildActivity(RestoreActivity::class.java, intent).setup().get()
        val button = activity.findViewById<View>(R.id.restore_button)!!
        // The button turns on only after the file has been read and accepted; a file that is not a
        // backup leaves it off.
        waitFor("the file to be read") { button.isEnabled }
        // Each id passed switches off one section, so that section is skipped by the restore.
        for (id in off) activity.findViewById<SettingItem1LineSwitch>(id)!!.setChecked(false)
        button.performClick()
        waitFor("the restore") { activity.isFinishing }
        return activity
    }

    @Test
    fun backupWritesOneFileAndRestoreBringsBackTheChosenSections() {
        io {
            db.hiddenDao().insertAll(Hidden.create("news.test", "/", ".ad"))
            db.blockDao().insertAll(listOf(BlockHost.create("ads.test")))
            db.insertShortcuts(listOf(Shortcut(url = "https://a.test/", title = "A")))
            db.bookmarkDao().insertAll(listOf(Bookmark(url = "https://b.test/", title = "B")))
        }
        SettingsStore.saveUrl("https://home.test/")
        SettingsStore.putBoolean("keyAutoHideHeader", true)
        SettingsStore.putInt("keyFontSize", 120)

        val file = backup()
        val json = JSONObject(file.readText())
        assertEquals("allInfo", json.getString("action"))
        assertEquals("ads.test", json.getJSONArray("blockItems").getJSONObject(0).getString("host"))
        assertEquals(120, json.getJSONObject("settingInfo").getInt("fontSize"))

        // Blocked hosts switched off: every other section comes back, blocked hosts stay empty.
        clearData()
        // third_option is the blocked-hosts switch; the checks below expect every other section
        // back and no blocked hosts.
        val activity = restore(file, R.id.third_option)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
        io {
            assertEquals(listOf(".ad"), db.hiddenDao().getAll().map { it.selector })
            assertEquals(listOf("https://a.test/"), db.shortcutDao().getAll().map { it.url })
            assertEquals(listOf("B"), db.bookmarkDao().getAll().map { it.title })
            assertTrue(db.blockDao().getAll().isEmpty())
        }
        assertEquals("https://home.test/", SettingsStore.getHomeUrl())
        assertTrue(SettingsStore.isAutoHeaderEnabled())
        assertEquals(120, SettingsStore.preferences.getInt("keyFontSize", 0))
    }

    @Test
    fun restoringOnlyTheBlockedHostsLeavesTheOtherSectionsAlone() {
        io { db.blockDao().insertAll(listOf(BlockHost.create("ads.test"))) }
        io { db.hiddenDao().insertAll(Hidden.create("news.test", "/", ".ad")) }
        val file = backup()
        clearData()
        io { db.hiddenDao().insertAll(Hidden.create("kept.test", "/", "#x")) }
        // Four switches are turned off, leaving only blocked hosts; kept.test surviving shows that
        // sections not chosen are not cleared.
        restore(file, R.id.first_option, R.id.second_option, R.id.history_title_layout, R.id.last_option)
        io {
            assertEquals(listOf("ads.test"), db.blockDao().getAll().map { it.host })
            assertEquals(listOf("kept.test"), db.hiddenDao().getAll().map { it.host })
        }
    }

    @Test
    fun aFileThatIsNotABackupIsRefused() {
        // One file is valid JSON whose action is blockList rather than allInfo; the other is not
        // JSON at all. Neither may enable restore.
        for (text in listOf("""{"items":[],"version":27,"action":"blockList"}""", "not json")) {
            val file = File(app.cacheDir, "other.json").apply { writeText(text) }
            val intent = Intent(app, RestoreActivity::class.java).putExtra("extraUri", Uri.fromFile(file))
            val activity = Robolectric.buildActivity(RestoreActivity::class.java, intent).setup().get()
            // A fixed wait of about 400 ms with idling gives the read time to run, since there is
            // no change to wait for.
            repeat(20) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
            assertFalse(activity.findViewById<View>(R.id.restore_button)!!.isEnabled)
            assertFalse(activity.isFinishing)
        }
    }

    @Test
    fun thePickedFileGoesToRestoreAndItsResultBack() {
        val activity = Robolectric.buildActivity(BackupRestoreActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.backup_button)!!.performClick()
        // The backup button starts BackupActivity directly, while restore goes through the
        // document picker below.
        assertEquals(BackupActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.findViewById<View>(R.id.restore_button)!!.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val picked = Uri.parse("content://docs.test/backup.json")
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(picked))
        lateinit var restore: org.robolectric.shadows.ShadowActivity.IntentForResult
        waitFor("RestoreActivity") {
            generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == RestoreActivity::class.java.name }
                ?.also { restore = it } != null
        }
        assertEquals(picked, restore.intent.getParcelableExtra<Uri>("extraUri"))

        // RESULT_OK from RestoreActivity is passed on as this activity's own result.
        shadowOf(activity).receiveResult(restore.intent, android.app.Activity.RESULT_OK, null)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
