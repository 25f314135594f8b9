// Stands in for kotlin-reflect's calls.CallerImpl.Method (a default-argument caller) under an invented name; no member is called.
package calls;

public interface DefaultValueArgument extends ValueArgument {
}
