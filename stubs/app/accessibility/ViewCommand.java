// Stands in for androidx.core's AccessibilityViewCommand under the R8 name the merged copies use.
package app.accessibility;

import android.view.View;

import app.util.CommandArguments;

public interface ViewCommand {
    boolean onPreviousPage(View view, CommandArguments arguments);
}
