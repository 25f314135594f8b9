// Stands in for Firebase's ComponentContainer under its obfuscated name (a = get, c = getProvider).
package v8;

public interface b_2 {
    Object a(Class type);

    Object c(Class type);
}
