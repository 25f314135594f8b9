// Stands in for ML Kit's barcode source interface (the value behind a com.google.mlkit.vision.barcode.common.Barcode).
package shapes;

public interface Shape {
}
