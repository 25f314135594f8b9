// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (load.java.typeEnhancement qualifier map)
package qualifiers;

public class QualifierMap {
    public java.util.Map<Object, Object> byIndex;
}
