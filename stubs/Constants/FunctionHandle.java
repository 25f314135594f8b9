// Stand-in for an unidentified Kotlin-runtime handle type that wrapper.RequestWrapper takes; no members are called.
package Constants;

public interface FunctionHandle {
}
