package app.util;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.databinding.LayoutFindBarBinding;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import kotlin.jvm.internal.Ref;
import app.ui.callbacks.DownloadStateHandler;
import app.ui.callbacks.FindButtonClickListener;
import app.ui.callbacks.FindFocusChangeListener;
import app.ui.callbacks.FindResultListener;

/**
 * Collection helpers that the compiled code reaches through one merged class. Only the members
 * that callers in the build use are here.
 */
public final class CollectionsKt {
    private CollectionsKt() {}

    /**
     * The message for a position index outside 0..size, e.g. "index (5) must not be greater than
     * size (3)". A negative size is itself an error.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }

    /**
     * Sets up the find-in-page bar (PageSelectorClickListener's find kind): typing searches the shown page
     * (DownloadStateHandler kind 0) and its matches go to FindResultListener, kept as the bar's tag; the input's
     * focus and a tap on the searched words switch between typing and the matches (FindFocusChangeListener,
     * FindButtonClickListener); previous / next step through the matches (MainActivityClickListener kinds 18, 19);
     * close clears the matches and hides the bar.
     */
    public static void setupFindBar(EditText findInput, TextView findCount, ImageView findClose, MainActivity activity) {
        LayoutFindBarBinding bar = activity.getFindBarBinding();
        Ref.BooleanRef finded = new Ref.BooleanRef();
        bar.root.setTag(new FindResultListener(activity, finded, bar.findIndex, findCount, bar.root, findClose, bar.findLabel, findInput));
        androidx.core.widget.TextViewKt.doAfterTextChanged(findInput, (kotlin.jvm.functions.Function1) new DownloadStateHandler(findInput, findCount, findClose, activity, 0));
        findInput.setOnFocusChangeListener(new FindFocusChangeListener(finded, findInput, bar.root, findClose, bar.findLabel));
        bar.findLabel.setOnClickListener(new FindButtonClickListener(activity, bar.root, findClose, bar.findLabel, findInput));
        bar.findPrev.setOnClickListener(new actions.MainActivityClickListener(activity, 18));
        bar.findNext.setOnClickListener(new actions.MainActivityClickListener(activity, 19));
        findClose.setOnClickListener(view -> {
            WebPage page = activity.currentPage;
            if (page != null) {
                page.clearMatches();
            }
            findInput.setText("");
            bar.root.setVisibility(View.GONE);
        });
    }
}
