// Stands in for kotlin-reflect's SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder under an
// invented name, for dead DispatchLambda and FunctionSignatureWriter bodies; only the members called
package app.types.enhancement;

public interface FunctionBuilder {
    void add(Object className, Qualifiers... qualifiers);

    void parameter(String type, TypeQualifierSet... qualifiers);

    void returns(String type, TypeQualifierSet... qualifiers);
}
