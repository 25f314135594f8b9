// Stands in for the Google Mobile Ads internal base of its Dagger graphs (the int names the graph kind).
package app.ads.wiring;

public abstract class GraphBase {
    public GraphBase(int kind) {
    }
}
