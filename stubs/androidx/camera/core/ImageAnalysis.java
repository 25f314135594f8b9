// Stands in for CameraX's ImageAnalysis use case: a frame reaches the analyzer only when a test hands one in through analyze.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis {
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public boolean bound;
    private Executor executor;
    private Analyzer analyzer;

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Hands a frame to the analyzer, as the camera would; nothing happens before it is bound. */
    public void analyze(ImageProxy image) {
        if (bound && analyzer != null) {
            executor.execute(() -> analyzer.analyze(image));
        }
    }
}
