// Stands in for Play services measurement's service binder under its obfuscated name (e0 = the service).
package app.dispatch;

public class g4_2 {
    public u5_2 e0;
}
