/*
 * Supplies ShapeDrawable with a new LinearGradient whenever the shape is sized, so the gradient
 * always spans the current height.
 */
package app.browser.ui;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

/**
 * Creates a vertical three-stop linear gradient through the middle of the shape
 *
 */
public final
class GradientShaderFactory extends ShapeDrawable.ShaderFactory
{
    public final int[] colors;

    /**
     * Fraction of the height where the middle color sits; 0.5 places it halfway down.
     */
    public final float midpoint;


    public GradientShaderFactory(int[] colors, float midpoint)
    {
        this.colors = colors;
        this.midpoint = midpoint;
    }


    @Override
    public Shader resize(int width, int height)
    {
        // colors must hold exactly three entries to match the three stops 0, midpoint and 1; CLAMP
        // repeats the end colors beyond the gradient's ends.
        return new LinearGradient(
                width / 2f, 0,
                width / 2f, height,
                colors,
                new float[]{0, midpoint, 1},
                Shader.TileMode.CLAMP);
    }
}
