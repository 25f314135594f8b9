/*
 * RecyclerView adapter for a list of entries, each with a title, a subtitle and an animation.
 * onCreateViewHolder inflates the row layout, looks up its four required child views and wraps
 * them in a VariantHolder inside a LanguageViewHolder. onBindViewHolder copies one entry's fields
 * into those views. The list is held by reference, so any change to it needs the caller to notify
 * the adapter.
 */
package app.ui.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.sylevio.ufo_browser.view.layout.LanguageTextView;

import app.ui.helpers.BrowserUtilsKt;
import app.work.util.VariantHolder;
import androidx.recyclerview.widget.RecyclerView;
import recycler.ItemViewHolder;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class LanguageListAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    /**
     * Elements are read as DialogCancelListener, using their title, subtitle and animation fields;
     * an element of any other type fails with ClassCastException when its row is bound.
     */
    public final List items;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The cast relies on every holder having been made by onCreateViewHolder below.
        LanguageViewHolder languageHolder = (LanguageViewHolder) holder;
        BrowserUtilsKt.requireParameterNotNull(languageHolder, "holder");
        DialogCancelListener item = (DialogCancelListener) this.items.get(position);
        BrowserUtilsKt.requireParameterNotNull(item, "data");
        ((LanguageTextView) languageHolder.binding.extra).setText(item.title);
        ((LanguageTextView) languageHolder.binding.targets).setText(item.subtitle);
        ((LottieAnimationView) languageHolder.binding.payload).setAnimation(item.animation);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BrowserUtilsKt.requireParameterNotNull(parent, "parent");
        // With attachToRoot set to false, the row is inflated with the parent's layout params but
        // is not added to it, because RecyclerView adds rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131492996, parent, false);
        // missingId always holds the id being looked up next, so the exception below names the
        // first child that is absent.
        int missingId = 2131296565;
        LanguageTextView subtitleView = (LanguageTextView) ViewBindings.findChildViewById(view, 2131296565);
        if (subtitleView != null) {
            missingId = 2131296566;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296566);
            if (contentLayout != null) {
                missingId = 2131296820;
                LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131296820);
                if (animationView != null) {
                    missingId = 2131297208;
                    LanguageTextView titleView = (LanguageTextView) ViewBindings.findChildViewById(view, 2131297208);
                    if (titleView != null) {
                        // Reached only when all four children were found; they are passed with the
                        // root view into the binding.
                        return new LanguageViewHolder(new VariantHolder((ConstraintLayout) view, subtitleView, contentLayout, animationView, titleView, 17));
                    }
                }
            }
        }

        // A missing child stops view creation with this exception, and the message includes that
        // child's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public LanguageListAdapter(List items) {
        this.items = items;
    }
}
