// Stands in for an R8-merged library holder whose delegate ComponentAdapter kind 16 forwards to.
package connectivity;

import host.ComponentHost;

public class ComponentHolder {
    public ComponentHost delegate;
}
