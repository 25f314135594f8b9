// Adapter: datatransport's Priority under the name ML Kit's LogEventSender copy uses (same constants; TransportEvent maps them).
package transport;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
