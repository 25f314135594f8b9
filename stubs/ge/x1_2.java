// Stands in for gRPC's StatusRuntimeException under its obfuscated name: e0 is the status.
package ge;

public class x1_2 extends RuntimeException {
    public final Object e0;

    public x1_2(Object status) {
        super(String.valueOf(status));
        this.e0 = status;
    }
}
