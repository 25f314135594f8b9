// Stands in for Firebase's ComponentContainer under its obfuscated name (a = get).
package v8;

public interface b_2 {
    Object a(Class type);
}
