// Stands in for Material's TextInputLayout end-icon delegates (package-private in the library), for a dead DispatchRunnable body; only the members called
package app.textfield;

public class Watcher {
    public Object owner;
}
