package core;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public interface RequestHandler {
     
    /**
     * Returns a BitMatrix for requestCode at the given width and height; failures are thrown
     * as WriterException.
     */
    BitMatrix execute(String requestCode, BarcodeFormat format, int width, int height, Map hints) throws WriterException;
}
