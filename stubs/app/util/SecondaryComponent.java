// Stands in for the ML Kit telemetry value that ComponentBundle holds as its secondary slot.
package app.util;

public final class SecondaryComponent {
}
