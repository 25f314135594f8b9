// Stands in for Firebase platform-info's LibraryVersionComponent.VersionExtractor (no registry serves Firebase)
package ta;

public interface VersionExtractor {
    String extract(Object context);
}
