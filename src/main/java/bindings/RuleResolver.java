/*
 * Inflates or wraps the rule-list layout and exposes its views as typed fields. inflate builds the
 * tree without a parent and hands it to bind, which finds the recycler view by id and then wraps
 * the root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.sylevio.ufo_browser.R;

/** View binding of layout activity_hidden (HiddenActivity): the rule list. */
public final class RuleResolver {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    public RuleResolver(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * With no parent given, the caller must attach the returned root itself.
     */
    public static RuleResolver inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_hidden, (ViewGroup) null, false));
    }

    public static RuleResolver bind(View view) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
        // A layout missing recycler_view fails here, naming the absent id's resource name.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler_view)));
        }
        // A root that is not a FrameLayout throws ClassCastException here.
        return new RuleResolver((FrameLayout) view, recyclerView);
    }
}
