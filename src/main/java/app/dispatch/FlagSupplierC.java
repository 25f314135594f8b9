/*
 * Supplies a Boolean flag: zza calls w8_2.f0.zza() and then returns the value read from y8_2.d as
 * a primitive.
 */
package app.dispatch;

import app.data.w8_2;
import app.data.y8_2;
import app.dispatch.w2_2;
import app.dispatch.x2_2;
import app.dispatch.y2_2;

public final class FlagSupplierC implements w2_2 {
    public static final FlagSupplierC INSTANCE = new FlagSupplierC();

    @Override
    public final Object zza() {
        x2_2 ignored = y2_2.b;
        w8_2.f0.zza();
        return ((Boolean) y8_2.d.b()).booleanValue();
    }
}
