// Stand-in for an unidentified library type named in app.util.CallbackBase's abstract onUpdate.
package app.store;

public final class StoreUpdate {
}
