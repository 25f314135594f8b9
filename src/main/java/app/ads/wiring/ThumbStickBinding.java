/*
 * Holds the views of one corner row as typed fields so callers reach them directly. inflate
 * creates the row and passes it to bind, which looks up each child view by id once.
 */
package app.ads.wiring;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.sylevio.ufo_browser.R;

/** View binding of layout thumb_stick_corner (one corner row of ThumbStickCorner). */
public final class ThumbStickBinding {
    /**
     * The inflated row, returned by getRoot; bind casts the given view to LinearLayout, so a root
     * of any other type throws ClassCastException.
     */
    private final LinearLayout rootView;
    public final ImageView title;
    public final SwitchCompat roundCornerSwitch;
    public final ImageView iconLeft;
    public final ImageView decreaseButton;
    public final SeekBar cornerSize;
    public final ImageView increaseButton;
    public final ImageView iconRight;
    public final TextView percentText;
    /** The title and round-corner switch, shown in place of the -/+ buttons. */
    public final LinearLayout controlGroup;

    private ThumbStickBinding(LinearLayout rootView, ImageView title, SwitchCompat roundCornerSwitch, ImageView iconLeft, ImageView decreaseButton,
            SeekBar cornerSize, ImageView increaseButton, ImageView iconRight, TextView percentText, LinearLayout controlGroup) {
        this.rootView = rootView;
        this.title = title;
        this.roundCornerSwitch = roundCornerSwitch;
        this.iconLeft = iconLeft;
        this.decreaseButton = decreaseButton;
        this.cornerSize = cornerSize;
        this.increaseButton = increaseButton;
        this.iconRight = iconRight;
        this.percentText = percentText;
        this.controlGroup = controlGroup;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ThumbStickBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still gives the row layout params built by
        // parent; the row joins parent only when attachToParent is set, which then needs a
        // non-null parent. With false, the caller places it.
        View root = inflater.inflate(R.layout.thumb_stick_corner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ThumbStickBinding bind(View root) {
        // Each view comes from plain findViewById with no null check, so an id absent from the row
        // leaves that field null instead of failing here.
        return new ThumbStickBinding((LinearLayout) root, root.findViewById(R.id.title), root.findViewById(R.id.round_corner_switch),
                root.findViewById(R.id.icon_left), root.findViewById(R.id.decrease_button), root.findViewById(R.id.corner_size),
                root.findViewById(R.id.increase_button), root.findViewById(R.id.icon_right), root.findViewById(R.id.percent_text),
                root.findViewById(R.id.control_group));
    }
}
