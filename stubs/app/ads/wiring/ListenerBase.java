// Stands in for the Google Mobile Ads internal listener base (a result listener bound to a host and type).
package app.ads.wiring;

import java.util.List;

public abstract class ListenerBase {
    public ListenerBase() {
    }

    public ListenerBase(kb.Host host, Class type) {
    }

    public void onResults(List list) {
    }
}
