/*
 * Forwards a picked color to the wrapped listener's I, passing it both as an Integer and as "#"
 * plus ColorFormat.toHex(color); the a callback ignores its dialog id and does nothing.
 */
package app.settings2;

import app.color.ColorFormat;
import app.outline.CharBuilderOutline;

public final class ColorPickerListener implements nc.i_2 {
    public final cf.c_2 $listener;

    @Override
    public void a(int dialogId) {
    }

    @Override
    public void b(int dialogId, int color) {
        cf.c_2 listener = this.$listener;
        StringBuilder builder = CharBuilderOutline.start('#');
        builder.append(ColorFormat.toHex(color));
        listener.I(Integer.valueOf(color), builder.toString());
    }

    public ColorPickerListener(cf.c_2 listener) {
        this.$listener = listener;
    }
}
