// Stand-in for Guava's private AbstractFuture.Waiter node, named in app.util.CallbackBase's abstract signatures.
package app.futures;

public final class Handle {
}
