// Stands in for the ML Kit telemetry value that ComponentBundle holds as its tertiary slot.
package app.util;

public final class TertiaryComponent {
}
