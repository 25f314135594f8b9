// Stands in for a library interface under an invented name that R8 merged into DelegateHolder; no member is called
// through it.
package util;

public interface ProviderCallback {
}
