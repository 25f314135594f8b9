// Stands in for the ML Kit telemetry value that ComponentBundle holds as its senary slot.
package app.util;

public final class SenaryComponent {
}
