/*
 * A text view that reads the same LanguageTextView styleable as LanguageButton. A resource id in
 * attribute 0 is resolved through AppClient.TextResourcesHolder, except in edit mode where it is
 * set directly. Attribute 1 supplies the text colour.
 */
package com.sylevio.ufo_browser.view.layout

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.sylevio.ufo_browser.R
import app.filechooser.AppClient

class LanguageTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {
    init {

        val styledAttrs = context.theme.obtainStyledAttributes(attrs, R.styleable.LanguageTextView, 0, 0)
        try {

            if (styledAttrs.hasValue(0)) {

                val textId = styledAttrs.getResourceId(0, -1)
                // A value that is not a resource reference yields -1, and the text then comes from
                // the string at attribute index 10.
                if (textId != -1) {
                    if (isInEditMode) {
                        setText(textId)
                    } else {
                        val text = AppClient.TextResourcesHolder.getText(textId, false)
                        setText(text)
                        // The tag keeps the resource id next to the looked-up text, so the view
                        // carries both.
                        setTag(R.id.text_resource_id, textId)
                    }
                } else {
                    val text = styledAttrs.getString(10)
                    setText(text)
                }
            }

            if (styledAttrs.hasValue(1)) {
                val textColor = styledAttrs.getColorStateList(1)
                setTextColor(textColor)
            }
        } finally {
            // The finally block recycles the TypedArray on both the normal path and the exception
            // path.
            styledAttrs.recycle()
        }

        invalidate()
    }
}
