// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.wiring;

/**
 * Holds a parent component and one provider per dependency, all public and mutable; each field
 * stays null until a caller assigns it, and nothing here builds or checks them.
 */
public class ModuleHolder {
    public ModuleHolder component;
    public InstanceProvider attributionProvider;
    public InstanceProvider cacheProvider;
    public InstanceProvider configProvider;
    public InstanceProvider directoryPathProvider;
    public InstanceProvider dispatcherProvider;
    public InstanceProvider eventProvider;
    public InstanceProvider executorProvider;
    public InstanceProvider extrasProvider;
    public InstanceProvider fetchProvider;
    public InstanceProvider handlerProvider;
    public InstanceProvider jsEngineProvider;
    public InstanceProvider jsonProvider;
    public InstanceProvider logProvider;
    public InstanceProvider metricsProvider;
    public InstanceProvider optionsProvider;
    public InstanceProvider permissionProvider;
    public InstanceProvider queueProvider;
    public InstanceProvider quotaProvider;
    public InstanceProvider requestProvider;
    public InstanceProvider stateProvider;
    public InstanceProvider storageProvider;
    public InstanceProvider timeoutProvider;
    public InstanceProvider uiProvider;
    public InstanceProvider valueProvider;
    public InstanceProvider versionProvider;
    public InstanceProvider webViewProvider;
    public InstanceProvider zoneProvider;
}
