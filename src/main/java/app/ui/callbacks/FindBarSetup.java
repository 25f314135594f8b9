package app.ui.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.webpage.WebPage;

/**
 * The find-in-page bar (first commit: CollectionsKt.setupFindBar and PageUtils.onFindTextChanged, the
 * page-find function): typing searches the current page, the count shows "match/total", and the close
 * button clears the matches and hides the bar.
 */
public final class FindBarSetup {
    private FindBarSetup() {
    }

    public static void setupFindBar(EditText findInput, TextView findCount, ImageView findClose, MainActivity activity) {
        findInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                new DownloadStateHandler(findInput, findCount, findClose, activity, 0).invoke(editable);
            }
        });
        findClose.setOnClickListener(view -> {
            WebPage page = activity.currentPage;
            if (page != null) {
                page.clearMatches();
            }
            findInput.setText("");
            activity.getFindBarBinding().getRoot().setVisibility(View.GONE);
        });
    }

    public static void onFindTextChanged(EditText findInput, TextView findCount, ImageView findClose, MainActivity activity) {
        WebPage page = activity.currentPage;
        if (page == null) {
            return;
        }
        String text = findInput.getText().toString();
        if (text.isEmpty()) {
            page.clearMatches();
            findCount.setText("");
            return;
        }
        page.setFindListener((activeMatch, matchCount, isDone) ->
                findCount.setText(matchCount == 0 ? "0/0" : (activeMatch + 1) + "/" + matchCount));
        page.findAllAsync(text);
    }
}
