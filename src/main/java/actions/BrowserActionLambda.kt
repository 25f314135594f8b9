/*
 * Runs one of two actions against the held activity, chosen by caseId. The activity must be a
 * MainActivity for case 0 and a SearchEngineSettingActivity for any other caseId. Case 0 routes a
 * download: blob and data URLs go to page JavaScript for base64 conversion, and other URLs go to
 * the activity's download path. Other cases store an edited or new search engine as JSON and apply
 * it.
 */
package actions

import android.view.View
import android.webkit.CookieManager
import app.core.HostActivity
import app.util.SettingsStore
import com.google.gson.Gson
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.common.model.InitSearchEngine
import com.sylevio.ufo_browser.ui.setting.SearchEngineSettingActivity
import kotlin.jvm.internal.Lambda
import java.util.ArrayList

class BrowserActionLambda(
  @JvmField val activity: HostActivity,
  @JvmField val caseId: Int
) : Lambda<Any?>(5),
    Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
  public override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
    p4: Any?,
    p5: Any?,
  ): Any? {
    when (caseId) {
      // The five arguments arrive as url, user agent, content disposition, MIME type and length.
      0 -> {
        val url = p1 as String
        val userAgent = p2 as String
        val contentDisposition = p3 as String
        val mimetype = p4 as String
        val contentLength = (p5 as Number).toLong()
        if (url.startsWith("blob:")) {
          // Gson quotes and escapes each value so it becomes a valid JavaScript string literal.
          // The script fetches the blob, reads it as a data URL and reports it with the url minus
          // its blob: prefix, or an empty string on a non-200 status.
          val getBase64StringFromBlobUrl: String =
            """
                var xhr=new XMLHttpRequest();
                xhr.open('GET', ${Gson().toJson(url)}, true);
                xhr.setRequestHeader('Content-type',${Gson().toJson(mimetype)});
                xhr.responseType = 'blob';
                xhr.onload = function(e) {
                    if (this.status == 200) {
                        var blobPdf = this.response;
                        var reader = new FileReader();
                        reader.readAsDataURL(blobPdf);
                        reader.onloadend = function() {
                            base64data = reader.result;
                            window.appJsInterface.getBase64FromBlobData(${Gson().toJson(url.removePrefix("blob:"))}, base64data);
                        }
                    }else{
                        window.appJsInterface.getBase64FromBlobData(${Gson().toJson(url.removePrefix("blob:"))}, '');
                    }
                };
                xhr.send();
            """.trimIndent()
          (activity
              as MainActivity).currentPage?.let{ view ->
            view.evaluateJavascript(getBase64StringFromBlobUrl, null)
          }
        } else if (url.startsWith("data:")) {
          // A data URL already holds the payload, so it is passed as the data argument with an
          // empty source.
          val getBase64StringFromBlobUrl: String =
            """
                window.appJsInterface.getBase64FromBlobData('', ${Gson().toJson(url)});
            """.trimIndent()
          (activity
              as MainActivity).currentPage?.let{ view ->
            view.evaluateJavascript(getBase64StringFromBlobUrl, null)
          }
        } else {
          // Cookies are flushed before startDownload. The tab is then closed if it has no URL, or
          // if it cannot go back and its pageId, read as a millisecond time, is under 3000 ms old.
          // A tab opened 1000 ms ago just for this download is closed.
          CookieManager.getInstance().flush()
          if ((activity
                  as MainActivity).binding.blind.visibility == View.VISIBLE) {
            (activity
                as MainActivity).hideBlind()
          }
          (activity
              as MainActivity).startDownload(
            url,
            contentDisposition,
            mimetype,
            userAgent
          )
          (activity
              as MainActivity).currentPage?.let{ tab ->
            if (tab.getUrl() == null || (!tab.canGoBack() && (System.currentTimeMillis() - tab.pageId < 3000L))) {
              (activity
                  as MainActivity).closeWebPage(
                tab,
                PageCallbackLambda.INSTANCE
              )
            }
          }
        }
      }

      else -> {
        val dialog = p1 as androidx.fragment.app.DialogFragment
        val newEngineName = p2 as String
        val newEngineNick = p3 as String
        val newEngineUrl = p4 as String
        val editId = (p5 as Number).toInt()
        dialog.dismiss()
        // This copy is only extended in the add branch; an edit changes the stored list in place.
        val engines: MutableList<InitSearchEngine.SearchEngineInfo> = ArrayList()
        for (searchEngineInfo in (activity as SearchEngineSettingActivity).engineSettings.data) {
          engines.add(searchEngineInfo)
        }
        if (editId >= 0) {
          (activity as SearchEngineSettingActivity).engineSettings.data[editId].run {
            this.name = newEngineName
            this.url = if (!newEngineUrl.startsWith("http")) "http://$newEngineUrl" else newEngineUrl
            this.nick = if (newEngineNick.isBlank()) newEngineName.take(2) else newEngineNick
          }
          (activity as SearchEngineSettingActivity).engineSettings.run {
            val json: String = Gson().toJson(this)
            SettingsStore.putString(
              "keySearchEngineList",
              json
            )
            (activity as SearchEngineSettingActivity).applySearchEngines(this)
          }
        } else {
          // A negative index adds a new engine
          val url = (if (!newEngineUrl.startsWith("http")) "http://$newEngineUrl" else newEngineUrl)
          // The keyword hashes the URL as typed, before the prefix is added. The same input always
          // gives the same keyword, which may be negative, as in custom_-42.
          val keyword = "custom_" + newEngineUrl.hashCode()
          val nick = (if (newEngineNick.isBlank()) newEngineName.take(2) else newEngineNick)
          val category = listOf("custom")
          engines.add(InitSearchEngine.SearchEngineInfo(url, newEngineName, keyword, nick, category, -1))
          // The copy takes the extended list, and the whole settings object is saved under the
          // same key an edit uses.
          val newSearchEngine: InitSearchEngine = (activity as SearchEngineSettingActivity).engineSettings
            .copy(engines)
          val json = Gson().toJson(newSearchEngine)
          SettingsStore.putString("keySearchEngineList", json)
          (activity as SearchEngineSettingActivity).applySearchEngines(newSearchEngine)
        }
      }
    }
    return Unit
  }
}
