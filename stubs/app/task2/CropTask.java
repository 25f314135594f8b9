// Stands in for cropme's internal crop task (its CropLayout.crop() runnable; the listener list is private in the library),
// for the dead DispatchRunnable kind 23 that notifies the crop listeners; only the members called.
package app.task2;

public class CropTask {
    public java.util.concurrent.CopyOnWriteArrayList<Object> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
}
