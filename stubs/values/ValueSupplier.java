// Stands in for ML Kit's shaded value supplier (SharedPrefManager's instance-id getter) that DispatchCallable kind 0 reads.
package values;

public interface ValueSupplier {
    Object get();
}
