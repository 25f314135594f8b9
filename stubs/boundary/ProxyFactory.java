// Adapter: androidx.webkit's BoundaryInterfaceReflectionUtil.castToSuppLibClass under the name webview.compat uses.
package boundary;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import java.lang.reflect.InvocationHandler;

public final class ProxyFactory {
    private ProxyFactory() {}

    /**
     * Any Object is accepted here; one that is not an InvocationHandler fails with
     * ClassCastException.
     */
    public static <T> T createProxy(Class<T> boundaryInterface, Object invocationHandler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(boundaryInterface, (InvocationHandler) invocationHandler);
    }
}
