// Stands in for Lottie's ScaleXY under its obfuscated name: the scale pair app.encoding2.ProtoConfigurator's parser returns.
package z3;

public final class c_2 {
    public final float scaleX;
    public final float scaleY;

    public c_2(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
