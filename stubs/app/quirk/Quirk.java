// Stands in for CameraX's Quirk marker interface.
package app.quirk;

public interface Quirk {
}
