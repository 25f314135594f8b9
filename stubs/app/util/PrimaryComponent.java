// Stands in for the ML Kit telemetry value that ComponentBundle holds as its primary slot.
package app.util;

public final class PrimaryComponent {
}
