/*
 * Records a page visit. getDomainName uses Guava's public-suffix rules to split a URL's host into
 * the part before the suffix and the suffix itself. VisitRecorder stamps the visit with local date
 * and time strings and inserts a Visited row through BrowserRepository. addVisited is the entry
 * point and uses the activity's database plus the url and title given at construction.
 */
package actions

import app.browser.ui.UrlUtils
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.db.entity.Visited
import data.BrowserRepository
import com.google.common.net.InetAddresses
import com.google.common.net.InternetDomainName
import java.text.SimpleDateFormat
import java.util.Date

/**
 * UTILS
 */

// Splits the host of the url into (domain, suffix); IP hosts are returned as (host, host).
fun getDomainName(url:String): Pair<String,String> {
    var output: Pair<String,String> = "" to ""

    val part4th = UrlUtils.getDomain(url)
    var checkUrl = part4th
    // An empty host returns the ("", "") default.
    if (part4th.isEmpty()) return output
    if (!InetAddresses.isInetAddress(part4th)) {
        while (true) {
            var getDomainType = ""
            // Strips one leading label per pass. When no dot is left, substringAfter returns the
            // string unchanged.
            checkUrl = checkUrl.substringAfter(".")
            try {
                val res = InternetDomainName.from(checkUrl)
                if (res.isUnderPublicSuffix()) continue
            } catch (e: Exception) {
                e.printStackTrace()
                // An invalid name falls back to the whole host, which gives (host, host).
                checkUrl = part4th
            }
            getDomainType = checkUrl
            val d1 = part4th.removeSuffix(".$getDomainType")
            output = "$d1" to "$getDomainType"
            break
        }
    } else {
        output = part4th to part4th
    }
    return output
}


class VisitRecorder(private val activity: MainActivity, private val url:String, private val title:String) {
    suspend fun addVisited() {
        addWebsite(url, title, BrowserRepository(activity.database))
    }


    suspend fun addWebsite(url: String, Title:String, repository: BrowserRepository) {
        val today = Date(System.currentTimeMillis())
        // One Date feeds both strings, so the yyyyMMdd and HHmmss digits describe the same instant
        // in the default time zone.
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        val visitDate = dateFormat.format(today) as String

        val timeFormat = SimpleDateFormat("HHmmss")
        val vtime = timeFormat.format(today) as String

        val inputUrlDomain: Pair<String, String> = getDomainName(url)

        // The suffix (second) is passed before the domain part (first).
        val visit = Visited(url, Title, inputUrlDomain.second, inputUrlDomain.first, visitDate, vtime)
        repository.visitedDao.insertWebsite(visit)
    }

}
