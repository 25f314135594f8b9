// Stands in for kotlin.coroutines.CoroutineContext.Key in the first commit's copy of kotlin.coroutines
// (app/coroutines), which names it but does not hold it: the key that an element is found by.
package app.coroutines;

public interface Key {
}
