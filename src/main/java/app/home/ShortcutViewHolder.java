package app.home;

import android.widget.LinearLayout;

import app.databinding.SearchEntryBinding;
import app.databinding.ShortcutDialogBinding;
import app.databinding.ShortcutItemBinding;
import app.databinding.SuggestionItemBinding;
import app.ui.helpers.BrowserUtilsKt;

import c6.a_2;

/**
 * ShortcutViewHolder extends BaseViewHolder and holds one of several bindings;
 * kind tells which constructor created it.
 */
public final class ShortcutViewHolder extends BaseViewHolder {
    /**
     * kind records the constructor used: 0 dialog, 1 dialog with marker, 2 search entry, 3
     * suggestion, 4 shortcut item. Callers cast binding according to it.
     */
    public final int kind;
    public final InitializeAdapter ui;
    public final Object binding;


    public ShortcutViewHolder(InitializeAdapter ui, ShortcutDialogBinding binding) {
        super(ui, binding.root);
        BrowserUtilsKt.requireNotNullExpression(binding.root, 
               "binding.root");
        this.kind = 0;
        this.ui = ui;
        this.binding = binding;
    }

    /**
     * The marker is not stored; it only selects this overload, which sets kind 1.
     */
    public ShortcutViewHolder(InitializeAdapter ui, ShortcutDialogBinding sdb, 
          a_2 marker) {
        super(ui, sdb.root);
        BrowserUtilsKt.requireNotNullExpression(sdb.root, 
            "binding.root");
       
       this.kind = 1;
       this.ui = ui;
       this.binding = sdb;
    }

    public ShortcutViewHolder(InitializeAdapter ui, SearchEntryBinding searchBinding) {
       super(ui, searchBinding.root);
       String msg = "binding.root";
       BrowserUtilsKt.requireNotNullExpression(searchBinding.root, msg);
       this.kind = 2;
       this.ui = ui;
       this.binding = searchBinding;
    }

    public ShortcutViewHolder(InitializeAdapter ui, SuggestionItemBinding binding) {
       super(ui, binding.root);
       BrowserUtilsKt.requireNotNullExpression(binding.root, 
          "binding.root");
       this.kind = 3;
       this.ui = ui;
       this.binding = binding;
    }

    public ShortcutViewHolder(InitializeAdapter ui, ShortcutItemBinding binding) {
       // This binding's root must be a LinearLayout, or the cast throws.
       super(ui, (LinearLayout)binding.root);
       BrowserUtilsKt.requireNotNullExpression(binding.root, 
          "binding.root");
       this.kind = 4;
       this.ui = ui;
       this.binding = binding;
    }
}
