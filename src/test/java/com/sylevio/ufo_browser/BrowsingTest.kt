package com.sylevio.ufo_browser

import app.browser.ui.UrlUtils
import app.util.SettingsStore
import com.sylevio.ufo_browser.model.SearchEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class BrowsingTest {
    /**
     * Address-bar text: a host is an address; words go to the default engine's URL template, the
     * engine picked by key from the saved list (else the one in slot 0). The list is
     * read once per process, so it is saved before the first search.
     */
    @Test
    fun hostIsAnAddressAndWordsGoToTheDefaultEngine() {
        assertTrue(Start.launch(null) is MainActivity)
        assertTrue(UrlUtils.isUrl("example.org"))
        assertTrue(UrlUtils.isUrl("https://example.org/a?b=c"))
        assertFalse(UrlUtils.isUrl("two words"))
        assertEquals("example.org", UrlUtils.getDomain("example.org/path"))

        SettingsStore.preferences.edit()
            .putString("keySearchEngineList", """{"data":[{"url":"https://a.example/?q=%s","name":"A","key":"a","index":-1},""" +
                """{"url":"https://b.example/s/%s","name":"B","key":"b","index":1},{"url":"https://c.example/%s","name":"C","key":"c","index":0}],"hosting":"https://icons.example/"}""")
            .putString("keySearchEngine", "b")
            .commit()
        assertEquals("https://b.example/s/two words", SearchEngine.getDefault().getSearchUrl(" two words "))
        assertEquals("https://c.example/cats", SearchEngine.getByName("nope").getSearchUrl("cats"))
    }
}
