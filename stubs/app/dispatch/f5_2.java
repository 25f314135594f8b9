// Stands in for Play services measurement's service-connection callback under its obfuscated name (g0 = the connection).
package app.dispatch;

public class f5_2 {
    public g5_2 g0;
}
