// Stand-in: the ads SDK's service container that app.util.ServiceHolder reads its service from.
package app.services;

public final class ServiceContainer {
    public Object service;
}
