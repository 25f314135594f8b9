// Stand-in for Guava's private AbstractFuture.Listener node, named in app.util.CallbackBase's abstract signatures.
package app.futures;

public final class Anchor {
}
