// Stands in for Firebase components (no registry serves Firebase) under its obfuscated name, for CommonUtils' dead component builders: Component.Builder (a = add, e = factory, b = build)
package p0;

public class f_2 {
    public v8.e_2 e;
    public final java.util.List<v8.Dependency> dependencies = new java.util.ArrayList<>();

    public f_2 a(v8.Dependency dependency) {
        dependencies.add(dependency);
        return this;
    }

    public v8.Component b() {
        return new v8.Component();
    }
}
