package app.db.open;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.sylevio.ufo_browser.R;
import com.sylevio.ufo_browser.view.layout.LanguageTextView;
import com.sylevio.ufo_browser.view.layout.SettingItem1Line;

/**
 * View binding of layout activity_language (LanguageActivity). The first commit builds the jog file
 * picker's binding (layout dialog_file_select, kind 11) under the same name, so the picker's views
 * are here too; each layout fills only its own fields.
 */
public final class LanguageBinding {
    public final View root;
    public final LinearLayout items;
    public final Spinner spinner;
    public final SettingItem1Line uploadCustomLanguage;
    /** The scrolling part with the custom texts (the root). */
    public final ScrollView customLanguageLayout;

    /** The jog file picker (dialog_file_select): delete, done, edit and select-all buttons. */
    public final LanguageTextView deleteButton;
    public final LanguageTextView doneButton;
    public final LanguageTextView editButton;
    public final LanguageTextView selectAllButton;
    /** The title row with the edit button, shown outside selection mode. */
    public final LinearLayout historyTitleLayout;
    /** The file grid. */
    public final RecyclerView recyclerView;
    /** The row with delete, select all and done, shown in selection mode. */
    public final LinearLayout removeLayout;
    /** The bar holding both rows. */
    public final LinearLayout barLayout;

    private LanguageBinding(ScrollView root, LinearLayout items, Spinner spinner, SettingItem1Line uploadCustomLanguage) {
        this.root = root;
        this.items = items;
        this.spinner = spinner;
        this.uploadCustomLanguage = uploadCustomLanguage;
        this.customLanguageLayout = root;
        this.deleteButton = null;
        this.doneButton = null;
        this.editButton = null;
        this.selectAllButton = null;
        this.historyTitleLayout = null;
        this.recyclerView = null;
        this.removeLayout = null;
        this.barLayout = null;
    }

    /** The jog file picker's binding, its views in the order of their ids; kind is 11. */
    public LanguageBinding(ConstraintLayout root, LanguageTextView deleteButton, LanguageTextView doneButton, LanguageTextView editButton,
            LinearLayout historyTitleLayout, RecyclerView recyclerView, LinearLayout removeLayout, LinearLayout barLayout,
            LanguageTextView selectAllButton, int kind) {
        this.root = root;
        this.items = null;
        this.spinner = null;
        this.uploadCustomLanguage = null;
        this.customLanguageLayout = null;
        this.deleteButton = deleteButton;
        this.doneButton = doneButton;
        this.editButton = editButton;
        this.selectAllButton = selectAllButton;
        this.historyTitleLayout = historyTitleLayout;
        this.recyclerView = recyclerView;
        this.removeLayout = removeLayout;
        this.barLayout = barLayout;
    }

    public View getRoot() {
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
