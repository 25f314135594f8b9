// Stands in for a Play Core AIDL proxy base (the remote binder and its interface descriptor).
package app.remote;

import android.os.IBinder;

public class BinderProxy {
    public IBinder remote;
    public String descriptor;
}
