// Stands in for Firebase Performance's FirebasePerformance, as its Dagger factory builds it.
package app.perf.inject;

import appstate.AppStateMonitor;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import metrics.MetricCollector;

import network.NetworkReachability;

import session.SessionTracker;

public final class PerfService {
    /**
     * The body is empty, so all seven arguments are dropped, unlike FirebasePerformance, whose
     * constructor uses its dependencies.
     */
    public PerfService(NetworkReachability settings, MetricCollector memoryMetric, SessionTracker session,
                       MetricCollector networkMetric, RemoteConfigManager remoteConfig, AppStateMonitor appState,
                       SessionManager sessionManager) {
    }
}
