// Stands in for ML Kit's BarcodeScanner client: there is no detector model, so ZXing core decodes the frame's pixels.
package com.google.mlkit.vision.barcode;

import android.media.Image;

import app.util.ShapeParcel;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import geometry.TransformedShape;
import imaging.ImageFrame;
import wrappers.ShapeWrapper;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class BarcodeScanner {
    /** Each code that the frame shows, by its raw value; none when the frame shows no code. */
    public Task<List<TransformedShape>> process(ImageFrame frame) {
        List<TransformedShape> barcodes = new ArrayList<>();
        try {
            BinaryBitmap pixels = new BinaryBitmap(new HybridBinarizer(luminance(frame)));
            for (Result code : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(pixels)) {
                barcodes.add(new TransformedShape(new ShapeWrapper(new ShapeParcel(code.getText(), null), 1), frame.matrix));
            }
        } catch (NotFoundException e) {
            // no code in the frame
        }
        return Tasks.forResult(barcodes);
    }

    /** A bitmap frame's colours, or an image frame's first plane, which is its luminance. */
    private static LuminanceSource luminance(ImageFrame frame) {
        if (frame.bitmap != null) {
            int[] colours = new int[frame.width * frame.height];
            frame.bitmap.getPixels(colours, 0, frame.width, 0, 0, frame.width, frame.height);
            return new RGBLuminanceSource(frame.width, frame.height, colours);
        }
        Image.Plane plane = frame.getPlanes2()[0];
        ByteBuffer buffer = plane.getBuffer();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return new PlanarYUVLuminanceSource(bytes, plane.getRowStride(), frame.height, 0, 0, frame.width, frame.height, false);
    }

    public void close() {
    }
}
