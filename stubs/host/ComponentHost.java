// Stands in for an R8-merged library delegate interface whose calls ComponentAdapter kind 16 forwards to its ComponentHolder's delegate.
package host;

import app.work.util.VariantHolder;
import connectivity.ConnectivityState;
import forward.ForwardTarget;
import items.ListItem;

public interface ComponentHost {
    void forwardH(int index, ForwardTarget target);

    void forwardM(VariantHolder holder);

    ListItem getItem(int index);

    void addListener(ConnectivityState listener);

    void forwardX(int index, ForwardTarget target);

    void forwardZ(VariantHolder holder);
}
