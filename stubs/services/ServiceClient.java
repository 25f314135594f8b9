// Stands in for play-services-basement's common.internal.BaseGmsClient under an invented name: getService hands back
// the bound service interface, which is null until something binds one (nothing does on this machine).
package services;

public class ServiceClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
