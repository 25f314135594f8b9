/*
 * Checks DownloadScheduler.probe's file name sources in order: Content-Disposition, then the URL's
 * last segment, then an extension from the MIME type. Probe returns the name paired with a flag,
 * which is true only in the case where no source yields a name.
 */
package download2

import com.sylevio.ufo_browser.HostRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** FileNameResolver's three sources, in their order: Content-Disposition, then URL, then MIME type. */
@RunWith(HostRunner::class)
class FileNameResolverTest {
    /**
     * probe is a suspend function, so each call blocks on runBlocking.
     */
    private fun probe(url: String, disposition: String?, mime: String?) = runBlocking { DownloadScheduler.probe(url, disposition, mime) }

    @Test
    fun contentDispositionComesFirst() {
        // The filename* form is percent-decoded ("a%20b.txt" becomes "a b.txt") and wins over the
        // URL's page.html.
        assertEquals("a b.txt" to false, probe("http://127.0.0.1/x/page.html", "attachment; filename*=UTF-8''a%20b.txt", "text/html"))
        assertEquals("report.pdf" to false, probe("http://127.0.0.1/x/page.html", "attachment; filename=\"report.pdf\"", null))
    }

    @Test
    fun thenTheUrlsLastSegment() {
        // The query string is dropped from the last segment.
        assertEquals("photo.png" to false, probe("http://127.0.0.1/dir/photo.png?size=2", null, "image/png"))
    }

    @Test
    fun thenTheMimeTypesExtension() {
        // An extension from the MIME type is added to the extensionless segment: "report" plus
        // pdf.
        assertEquals("report.pdf" to false, probe("http://127.0.0.1/files/report", null, "application/pdf"))
        // A type with no known extension still gives ".txt".
        assertEquals("notes.txt" to false, probe("http://127.0.0.1/notes", null, "text/x-unmapped"))
        // A root URL has no segment, so the name is empty and the flag is true.
        assertEquals("" to true, probe("http://127.0.0.1/", null, "application/pdf"))
    }
}
