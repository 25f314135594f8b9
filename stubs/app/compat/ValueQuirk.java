// Stands in for a CameraX quirk that carries one value.
package app.compat;

import app.quirk.Quirk;

public class ValueQuirk implements Quirk {
    public Object value;
}
