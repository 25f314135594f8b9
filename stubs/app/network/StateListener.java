// Stand-in for an unidentified SDK internal (likely Google Mobile Ads) used by app.network.ConnectionState: the listener that ConnectionState registers on its host.
package app.network;

public class StateListener {
    public StateListener(ConnectionState state) {
    }
}
