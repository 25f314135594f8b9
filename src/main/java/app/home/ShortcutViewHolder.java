/*
 * Gives HomeAdapter2 one holder class for five row layouts. Each constructor passes its binding's
 * root to BaseViewHolder, checks that root, and stores the adapter and binding. Callers such as
 * HomeCallback, ViewCallback and UrlSelectedCallback cast binding to HomeLayoutAccessBinding,
 * which only the kind 0 constructor stores.
 */
package app.home;

import android.widget.LinearLayout;

import com.sylevio.ufo_browser.databinding.HomeLayoutAccessBinding;
import com.sylevio.ufo_browser.databinding.HomeLayoutBinding;
import com.sylevio.ufo_browser.databinding.HomeLayoutHeaderSeBinding;
import com.sylevio.ufo_browser.databinding.HomeLayoutSeBinding;
import com.sylevio.ufo_browser.databinding.LayoutAdInterBinding;
import app.ui.helpers.BrowserUtilsKt;

/**
 * ShortcutViewHolder extends BaseViewHolder and holds one of several bindings;
 * kind tells which constructor created it.
 */
public final class ShortcutViewHolder extends BaseViewHolder {
    /**
     * kind records the constructor used: 0 URL box and home sites, 1 shortcuts, 2 header, 3
     * search engines, 4 shape samples. Callers cast binding according to it.
     */
    public final int kind;
    public final HomeAdapter2 ui;
    /**
     * Holds one of five binding types; check kind before casting, as a wrong cast throws
     * ClassCastException.
     */
    public final Object binding;


    public ShortcutViewHolder(HomeAdapter2 ui, HomeLayoutAccessBinding binding) {
        // Java requires the super call first, so root reaches RecyclerView.ViewHolder, which
        // rejects a null itemView, before the check below runs.
        super(ui, binding.root);
        BrowserUtilsKt.requireNotNullExpression(binding.root, 
               "binding.root");
        this.kind = 0;
        this.ui = ui;
        this.binding = binding;
    }

    public ShortcutViewHolder(HomeAdapter2 ui, HomeLayoutBinding sdb) {
        super(ui, sdb.root);
        BrowserUtilsKt.requireNotNullExpression(sdb.root, 
            "binding.root");
       
       this.kind = 1;
       this.ui = ui;
       this.binding = sdb;
    }

    public ShortcutViewHolder(HomeAdapter2 ui, HomeLayoutHeaderSeBinding searchBinding) {
       super(ui, searchBinding.root);
       String msg = "binding.root";
       BrowserUtilsKt.requireNotNullExpression(searchBinding.root, msg);
       this.kind = 2;
       this.ui = ui;
       this.binding = searchBinding;
    }

    public ShortcutViewHolder(HomeAdapter2 ui, HomeLayoutSeBinding binding) {
       super(ui, binding.root);
       BrowserUtilsKt.requireNotNullExpression(binding.root, 
          "binding.root");
       this.kind = 3;
       this.ui = ui;
       this.binding = binding;
    }

    public ShortcutViewHolder(HomeAdapter2 ui, LayoutAdInterBinding binding) {
       // Only this constructor casts root, to LinearLayout, so this binding's root must be one.
       super(ui, (LinearLayout)binding.root);
       BrowserUtilsKt.requireNotNullExpression(binding.root, 
          "binding.root");
       this.kind = 4;
       this.ui = ui;
       this.binding = binding;
    }
}
