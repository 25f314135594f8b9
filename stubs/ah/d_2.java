// Stands in for an obfuscated kotlin-reflect interface under its R8 name; only the method DescriptorHelper implements (c, which throws there).
package ah;

public interface d_2 {
    gh.x_2 c();
}
