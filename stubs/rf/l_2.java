// Stands in for kotlin-reflect's declaration descriptor kind (the JavaResolverCache record argument) under its R8 name; DescriptorHelper calls no member on it.
package rf;

public interface l_2 {
}
