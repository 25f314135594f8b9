// Stands in for datatransport's Encoding under the name the first commit gives it; hands on to the real class.
package app.transport;

public final class PayloadEncoding {
    public final com.google.android.datatransport.Encoding delegate;

    public PayloadEncoding(String name) {
        this.delegate = com.google.android.datatransport.Encoding.of(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PayloadEncoding && delegate.equals(((PayloadEncoding) other).delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }
}
