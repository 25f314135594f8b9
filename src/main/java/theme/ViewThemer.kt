package theme

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import app.util.SettingsStore
import java.io.File

/**
 * Applies the app's look (its chosen font) to views; TheApplication touches it at start so that it
 * is ready before the first screen.
 */
object ViewThemer {
    /**
     * Sets the user's font on the views while "keyUseCustomFont" is on. The font file is
     * "keyFontName", a path under the app's files directory; without one the views keep theirs.
     */
    @JvmStatic
    fun applyTheme(context: Context, views: Array<TextView>) {
        if (!SettingsStore.preferences.getBoolean("keyUseCustomFont", false)) return
        val name = SettingsStore.preferences.getString("keyFontName", null) ?: return
        val file = File(context.filesDir, name)
        if (!file.isFile) return
        val typeface = Typeface.createFromFile(file)
        views.forEach { it.typeface = typeface }
    }

    /** The same for a mixed set of views (ThumbStickCorner's icon and bar): the text views among them get the font. */
    @JvmStatic
    fun applyTheme(context: Context, vararg views: View) = applyTheme(context, views.filterIsInstance<TextView>().toTypedArray())

    /** Turns the custom font on (the chosen font) or off (the default) for every text of activity. */
    fun applyTheme(activity: android.app.Activity, on: Boolean) {
        val texts = ArrayList<TextView>()
        fun collect(view: View) {
            if (view is TextView) texts.add(view)
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        if (on) applyTheme(activity, texts.toTypedArray()) else texts.forEach { it.typeface = Typeface.DEFAULT }
    }
}
