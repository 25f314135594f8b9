// Stands in for kotlin-reflect's descriptors.SourceElement under an invented name; no member is called.
package descriptors;

public interface SourceInfo {
}
