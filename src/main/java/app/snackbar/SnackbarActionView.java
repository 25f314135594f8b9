/*
 * Custom snackbar content with a title, a message and one action button, inflated from its layout
 * and bound to its children by hand. The constructor looks up button, container, messageView,
 * content and titleView in that order, throws with the name of the first missing ID, and wires a
 * click listener on the container. The text setters write into the bound views, with the int
 * variants resolving string resources first, while the snackbar field keeps the owning bar for
 * outside use; the animation callbacks do nothing.
 */
package app.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.actions.SettingClickListener;
import app.ui.helpers.BrowserUtilsKt;

import functional.invoke.NullaryFunction;


import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;
import com.sylevio.ufo_browser.R;
import com.sylevio.ufo_browser.databinding.ViewSnackbarActionBinding;

import sd.ClickAdapter;

import androidx.viewbinding.ViewBindings;

import wd.ScrollSetting;
import wd.SnackbarTarget;

public final class SnackbarActionView extends ConstraintLayout implements ContentViewCallback, SnackbarTarget {
    public static final int DEFAULT_STYLE = 0;
    /**
     * Assigned only after all five child views were found; otherwise construction throws.
     */
    public final ViewSnackbarActionBinding binding;
    /**
     * Stays null until one of the setSnackbar overloads stores the bar.
     */
    public BaseTransientBottomBar snackbar;

    @Override
    public void animateContentIn(int first, int second) {
    }

    @Override
    public void animateContentOut(int first, int second) {
    }

    public final BaseTransientBottomBar getSnackbar() {
        return this.snackbar;
    }

    public final void setSnackbar(BaseTransientBottomBar snackbar) {
        this.snackbar = snackbar;
    }

    /**
     * Interface overload; it rejects null, unlike the final overload above.
     */
    @Override
    public void setSnackbar(ScrollSetting snackbar) {
        BrowserUtilsKt.requireParameterNotNull(snackbar, "snackbar");
        this.snackbar = snackbar;
    }

    /**
     * Each call replaces the button's listener; a click invokes action through ClickAdapter.
     */
    public final void setActionButton(CharSequence buttonText, NullaryFunction action) {
        ((Button) this.binding.button).setText(buttonText);
        ((Button) this.binding.button).setOnClickListener(new ClickAdapter(action, 4));
    }

    /**
     * Resolves the string resource and delegates, so both paths end in the same not-null check.
     */
    public final void setMessage(int messageRes) {
        String resources = getContext().getResources().getString(messageRes);
        BrowserUtilsKt.requireNotNullExpression(resources, "context.resources.getString(resId)");
        setMessage(resources);
    }

    public final void setMessage(CharSequence message) {
        BrowserUtilsKt.requireParameterNotNull(message, "message");
        ((TextView) this.binding.messageView).setText(message);
    }

    public final void setTitle(int titleRes) {
        String resources = getContext().getResources().getString(titleRes);
        BrowserUtilsKt.requireNotNullExpression(resources, "context.resources.getString(resId)");
        setTitle(resources);
    }

    public final void setTitle(CharSequence title) {
        BrowserUtilsKt.requireParameterNotNull(title, "message");
        ((TextView) this.binding.titleView).setText(title);
    }

    /**
     * Delegates with defStyle 4, so style 0 and no attributes are used.
     */
    public SnackbarActionView(Context context) {
        this(context, null, 0, 4);
    }

    /**
     * attributeSet is not forwarded; the superclass receives null attributes.
     */
    public SnackbarActionView(Context context, AttributeSet attributeSet, int style, int defStyle) {
        // Bit 4 of defStyle means the style argument was left out and 0 is used.
        super(context, null, (defStyle & 4) != 0 ? 0 : style);
        BrowserUtilsKt.requireParameterNotNull(context, "context");
        LayoutInflater.from(context).inflate(R.layout.view_snackbar_action, this);
        // missingId always holds the ID being looked up, so the failure names the first absent
        // child; for example, if button is found but container is not, the message names
        // R.id.container.
        int missingId = R.id.button;
        Button button = (Button) ViewBindings.findChildViewById(this, R.id.button);
        if (button != null) {
            missingId = R.id.container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(this, R.id.container);
            if (container != null) {
                missingId = R.id.messageView;
                TextView message = (TextView) ViewBindings.findChildViewById(this, R.id.messageView);
                if (message != null) {
                    missingId = R.id.content;
                    View content = ViewBindings.findChildViewById(this, R.id.content);
                    if (content != null) {
                        missingId = R.id.titleView;
                        TextView title = (TextView) ViewBindings.findChildViewById(this, R.id.titleView);
                        if (title != null) {
                            this.binding = new ViewSnackbarActionBinding(this, button, container, message, content, title);
                            // Children may draw into the padding area.
                            setClipToPadding(false);
                            ((FrameLayout) this.binding.container).setOnClickListener(new SettingClickListener(this, 13));
                            return;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
