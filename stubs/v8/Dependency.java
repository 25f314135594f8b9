// Stands in for Firebase components (no registry serves Firebase) under its obfuscated name, for CommonUtils' dead component builders: Dependency (type, kind, injection)
package v8;

public class Dependency {
    public final Class<?> type;
    public final int kind;
    public final int injection;

    public Dependency(Class<?> type, int kind, int injection) {
        this.type = type;
        this.kind = kind;
        this.injection = injection;
    }
}
