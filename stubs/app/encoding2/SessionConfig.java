// Stands in for the synthetic constructor marker that BaseHolder's constructor takes.
package app.encoding2;

public final class SessionConfig {
}
