// Stands in for a library object whose ActionDispatcher constructor ignores it (kind 14).
package app.util;

public class ProviderSource {
}
