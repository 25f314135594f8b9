package graphics

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

/** Backgrounds made fresh from a colour (PageListSetup repaints the page-list sheet on every open). */
object BackgroundDrawables {
    @JvmStatic
    fun create(color: Int): Drawable = ColorDrawable(color)
}
