/*
 * A text watcher that calls applySearchEngine on the owning SearchEngineDialogFragment each time
 * the watched text changes. Only onTextChanged acts; the before and after hooks are empty.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    public final SearchEngineDialogFragment owner;

    public TextChangeWatcher(SearchEngineDialogFragment wrapper, int kind) {
        this.kind = kind;
        this.owner = wrapper;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int kind = this.kind;
        SearchEngineDialogFragment searchEngineDialogFragment = this.owner;
        // Both branches make the same call, so the value of kind does not change what a text
        // change does.
        switch (kind) {
            case 0:
                int firstIndex = SearchEngineDialogFragment.ZERO_INDEX;
                searchEngineDialogFragment.applySearchEngine();
                return;
            default:
                int secondIndex = SearchEngineDialogFragment.ZERO_INDEX;
                searchEngineDialogFragment.applySearchEngine();
                return;
        }
    }
}
