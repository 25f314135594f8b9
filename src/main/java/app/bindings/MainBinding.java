package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylevio.ufo_browser.view.layout.SettingItem1Line;
import com.sylevio.ufo_browser.view.layout.SettingItem1LineSwitch;

/**
 * View binding of main.xml, the QR share bottom sheet: the page URL's QR code (image) with a
 * brightness switch (toggle). BrowserActions looks the views up and builds it; kind is the
 * layout's number in the merged binding class.
 */
public final class MainBinding {
    public final ConstraintLayout root;
    public final LinearLayout qrLayout;
    public final LinearLayout qrContent;
    public final SettingItem1LineSwitch toggle;
    public final ImageView image;
    public final SettingItem1Line line;
    public final int kind;

    public MainBinding(ConstraintLayout root, LinearLayout qrLayout, LinearLayout qrContent,
                       SettingItem1LineSwitch toggle, ImageView image, SettingItem1Line line, int kind) {
        this.root = root;
        this.qrLayout = qrLayout;
        this.qrContent = qrContent;
        this.toggle = toggle;
        this.image = image;
        this.line = line;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
