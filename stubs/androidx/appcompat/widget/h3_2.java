// Stands in for a Google Mobile Ads internal offline-signal uploader under the R8 name h3_2: context (f0), Clearcut logger (g0), config (i0), session id (j0), event sink (k0), privacy (l0).
package androidx.appcompat.widget;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class h3_2 {
    public Object f0, g0, i0, j0, k0, l0;

    public static void v(SQLiteDatabase db, ArrayList signals) {
    }
}
