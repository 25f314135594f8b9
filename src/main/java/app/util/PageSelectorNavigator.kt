package app.util

import app.script.PageScripts
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.databinding.LayoutSelectorPickerBinding
import com.sylevio.ufo_browser.model.PageSelectorAllInfo
import kotlin.jvm.internal.Ref

/** The element picker's steps up and down the picked element's ancestors. */
object PageSelectorNavigator {
    /**
     * Moves the picker to depth (0 is the picked element, each step up its parent, as far as the
     * page reported levels): depthRef keeps it, the info text shows that level's CSS selector and
     * the page marks the element it selects; once marked, the page keeps its selection mark
     * (JsCompletionCallback, which the picker's close removes).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun navigateToDepth(info: PageSelectorAllInfo, depthRef: Ref.IntRef, binding: LayoutSelectorPickerBinding, activity: MainActivity, depth: Int) {
        val level = info.list.firstOrNull { it.depth == depth } ?: info.list.getOrNull(depth) ?: return
        depthRef.element = depth
        binding.infoText.text = level.selector
        val selector = org.json.JSONObject.quote(level.selector)
        activity.currentPage?.let { it.evaluateJavascript(PageScripts.addSelectMarkOnSelectorScript + "\naddSelectMarkOnSelector($selector)", app.script.JsCompletionCallback(it, 2) as android.webkit.ValueCallback<String>) }
    }
}
