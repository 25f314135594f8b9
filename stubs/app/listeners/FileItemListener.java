// Stand-in for an unidentified SDK internal (likely Google Mobile Ads) used by app.network.ConnectionState: the host's listener registry.
package app.listeners;

public interface FileItemListener {
    void addListener(Object listener);
}
