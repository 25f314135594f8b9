// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (Kotlin stdlib) under an obfuscated name,
// handing on to it; releaseIntercepted is opened to callers outside the class.
package th;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public void releaseIntercepted() {
        super.releaseIntercepted();
    }
}
