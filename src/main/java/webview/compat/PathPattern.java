/*
 * Holds a named path entry with an enabled flag and a service holder. The constructor accepts a
 * path only if it starts and ends with a slash: for example, /assets/ passes, while /assets or an
 * empty path throws IllegalArgumentException.
 */
package webview.compat;

public class PathPattern {
    public final boolean enabled;
    public final String name;
    public final String path;
    public final ServiceHolder holder;

    public PathPattern(String pattern, String path, boolean enabled, ServiceHolder holder) {
        if (path.isEmpty() || path.charAt(0) != '/') {
            throw new IllegalArgumentException("Path should start with a slash '/'.");
        }
        if (!path.endsWith("/")) {
            throw new IllegalArgumentException("Path should end with a slash '/'");
        }
        this.name = pattern;
        this.path = path;
        this.enabled = enabled;
        this.holder = holder;
    }
}
