/*
 * Injection factory that builds a PerfService. It holds seven Providers, and each get() pulls one
 * instance from every provider in constructor order, casts it to the expected type, and constructs
 * a new PerfService. Nothing is cached, so each call yields a new PerfService. Whether the
 * dependencies are shared between calls depends on the providers. Field names do not always match
 * the cast types: the first provider must yield a NetworkReachability.
 */
package app.perf.inject;

import appstate.AppStateMonitor;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import inject.Provider;

import metrics.MetricCollector;

import network.NetworkReachability;

import session.SessionTracker;

public final class PerfServiceProvider implements Provider {
    public final Provider settingsProvider;
    public final Provider memoryMetricProvider;
    public final Provider sessionProvider;
    public final Provider networkMetricProvider;
    public final Provider remoteConfigProvider;
    public final Provider appStateProvider;
    public final Provider sessionManagerProvider;

    public PerfServiceProvider(Provider settingsProvider,
                                  Provider memoryMetricProvider,
                                  Provider sessionProvider,
                                  Provider networkMetricProvider,
                                  Provider remoteConfigProvider,
                                  Provider appStateProvider,
                                  Provider sessionManagerProvider) {
        this.settingsProvider = settingsProvider;
        this.memoryMetricProvider = memoryMetricProvider;
        this.sessionProvider = sessionProvider;
        this.networkMetricProvider = networkMetricProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.appStateProvider = appStateProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public Object get() {
        // A provider that yields a different type fails here with a ClassCastException.
        NetworkReachability settings = (NetworkReachability) settingsProvider.get();
        MetricCollector memoryMetric = (MetricCollector) memoryMetricProvider.get();
        SessionTracker session = (SessionTracker) sessionProvider.get();
        MetricCollector networkMetric = (MetricCollector) networkMetricProvider.get();
        RemoteConfigManager remoteConfig = (RemoteConfigManager) remoteConfigProvider.get();
        AppStateMonitor appState = (AppStateMonitor) appStateProvider.get();
        SessionManager sessionManager = (SessionManager) sessionManagerProvider.get();
        // The arguments must follow PerfService's constructor order; memoryMetric and
        // networkMetric share the type MetricCollector, so swapping them would still compile.
        return new PerfService(settings, memoryMetric, session, networkMetric, remoteConfig, appState, sessionManager);
    }
}
