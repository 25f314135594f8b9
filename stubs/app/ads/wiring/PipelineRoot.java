// Stands in for a Google Mobile Ads internal object of its Dagger graphs (PipelineRoot).
package app.ads.wiring;

public class PipelineRoot {
}
