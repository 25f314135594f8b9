// Stands in for androidx.core's ViewCompat.requestApplyInsets under the R8 name the merged copies use; hands on to ViewCompat.
package app.view;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class InsetsSupport {
    private InsetsSupport() {
    }

    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
