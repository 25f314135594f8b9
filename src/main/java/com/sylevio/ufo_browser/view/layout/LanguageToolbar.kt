/*
 * A Toolbar whose title follows the LanguageTextView styleable. It uses a text resource from
 * attribute 0, resolved through AppClient.TextResourcesHolder outside edit mode, or else a string
 * from index 10. Attribute 1 supplies the title colour. After the attributes are read, the toolbar
 * applies a fixed title text appearance and takes its minimum height from the theme's
 * actionBarSize.
 */
package com.sylevio.ufo_browser.view.layout

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import com.sylevio.ufo_browser.R
import app.filechooser.AppClient

class LanguageToolbar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs, 0) {
    init {

        val styledAttrs = context.theme.obtainStyledAttributes(attrs, R.styleable.LanguageTextView, 0, 0)
        try {

            if (styledAttrs.hasValue(0)) {

                val textId = styledAttrs.getResourceId(0, -1)
                if (textId != -1) {
                    if (isInEditMode) {
                        setTitle(textId)
                    } else {
                        val text = AppClient.TextResourcesHolder.getText(textId, false)
                        setTitle(text)
                        setTag(R.id.text_resource_id, textId)
                    }
                } else {
                    val text = styledAttrs.getString(10)
                    setTitle(text)
                }
            }

            if (styledAttrs.hasValue(1)) {
                val textColor = styledAttrs.getColorStateList(1)
                // setTitleTextColor takes a non-null ColorStateList, so a missing colour leaves
                // the default title colour.
                if(textColor != null) setTitleTextColor(textColor)
            }
        } finally {
            styledAttrs.recycle()
        }

        invalidate()
        // This runs after the title colour is set, so a text colour defined in this appearance
        // would replace the colour from attribute 1.
        setTitleTextAppearance(context, 2131886538)
        minimumHeight = getToolBarHeight()
    }

    private fun getToolBarHeight(): Int {
        // Debian's aapt keeps attrs at type 01, so the first commit's attr number (type 04) is read by name.
        val attrs = intArrayOf(R.attr.actionBarSize)
        val obtainedAttributes = context.obtainStyledAttributes(attrs)
        // Returns -1 when the theme does not define actionBarSize, and that value then becomes the
        // minimum height.
        val height = obtainedAttributes.getDimensionPixelSize(0, -1)
        obtainedAttributes.recycle()

        return height
    }
}
