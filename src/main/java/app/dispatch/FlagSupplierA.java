/*
 * Supplies a numeric flag. zza calls c7_2.f0.zza() and then reads e7_2.C, narrowing the Long
 * result to int. e casts its argument to ck0 and calls S. Both instances behave the same.
 */
package app.dispatch;

import app.data.c7_2;
import app.data.e7_2;
import app.dispatch.w2_2;
import app.dispatch.x2_2;
import app.dispatch.y2_2;
import app.ads.wiring.ck0;
import app.ads.wiring.i60;

public final class FlagSupplierA implements w2_2, i60 {
    public static final FlagSupplierA INSTANCE = new FlagSupplierA();
    public static final FlagSupplierA ALT_INSTANCE = new FlagSupplierA();

    @Override
    public Object zza() {
        x2_2 ignored = y2_2.b;
        c7_2.f0.zza();
        return (int) ((Long) e7_2.C.b()).longValue();
    }

    @Override
    public void e(Object t) {
        ((ck0) t).S();
    }
}
