// Adapter: ZXing's EAN13Writer (the served core) under the name ComponentAdapter's UPC-A writer uses; execute = encode, with
// ZXing's WriterException passed on unchanged.
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import java.util.Map;

public final class BarcodeWriter {
    private final Writer writer = new EAN13Writer();

    public BarcodeWriter(int kind) {
    }

    public BitMatrix execute(String contents, BarcodeFormat format, int width, int height, Map hints) {
        try {
            return writer.encode(contents, format, width, height, hints);
        } catch (WriterException e) {
            throw BarcodeWriter.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
