// Stands in for Firebase Performance's device cache holder (no registry serves it); only the members called
package app.perf;

public class PerfPrefsHolder {
    public android.content.SharedPreferences prefs;
}
