// Stands in for ML Kit's MobileVisionBase (not served here): f0 is its detector task, B runs detection on a frame. No detector
// is on this machine, so it finds nothing unless a test hands one in.
package com.google.mlkit.vision.common.internal;

import imaging.ImageFrame;

public class MobileVisionBase {
    public Detector f0 = frame -> null;

    public interface Detector {
        Object B(ImageFrame frame) throws app.detect.DetectionException;
    }
}
