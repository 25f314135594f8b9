// Stands in for a library's default configuration singleton.
package app.module;

public final class DefaultConfig {
    public static final DefaultConfig INSTANCE = new DefaultConfig();

    private DefaultConfig() {
    }
}
