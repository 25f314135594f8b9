// Stands in for kotlin-reflect's StorageManager under its R8 name; DescriptorHelper calls no member on it.
package fh;

public interface t_2 {
}
