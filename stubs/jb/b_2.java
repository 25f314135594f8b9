// Stands in for an obfuscated ML Kit component built from a type and a provider by a Firebase ComponentFactory.
package jb;

public class b_2 {
    public b_2(Class type, Object provider) {
    }
}
