package app.db.open;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import androidx.viewbinding.ViewBindings;
import com.sylevio.ufo_browser.R;
import com.sylevio.ufo_browser.view.layout.SettingItem1Line;

/** View binding of layout activity_language (LanguageActivity). */
public final class LanguageBinding {
    public final ScrollView root;
    public final LinearLayout items;
    public final Spinner spinner;
    public final SettingItem1Line uploadCustomLanguage;
    /** The scrolling part with the custom texts (the root). */
    public final ScrollView customLanguageLayout;

    private LanguageBinding(ScrollView root, LinearLayout items, Spinner spinner, SettingItem1Line uploadCustomLanguage) {
        this.root = root;
        this.items = items;
        this.spinner = spinner;
        this.uploadCustomLanguage = uploadCustomLanguage;
        this.customLanguageLayout = root;
    }

    public ScrollView getRoot() {
        return root;
    }

    public static LanguageBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_language, null, false));
    }

    public static LanguageBinding bind(View rootView) {
        int id = R.id.items;
        LinearLayout items = ViewBindings.findChildViewById(rootView, id);
        if (items != null) {
            id = R.id.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner != null) {
                id = R.id.upload_custom_language;
                SettingItem1Line upload = ViewBindings.findChildViewById(rootView, id);
                if (upload != null) {
                    return new LanguageBinding((ScrollView) rootView, items, spinner, upload);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
