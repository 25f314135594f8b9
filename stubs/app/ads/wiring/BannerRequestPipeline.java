// Stands in for a Google Mobile Ads internal class of its component graphs, with only the members the first commit uses; it serves no ad.
package app.ads.wiring;

public class BannerRequestPipeline {
    public BannerRequestPipeline(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, int a12) {
    }
}
