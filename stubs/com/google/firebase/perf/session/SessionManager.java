// Stands in for Firebase Performance's SessionManager (firebase-perf is not served).
package com.google.firebase.perf.session;

public class SessionManager {
}
