/*
 * Final class whose single constructor accepts a FunctionHandle argument.
 */
package wrapper;

import Constants.FunctionHandle;

public final class RequestWrapper {
    
    public RequestWrapper(final FunctionHandle handlerImpl) {
    }
}
