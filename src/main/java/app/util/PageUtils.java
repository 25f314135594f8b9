package app.util;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.webpage.WebPage;

/** The find bar's typing (DownloadStateHandler kind 0). */
public final class PageUtils {
    private PageUtils() {
    }

    /**
     * Searches the shown page for the typed words, whose matches go to the bar's FindResultListener (set up by
     * CollectionsKt.setupFindBar); no words clear the matches and the count.
     */
    public static void onFindTextChanged(EditText findInput, TextView findCount, ImageView findClose, MainActivity activity) {
        WebPage page = activity.currentPage;
        if (page == null) {
            return;
        }
        String text = findInput.getText().toString();
        activity.getFindBarBinding().findLabel.setText(text);
        if (text.isEmpty()) {
            page.clearMatches();
            findCount.setText("");
            activity.getFindBarBinding().findIndex.setText("");
            return;
        }
        page.setFindListener((WebView.FindListener) activity.getFindBarBinding().root.getTag());
        page.findAllAsync(text);
    }
}
