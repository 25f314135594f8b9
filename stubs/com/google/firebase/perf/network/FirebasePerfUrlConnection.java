// Stands in for Firebase Performance's FirebasePerfUrlConnection (no registry serves it): hands the connection back untraced.
package com.google.firebase.perf.network;

import java.io.IOException;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
