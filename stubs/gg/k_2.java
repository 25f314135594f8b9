// Stands in for kotlin-reflect's JavaElement under its R8 name; DescriptorHelper calls no member on it.
package gg;

public interface k_2 {
}
