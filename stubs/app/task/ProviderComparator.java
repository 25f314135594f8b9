// Stands in for gRPC's ServiceProviders priority comparator under an invented name: it orders providers by the
// accessor's priority (the int is the merged class's kind tag).
package app.task;

import java.util.Comparator;

import providers.ProviderOrder;

public final class ProviderComparator implements Comparator<Object> {
    private final ProviderOrder order;

    public ProviderComparator(ProviderOrder order, int kind) {
        this.order = order;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(order.getPriority(first), order.getPriority(second));
    }
}
