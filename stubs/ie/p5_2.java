// Stands in for grpc-core's SharedResourceHolder.Resource under its R8 name; only the methods DescriptorHelper implements: a = create, e = close.
package ie;

public interface p5_2 {
    Object a();

    void e(Object instance);
}
