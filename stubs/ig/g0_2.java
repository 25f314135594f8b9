// Stands in for kotlin-reflect's JavaTypeParameterResolver under its obfuscated name.
package ig;

public interface g0_2 {
    rf.y0_2 g(xf.f0_2 javaTypeParameter);
}
