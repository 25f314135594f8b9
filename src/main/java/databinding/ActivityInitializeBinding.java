/*
 * Inflating or binding yields one object whose fields are filled once in the constructor; the
 * static inflate overloads create the layout, optionally attach it, then hand it to bind, which
 * casts the root and looks up the pager and button views under it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.sylevio.ufo_browser.R;

/** View binding of activity_initialize.xml: the first-run wizard: pages over a bar of prev/next buttons. */
public final class ActivityInitializeBinding {
    public final LinearLayout root;
    public final ViewPager2 viewPager;
    public final LinearLayout buttonBar;
    public final ImageView prev;
    public final ImageView next;

    /**
     * Each child is looked up by id under root only once; if the layout has no view with that id,
     * findViewById returns null and the field stays null.
     */
    private ActivityInitializeBinding(LinearLayout root) {
        this.root = root;
        viewPager = root.findViewById(R.id.viewPager);
        buttonBar = root.findViewById(R.id.buttonBar);
        prev = root.findViewById(R.id.prev);
        next = root.findViewById(R.id.next);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityInitializeBinding bind(View view) {
        // The view must be the layout's LinearLayout root; any other view type throws
        // ClassCastException here.
        return new ActivityInitializeBinding((LinearLayout) view);
    }

    public static ActivityInitializeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached, so it is returned itself and then added by hand;
        // passing attachToParent true with a null parent throws NullPointerException.
        View view = inflater.inflate(R.layout.activity_initialize, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityInitializeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
