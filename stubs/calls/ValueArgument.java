// Stands in for kotlin-reflect's calls.Caller under an invented name; no member is called.
package calls;

public interface ValueArgument {
}
