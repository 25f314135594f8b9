// Stands in for kotlin-reflect's TypeParameterDescriptor under its obfuscated name; only the members DescriptorHelper calls:
// c0 = getVariance, o = getDefaultType, h = getName.
package rf;

public interface y0_2 {
    gh.j1_2 c0();

    gh.c0_2 o();

    pg.f_2 h();
}
