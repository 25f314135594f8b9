/*
 * Gives the search engine edit dialog typed access to its views. inflate builds
 * search_engine_dialog_fragment, and bind casts the root to RelativeLayout, finds each child by id
 * and stores them through the constructor. No look-up is checked, so a missing id leaves a null
 * field and a mismatched type throws ClassCastException.
 */
package com.sylevio.ufo_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import com.sylevio.ufo_browser.view.layout.SearchEngineView;

import com.sylevio.ufo_browser.R;

/** View binding of search_engine_dialog_fragment.xml: the search engine edit dialog. */
public final class SearchEngineDialogFragmentBinding {
    public final RelativeLayout root;
    public final EditText name;
    public final LinearLayout nameLayout;
    public final Button cancelButton;
    public final LinearLayout nickLayout;
    public final EditText nickName;
    /**
     * Bound to R.id.confirm_button, not to an id matching the field name, so searching the layout
     * for "save" won't find it.
     */
    public final Button saveButton;
    public final SearchEngineView engineView;
    /**
     * Bound to R.id.title.
     */
    public final TextView titleText;
    public final Guideline guideline;
    /**
     * A separate EditText from nickName (id nick_name_text rather than nick_name), with its own
     * container in nickNameTextLayout.
     */
    public final EditText nickNameText;
    public final LinearLayout nickNameTextLayout;

    public SearchEngineDialogFragmentBinding(RelativeLayout root, EditText name, LinearLayout nameLayout, Button cancelButton, LinearLayout nickLayout, EditText nickName, Button saveButton, SearchEngineView engineView, TextView titleText, Guideline guideline, EditText nickNameText, LinearLayout nickNameTextLayout) {
        this.root = root;
        this.name = name;
        this.nameLayout = nameLayout;
        this.cancelButton = cancelButton;
        this.nickLayout = nickLayout;
        this.nickName = nickName;
        this.saveButton = saveButton;
        this.engineView = engineView;
        this.titleText = titleText;
        this.guideline = guideline;
        this.nickNameText = nickNameText;
        this.nickNameTextLayout = nickNameTextLayout;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static SearchEngineDialogFragmentBinding bind(View view) {
        RelativeLayout root = (RelativeLayout) view;
        // Arguments must follow the constructor's order. Three EditTexts and three LinearLayouts
        // share types, so swapping two of them compiles and only shows as wrong views at run time.
        return new SearchEngineDialogFragmentBinding(root, (EditText) root.findViewById(R.id.name), (LinearLayout) root.findViewById(R.id.name_layout), (Button) root.findViewById(R.id.cancel_button), (LinearLayout) root.findViewById(R.id.nick_layout), (EditText) root.findViewById(R.id.nick_name), (Button) root.findViewById(R.id.confirm_button), (SearchEngineView) root.findViewById(R.id.engine_view), (TextView) root.findViewById(R.id.title), (Guideline) root.findViewById(R.id.guideline), (EditText) root.findViewById(R.id.nick_name_text), (LinearLayout) root.findViewById(R.id.nick_name_text_layout));
    }

    public static SearchEngineDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root gets parent's layout params without being attached; it joins parent only
        // through addView, so parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.search_engine_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
