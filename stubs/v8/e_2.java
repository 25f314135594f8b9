// Stands in for Firebase's ComponentFactory under its obfuscated name (m = create).
package v8;

public interface e_2 {
    Object m(b_2 container);
}
