/*
 * Renders a snapshot of the page given by the pageInfo string through the image loader into a file
 * for the current page, unless that file already exists. It then lists that page's image
 * directory, orders the files from oldest to newest, and deletes all but the newest three.
 */
package actions

import app.util.SettingsUtils
import app.util.getImageFile
import app.util.getPageImageDir
import coil.imageLoader
import com.sylevio.ufo_browser.MainActivity
import java.io.File

/**
 * Takes a snapshot of the current page unless one already exists, then prunes the page's older snapshots.
 */
suspend fun pruneSnapshotsTask(
    activity: MainActivity,
    pageInfo: String
) {
    // With no current page, page id 0 is used to look up the snapshot file.
    val snapshotFile =
        getImageFile(
            activity,
            activity.currentPage?.pageId ?: 0,
            pageInfo,
            false
        )

    if (snapshotFile.exists()) {
        return
    }

    // The request is sized to the window's decor view width.
    val snapRequest =
        SettingsUtils.buildImageRequest(
            activity,
            pageInfo,
            2,
            activity.window.decorView.width,
            snapshotFile
        )
    activity.imageLoader.execute(snapRequest)

    activity
        .currentPage
        ?.pageId
        ?.let {
            // listFiles() returns null when the directory cannot be listed, and the !! then
            // throws.
            val snapshotFiles = File(getPageImageDir(activity), it.toString()).listFiles()!!
            // Ascending lastModified order puts the oldest snapshots first.
            val allFiles = snapshotFiles.asList().sortedWith(Comparator<File> { o1, o2 ->
                o1.lastModified().compareTo(o2.lastModified())
            })
    
            // Keep only the last 3 snapshots of the page
            if (allFiles.size > 3) {
                // With 5 files, subList(0, 2) removes the two oldest and keeps the newest 3.
                allFiles.subList(0, allFiles.size - 3).forEach {
                    it.delete()
                }
            }
        }
}
