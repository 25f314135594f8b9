/*
 * A button that takes its label and colour from the LanguageTextView styleable. A text resource id
 * is resolved through AppClient.TextResourcesHolder when the app is running, but used directly in
 * the layout editor, where that holder is not consulted. Attribute index 1, when present, sets the
 * text colour.
 */
package com.sylevio.ufo_browser.view.layout

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.sylevio.ufo_browser.R
import app.filechooser.AppClient

class LanguageButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs, 0) {
    init {

        val styledAttrs = context.theme.obtainStyledAttributes(attrs, R.styleable.LanguageTextView, 0, 0)
        try {

            if (styledAttrs.hasValue(0)) {

                val textId = styledAttrs.getResourceId(0, -1)
                // -1 means attribute 0 holds no resource reference, so the label falls back to the
                // string read from index 10.
                if (textId != -1) {
                    if (isInEditMode) {
                        setText(textId)
                    } else {
                        val text = AppClient.TextResourcesHolder.getText(textId, false)
                        setText(text)
                        // The resolved text is set, and the source resource id is stored in the
                        // tag under R.id.text_resource_id.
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
            // Recycling in finally returns the TypedArray even if a lookup or setter throws.
            styledAttrs.recycle()
        }

        invalidate()
    }
}
