// Stand-in for an unidentified SDK internal (likely Google Mobile Ads) used by app.network.ConnectionState: the host that owns the state.
package app.host;

public interface ConnectionHost {
}
