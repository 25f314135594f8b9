// Stands in for androidmads' QRGEncoder (QR code bitmap builder), handing on to ZXing core's QRCodeWriter.
package app.qr;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class QrEncoder {
    private final String data;
    private final int dimension;
    public int foregroundColor = 0xFF000000;
    public int backgroundColor = 0xFFFFFFFF;

    /** bundle and type are accepted as QRGEncoder takes them; the data is encoded as plain text. */
    public QrEncoder(String data, Bundle bundle, String type, int dimension) {
        this.data = data;
        this.dimension = dimension;
    }

    /** A dimension x dimension bitmap of the code, in foregroundColor on backgroundColor. */
    public Bitmap bitmap() throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, dimension, dimension);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? foregroundColor : backgroundColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
