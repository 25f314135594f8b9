// Stands in for a Play Core AIDL service proxy.
package app.service;

import app.remote.BinderProxy;

public class ServiceProxy extends BinderProxy {
}
