/*
 * Acts on one chosen entry of the long-press menu, using the link, page, optional fallback link
 * and touch point captured when the handler was built. Each call first dismisses the activity's
 * bottom sheet and then branches on the item. data: URLs are handed back to the page's
 * appJsInterface through injected JavaScript, while other links go to the activity's download,
 * load or share paths. The element pick runs a script in the page and delivers its result through
 * a JsValueCallback to a WebPageScriptLambda. Items without a branch are ignored.
 */
package app.browser.actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import actions.DownloadOpenRef
import actions.UiCallbackLambda
import app.encoding2.BrowserActions
import app.menu.ContextMenuItem
import app.script.JsValueCallback
import app.script.PageScripts
import org.json.JSONObject
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.view.webpage.WebPage
import app.browser.actions.WebPageHelpersKt.loadUrl

/**
 * Processes selections in the WebPage long-press context menu for the
 * long-pressed link of a [WebPage]: open in a new page or background page,
 * copy link, download, download image, share, pick the element under the
 * touch point and use an image for the thumb stick.
 */
class ContextMenuHandler(
    private val activity: MainActivity,
    private val link: String,
    private val webPage: WebPage,
    private val fallbackLink: String?,
    private val touchX: Float,
    private val touchY: Float
) : (ContextMenuItem) -> Unit {

    override fun invoke(item: ContextMenuItem) {
        // The sheet is dismissed before any branch, including for items that are ignored.
        activity.bottomSheet?.dismiss()
        val actualLink = link
        when (item) {
            ContextMenuItem.OPEN -> activity.openPage(actualLink)
            ContextMenuItem.OPEN_NEW_PAGE -> activity.openPage(actualLink, loadInBackground = true)
            ContextMenuItem.LINK_COPY -> {
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The link serves as both the clip's label and its text.
                val clip = ClipData.newPlainText(actualLink, actualLink)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, R.string.message_link_copy, Toast.LENGTH_SHORT).show()
            }
            ContextMenuItem.DOWNLOAD_LINK -> {
                activity.download(actualLink, onComplete = DownloadOpenRef(activity, 2))
            }
            ContextMenuItem.IMAGE_DOWNLOAD -> {
                var downloadUrl = actualLink
                // For image items the fallback link wins whenever it is present; the plain link is
                // used only when fallbackLink is null.
                if (fallbackLink != null) downloadUrl = fallbackLink
                if (downloadUrl.startsWith("data:")) {
                    // JSONObject.quote turns the URL into a quoted, escaped JavaScript string
                    // literal, so quotes or backslashes in the data URL cannot end the string
                    // early; trimIndent removes the surrounding blank lines.
                    val js = "\n                        window.appJsInterface.downloadBase64FromBlobData(${JSONObject.quote(downloadUrl)});\n                    ".trimIndent()
                    // The script goes to the activity's current page rather than the webPage
                    // passed in, and nothing runs when there is no current page.
                    activity.currentPage?.evaluateJavascript(js, null)
                } else {
                    activity.download(downloadUrl, onComplete = DownloadOpenRef(activity, 1))
                }
            }
            ContextMenuItem.SET_THUMBSTICK_IMAGE -> {
                var thumbUrl = actualLink
                if (fallbackLink != null) thumbUrl = fallbackLink
                if (thumbUrl.startsWith("data:")) {
                    val js = "\n                        window.appJsInterface.setThumbStickBase64FromBlobData(${JSONObject.quote(thumbUrl)});\n                    ".trimIndent()
                    activity.currentPage?.evaluateJavascript(js, null)
                } else {
                    loadUrl(activity, thumbUrl)
                }
            }
            ContextMenuItem.ADD_HIDDEN -> {
                // The page's selection is cleared before the element under the finger is read.
                webPage.evaluateJavascript(PageScripts.clearSelectionScript, null)
                val scriptInterface = WebPageScriptLambda(webPage, activity)
                // The touch point is scaled from view width to the document's clientWidth: a
                // 1080-wide view showing a 360px body gives a ratio of 1/3, so a touch at 540,900
                // becomes 180,300. cleanSelector rewrites ids that start with a digit, so #1a
                // becomes [id="1a"], and it is defined only if the page does not have it yet.
                val js = """
        if(typeof(cleanSelector) == 'undefined'){
    cleanSelector = function(selector){
        (selector.match(/(#[0-9][^\s:,]*)/g) || []).forEach(function(n){
            selector = selector.replace(n, '[id="' + n.replace("#", "") + '"]');
        });
        return selector;
    };
}
        ${PageScripts.cssSelectorScript}
        
        (function(){
            var percent = document.body.clientWidth/${webPage.width}
            var xPos = ${touchX.toInt()}*percent
            var yPos = ${touchY.toInt()}*percent
            var target = document.elementFromPoint(xPos, yPos);
            console.log('Tag : ' + target);
    
            var targetCssSelector = getCssSelector(target)
            
            console.log('targetCssSelector : ', targetCssSelector);
            return cleanSelector(targetCssSelector);
        })()
    """.trimIndent()
                // The selector string the script returns reaches scriptInterface through
                // JsValueCallback kind 2.
                webPage.evaluateJavascript(js, JsValueCallback(scriptInterface, 2) as android.webkit.ValueCallback<String>)
            }
            ContextMenuItem.LINK_SHARE -> {
                val shareLink = actualLink
                // Sharing uses only the plain link; fallbackLink is not consulted here.
                if (shareLink.startsWith("data:")) {
                    val js = "\n                        window.appJsInterface.shareBase64FromBlobData(${JSONObject.quote(shareLink)});\n                    ".trimIndent()
                    activity.currentPage?.evaluateJavascript(js, null)
                } else {
                    BrowserActions.share(activity, shareLink)
                }
            }
            else -> {}
        }
    }
}
