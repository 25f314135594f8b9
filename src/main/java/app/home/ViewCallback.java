package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.initialize.ShortcutConstants;
import app.databinding.ShortcutDialogBinding;
import app.databinding.ShortcutItemBinding;
import app.shortcut.ShortcutFragment;
import app.ui.helpers.BrowserUtilsKt;

import com.sylevio.ufo_browser.initialize.InitializeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * kind picks the behaviour. Kind 0 takes (url, hideKeyboard) and updates the search box. Kind 1
 * takes (context, parent) and creates a shortcut item holder.
 */
public final class ViewCallback extends Lambda implements Function2 {
    public final int kind;
    public final Object owner;
    public final HomeAdapter2 ui;

    /**
     * Argument order alone selects the kind: adapter first means kind 1.
     */
    public ViewCallback(HomeAdapter2 byViewHolder, ShortcutViewHolder owner) {
        super(2);
        this.kind = 1;
        this.ui = byViewHolder;
        this.owner = owner;
    }

    /**
     * Holder first means kind 0.
     */
    public ViewCallback(ShortcutViewHolder owner, HomeAdapter2 ui) {
        super(2);
        this.kind = 0;
        this.owner = owner;
        this.ui = ui;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                String url = (String) first;
                // Unboxing means a null flag throws NullPointerException.
                boolean hideKeyboard = (Boolean) second;
                BrowserUtilsKt.requireParameterNotNull(url, "url");
                ((AutoCompleteTextView) ((ShortcutDialogBinding) ((ShortcutViewHolder) this.owner).binding).searchInput).setText(url);
                // The selection updates only when the list is backed by a HomeAdapter.
                RecyclerView.Adapter adapter = ((ShortcutDialogBinding) ((ShortcutViewHolder) this.owner).binding).recycler.getAdapter();
                HomeAdapter homeAdapter;
                if (adapter instanceof HomeAdapter) {
                    homeAdapter = (HomeAdapter) adapter;
                } else {
                    homeAdapter = null;
                }
                if (homeAdapter != null) {
                    homeAdapter.setSelectedUrl(url);
                }
                if (hideKeyboard) {
                    // ui.context must be an InitializeActivity, or this cast throws.
                    BrowserUtilsKt.hideKeyboardAndResetFocus((InitializeActivity) this.ui.context, (AutoCompleteTextView) ((ShortcutDialogBinding) ((ShortcutViewHolder) this.owner).binding).searchInput);
                }
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) first;
                ViewGroup parent = (ViewGroup) second;
                BrowserUtilsKt.requireParameterNotNull(context, "context");
                BrowserUtilsKt.requireParameterNotNull(parent, "parent");
                ShortcutConstants constants = ShortcutFragment.CONSTANTS;
                HomeAdapter2 adapter = this.ui;
                ShortcutViewHolder holder = (ShortcutViewHolder) this.owner;
                // Built before inflation and handed to the new holder for its item actions.
                DeleteShortcutAction action = new DeleteShortcutAction(context, adapter, holder);
                View view = LayoutInflater.from(parent.getContext()).inflate(2114125826, parent, false);
                // Updated before each lookup, so the exception names the first of the five views
                // that is absent.
                int missingId = 2114060288;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2114060288);
                if (textView != null) {
                    missingId = 2114060291;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2114060291);
                    if (imageView != null) {
                        missingId = 2114060296;
                        TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, 2114060296);
                        if (secondTextView != null) {
                            missingId = 2114060301;
                            ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, 2114060301);
                            if (secondImageView != null) {
                                missingId = 2114060315;
                                TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, 2114060315);
                                if (thirdTextView != null) {
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    // All five child views must exist before the binding is built.
                                    ShortcutItemBinding binding = new ShortcutItemBinding(layout, textView, imageView, secondTextView, secondImageView, thirdTextView, 1);
                                    return new ShortcutFragment(binding, action);
                                }
                            }
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
        }
    }
}
