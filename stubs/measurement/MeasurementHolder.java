// Stands in for Firebase Analytics' measurement SDK holder: its registered listeners, the measurement service (none on this
// machine unless set) and its executor.
package measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class MeasurementHolder {
    public final List listeners = new ArrayList();
    public Service service;
    public Executor executor;

    public interface Service {
        void registerOnMeasurementEventListener(EventListenerWrapper wrapper) throws RemoteException;
    }
}
