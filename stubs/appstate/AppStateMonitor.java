// Stands in for Firebase Performance's AppStateMonitor.
package appstate;

public class AppStateMonitor {
}
