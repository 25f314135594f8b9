// Stands in for Firebase components (no registry serves Firebase) under its obfuscated name, for CommonUtils' dead component builders: Component (b = builder); only the members called
package v8;

public class Component {
    public static p0.f_2 b(Class<?> type) {
        return new p0.f_2();
    }
}
