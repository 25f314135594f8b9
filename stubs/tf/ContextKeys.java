// Stands in for kotlin.coroutines.ContinuationInterceptor.Key in the first commit's copy of kotlin.coroutines
// (app/coroutines): ELEMENT_KEY finds the interceptor of a context.
package tf;

import app.coroutines.Key;

public final class ContextKeys {
    public static final Key ELEMENT_KEY = new Key() {
        @Override
        public String toString() {
            return "ContinuationInterceptor";
        }
    };

    private ContextKeys() {
    }
}
