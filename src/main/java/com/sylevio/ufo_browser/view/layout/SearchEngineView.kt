/*
 * A view that shows a search engine's icon, loaded with Coil through TheApplication.imageLoader,
 * or an empty placeholder when no engine is bound. Custom engines also show a short nick label and
 * ask getIconUrl for their icon with an extra "custom" argument. currentInfo always reflects the
 * most recent bind, including null.
 */
package com.sylevio.ufo_browser.view.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import coil.load
import com.sylevio.ufo_browser.TheApplication
import com.sylevio.ufo_browser.common.model.InitSearchEngine
import com.sylevio.ufo_browser.databinding.LayoutSearchEngineBinding

class SearchEngineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutSearchEngineBinding.inflate(LayoutInflater.from(context), this, true)

    var currentInfo: InitSearchEngine.SearchEngineInfo? = null
        private set

    fun bindEngine(info: InitSearchEngine.SearchEngineInfo?, hostingUrl: String) {
        // This is assigned before the null check, so binding null also clears what callers read
        // back.
        currentInfo = info
        info?.also {
            binding.empty.visibility = View.GONE
            binding.image.visibility = View.VISIBLE

            if (it.custom) {
                binding.image.load(it.getIconUrl(hostingUrl, "custom"), TheApplication.imageLoader)
                binding.nick.text = displayNick(it)
                binding.nick.visibility = View.VISIBLE
            } else {
                binding.nick.visibility = View.GONE
                binding.image.load(it.getIconUrl(hostingUrl), TheApplication.imageLoader)
            }
        } ?: run {
            // With no engine, only the placeholder stays visible, and the image and nick are
            // hidden.
            binding.empty.visibility = View.VISIBLE
            binding.image.visibility = View.GONE
            binding.nick.visibility = View.GONE
        }
    }

    // 닉네임이 없거나 비어 있으면 이름의 앞 두 글자를 씁니다.
    private inline fun displayNick(info: InitSearchEngine.SearchEngineInfo): String {
        // For example, name "Example" with a null or blank nick gives "Ex", and nick "MyS" gives
        // "MyS". take(2) returns a shorter name whole, so "X" stays "X".
        return if (info.nick == null) info.name.take(2) else {
            val nick: String = info.nick ?: ""
            if (nick.isBlank()) info.name.take(2) else nick
        }
    }
}
