// Stands in for Firebase platform-info's LibraryVersionComponent.fromContext factory under its obfuscated name: the version from the extractor
package ta;

public class d_2 implements v8.e_2 {
    public final String name;
    public final VersionExtractor extractor;

    public d_2(String name, VersionExtractor extractor) {
        this.name = name;
        this.extractor = extractor;
    }

    @Override
    public Object m(v8.b_2 container) {
        return new LibraryVersion(name, extractor.extract(container.a(android.content.Context.class)));
    }
}
