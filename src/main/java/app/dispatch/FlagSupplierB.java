/*
 * Supplies a Boolean flag. zza calls w6_2.f0.e0.zza() and returns y6_2.a as a primitive. e casts
 * its argument to b5.u_2 and calls c. Both instances behave the same.
 */
package app.dispatch;

import app.data.w6_2;
import app.data.y6_2;
import app.dispatch.w2_2;
import app.dispatch.x2_2;
import app.dispatch.y2_2;
import app.ads.wiring.ho0;

public final class FlagSupplierB implements w2_2, ho0 {
    public static final FlagSupplierB INSTANCE = new FlagSupplierB();
    public static final FlagSupplierB ALT_INSTANCE = new FlagSupplierB();

    @Override
    public Object zza() {
        x2_2 ignored = y2_2.b;
        w6_2.f0.e0.zza();
        return ((Boolean) y6_2.a.b()).booleanValue();
    }

    @Override
    public void e(Object t) {
        ((b5.u_2) t).c();
    }
}
