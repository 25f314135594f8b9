/*
 * Wraps the thumbstick display settings screen: inflate builds the layout, adds it to parent only
 * when asked, and passes the root to bind, which hands it to the constructor. The constructor
 * casts the root to ScrollView and looks up every control by id without checking the results, so a
 * view the layout lacks leaves its field null until it is first used. getRoot gives back that
 * ScrollView as the view to show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;


import com.google.android.material.imageview.ShapeableImageView;
import com.sylevio.ufo_browser.R;
import com.sylevio.ufo_browser.view.layout.SettingItem1LineSwitch;
import com.sylevio.ufo_browser.view.layout.SettingItem2Line;
import com.sylevio.ufo_browser.view.layout.SettingItem2LineSeekBar;
import com.sylevio.ufo_browser.view.layout.ThumbStickCorner;

/** View binding of layout activity_thumbstick_display_setting (ThumbstickDisplaySettingActivity). */
public final class ThumbstickDisplayBinding {
    private final ScrollView rootView;
    public final ShapeableImageView backgroundColorPreview;
    public final ShapeableImageView previewImage;
    public final SettingItem2Line thumbstickImageItem;
    public final SettingItem2Line thumbstickTransparentItem;
    public final Button cornerPresetRound;
    public final Button cornerPresetRounded;
    public final Button cornerPresetCut;
    public final SettingItem2Line thumbstickColorItem;
    public final SettingItem2Line backgroundColorItem;
    public final SettingItem1LineSwitch switchItem;
    public final SettingItem2Line borderColorItem;
    public final SettingItem2LineSeekBar seekBarItem;
    public final ThumbStickCorner topLeftCorner;
    public final ThumbStickCorner topRightCorner;
    public final ThumbStickCorner bottomLeftCorner;
    public final ThumbStickCorner bottomRightCorner;

    private ThumbstickDisplayBinding(View root) {
        // The cast fails with ClassCastException unless the layout's top view is a ScrollView, so
        // bind must only be given this layout's root.
        this.rootView = (ScrollView) root;
        // findViewById searches the root and its descendants and returns null for an id it does
        // not find, and no field here is checked for that.
        this.backgroundColorPreview = root.findViewById(R.id.background_color_preview);
        this.previewImage = root.findViewById(R.id.preview_image);
        this.thumbstickImageItem = root.findViewById(R.id.thumbstick_image_item);
        this.thumbstickTransparentItem = root.findViewById(R.id.thumbstick_transparent_item);
        this.cornerPresetRound = root.findViewById(R.id.corner_preset_round);
        this.cornerPresetRounded = root.findViewById(R.id.corner_preset_rounded);
        this.cornerPresetCut = root.findViewById(R.id.corner_preset_cut);
        this.thumbstickColorItem = root.findViewById(R.id.thumbstick_color_item);
        this.backgroundColorItem = root.findViewById(R.id.background_color_item);
        this.switchItem = root.findViewById(R.id.switch_item);
        this.borderColorItem = root.findViewById(R.id.border_color_item);
        this.seekBarItem = root.findViewById(R.id.seek_bar_item);
        this.topLeftCorner = root.findViewById(R.id.top_left_corner);
        this.topRightCorner = root.findViewById(R.id.top_right_corner);
        this.bottomLeftCorner = root.findViewById(R.id.bottom_left_corner);
        this.bottomRightCorner = root.findViewById(R.id.bottom_right_corner);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static ThumbstickDisplayBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not built against any container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ThumbstickDisplayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView keeps parent for building layout
        // parameters but attaches only when asked; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_thumbstick_display_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ThumbstickDisplayBinding bind(View root) {
        return new ThumbstickDisplayBinding(root);
    }
}
