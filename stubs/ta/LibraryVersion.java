// Stands in for Firebase platform-info's LibraryVersion (no registry serves Firebase): a library name and version
package ta;

public class LibraryVersion {
    public final String name;
    public final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
