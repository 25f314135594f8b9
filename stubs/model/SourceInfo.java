// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (descriptors.SourceElement)
package model;

public class SourceInfo {
    public static final SourceInfo NONE = new SourceInfo();
}
