// Stands in for datatransport's Priority under the name the first commit gives it; holds the real value.
package app.transport;

public final class EventPriority {
    public static final EventPriority DEFAULT = new EventPriority(com.google.android.datatransport.Priority.DEFAULT);
    public static final EventPriority VERY_LOW = new EventPriority(com.google.android.datatransport.Priority.VERY_LOW);

    public final com.google.android.datatransport.Priority delegate;

    private EventPriority(com.google.android.datatransport.Priority delegate) {
        this.delegate = delegate;
    }
}
