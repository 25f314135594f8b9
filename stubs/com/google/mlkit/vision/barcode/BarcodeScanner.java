// Stands in for ML Kit's BarcodeScanner client: there is no detector model, so a frame yields only the values a test has handed in.
package com.google.mlkit.vision.barcode;

import app.util.ShapeParcel;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import geometry.TransformedShape;
import imaging.ImageFrame;
import wrappers.ShapeWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BarcodeScanner {
    /** The raw values every processed frame reports; empty unless a test fills it. */
    public static final List<String> handedIn = new CopyOnWriteArrayList<>();

    public Task<List<TransformedShape>> process(ImageFrame frame) {
        List<TransformedShape> barcodes = new ArrayList<>();
        for (String value : handedIn) {
            barcodes.add(new TransformedShape(new ShapeWrapper(new ShapeParcel(value, null), 1), frame.matrix));
        }
        return Tasks.forResult(barcodes);
    }

    public void close() {
    }
}
