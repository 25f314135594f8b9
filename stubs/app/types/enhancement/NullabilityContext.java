// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.types.enhancement;

public class NullabilityContext {
    public ClassChecker substitutor;
    public boolean checkRaw;

    public mapping.MappedType extractQualifiers(typesystem.QualifierDescriptor type, mapping.MappedType defaults) {
        return defaults;
    }
}
