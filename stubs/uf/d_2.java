// Stands in for kotlin-reflect's ReceiverParameterDescriptor under its R8 name; DescriptorHelper calls no member on it.
package uf;

public interface d_2 {
}
