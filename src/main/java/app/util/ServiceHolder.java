/*
 * Casts the container's service to AdRequestService once at construction; any other type throws
 * ClassCastException there.
 */
package app.util;

import app.services.ServiceContainer;

public final class ServiceHolder {
  public final AdRequestService service;

  public ServiceHolder(ServiceContainer container) {
    service = (AdRequestService) container.service;
  }
}
