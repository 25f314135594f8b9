/*
 * Two-argument callback with two unrelated jobs, chosen by which constructor built it; the
 * argument order of the constructors alone decides kind, so swapping them changes behavior. Kind
 * 0, built as (owner, ui), takes a URL and a flag: it writes the URL into the holder's URL box,
 * passes it to setSelectedUrl when the list uses a HomeAdapter, and hides the keyboard if the flag
 * is true. Kind 1, built as (ui, owner), builds holders for a (context, parent) call like the one
 * ShortcutAdapter.onCreateViewHolder makes: it inflates a recent-shortcut row and returns a
 * ShortcutFragment that carries a DeleteShortcutAction.
 */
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

import com.sylevio.ufo_browser.R;
import com.sylevio.ufo_browser.databinding.HomeLayoutAccessBinding;
import app.databinding.ShortcutItemBinding;
import app.shortcut.ShortcutFragment;
import app.ui.helpers.BrowserUtilsKt;

import com.sylevio.ufo_browser.initialize.InitializeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ViewCallback extends Lambda implements Function2 {
    public final int kind;
    public final Object owner;
    public final HomeAdapter2 ui;

    public ViewCallback(HomeAdapter2 byViewHolder, ShortcutViewHolder owner) {
        super(2);
        this.kind = 1;
        this.ui = byViewHolder;
        this.owner = owner;
    }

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
                // The flag must be a non-null Boolean; unboxing null throws NullPointerException.
                boolean hideKeyboard = (Boolean) second;
                BrowserUtilsKt.requireParameterNotNull(url, "url");
                ((AutoCompleteTextView) ((HomeLayoutAccessBinding) ((ShortcutViewHolder) this.owner).binding).homeUrl).setText(url);
                RecyclerView.Adapter adapter = ((HomeLayoutAccessBinding) ((ShortcutViewHolder) this.owner).binding).list.getAdapter();
                HomeAdapter homeAdapter;
                // With any other adapter, or none, the selection update is skipped, though the
                // text is still set.
                if (adapter instanceof HomeAdapter) {
                    homeAdapter = (HomeAdapter) adapter;
                } else {
                    homeAdapter = null;
                }
                if (homeAdapter != null) {
                    homeAdapter.setSelectedUrl(url);
                }
                // Hiding the keyboard requires ui.context to be an InitializeActivity, or the cast
                // fails.
                if (hideKeyboard) {
                    BrowserUtilsKt.hideKeyboardAndResetFocus((InitializeActivity) this.ui.context, (AutoCompleteTextView) ((HomeLayoutAccessBinding) ((ShortcutViewHolder) this.owner).binding).homeUrl);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Arguments are cast without checks, so a caller that mixes up the kinds gets a
                // ClassCastException.
                Context context = (Context) first;
                ViewGroup parent = (ViewGroup) second;
                BrowserUtilsKt.requireParameterNotNull(context, "context");
                BrowserUtilsKt.requireParameterNotNull(parent, "parent");
                HomeAdapter2 adapter = this.ui;
                ShortcutViewHolder holder = (ShortcutViewHolder) this.owner;
                // The delete action keeps the context, adapter and holder this callback was built
                // with.
                DeleteShortcutAction action = new DeleteShortcutAction(context, adapter, holder);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shortcut_item_recent, parent, false);
                // missingId is set to each id just before its lookup, so the exception names the
                // first of the five views, checked in the order title, icon, url, mark, label,
                // that the layout lacks.
                int missingId = R.id.shortcut_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.shortcut_title);
                if (textView != null) {
                    missingId = R.id.shortcut_icon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.shortcut_icon);
                    if (imageView != null) {
                        missingId = R.id.shortcut_url;
                        TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, R.id.shortcut_url);
                        if (secondTextView != null) {
                            missingId = R.id.shortcut_mark;
                            ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.shortcut_mark);
                            if (secondImageView != null) {
                                missingId = R.id.shortcut_label;
                                TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, R.id.shortcut_label);
                                if (thirdTextView != null) {
                                    // The row's root must be a ConstraintLayout for this cast to
                                    // succeed.
                                    ConstraintLayout layout = (ConstraintLayout) view;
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
