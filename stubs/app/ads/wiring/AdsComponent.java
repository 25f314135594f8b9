// Stands in for a Google Mobile Ads internal Dagger component whose providers and multibinding sets ServiceGraph3 reads.
package app.ads.wiring;

public class AdsComponent {
    public Provider applicationContext;
    public Provider auxiliaryHolderSet;
    public Provider bundleCallbackSet;
    public Provider bundleConfig;
    public Provider bundleSource;
    public Provider clientListenerEntry;
    public Provider clientListenerSet;
    public Provider clockProvider;
    public Provider eventPublisherEntry;
    public Provider eventPublisherSet;
    public Provider executorProvider;
    public Provider extraEventPublisherSet;
    public Provider extraHandlerEntry;
    public Provider extraHandlerSet;
    public Provider extraIoHandlerEntry;
    public Provider extraIoHandlerSet;
    public Provider extraLifecycleHookSet;
    public Provider fourthClientListenerEntry;
    public Provider handlerEntry;
    public Provider handlerSet;
    public Provider holderSet;
    public Provider ioHandlerEntry;
    public Provider ioHandlerSet;
    public Provider lifecycleHookSet;
    public Provider metricsProvider;
    public Provider pipelineSet;
    public Provider policySet;
    public Provider registrySet;
    public Provider requestProvider;
    public Provider scopeSourceSet;
    public Provider secondClientListenerEntry;
    public Provider secondClientListenerSet;
    public Provider sessionProvider;
    public Provider thirdClientListenerEntry;
    public Provider thirdClientListenerSet;
    public Provider timerBoundSet;
    public Provider wrappedSet;
}
