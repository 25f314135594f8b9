// Stands in for an ML Kit component that holds the application Context, built by a Firebase ComponentFactory.
package modules;

import android.content.Context;

public class ContextHolder {
    public ContextHolder(Context context) {
    }
}
