// Stands in for Play services measurement's scion holder under its obfuscated name (e0 = the application Context).
package app.dispatch;

import android.content.Context;

public class c4_2 {
    public Context e0;
}
