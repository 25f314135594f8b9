// Stands in for gRPC's StatusException under its obfuscated name: e0 is the status.
package ge;

public class w1_2 extends Exception {
    public final Object e0;

    public w1_2(Object status) {
        super(String.valueOf(status));
        this.e0 = status;
    }
}
