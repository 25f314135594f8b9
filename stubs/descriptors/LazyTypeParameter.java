// Stands in for kotlin-reflect's load.java.lazy.descriptors.LazyJavaTypeParameterDescriptor under an invented name; only the members called
package descriptors;

/**
 * Only stores its constructor arguments, while kotlin-reflect's class also resolves the type
 * parameter's upper bounds.
 */
public class LazyTypeParameter implements declarations.TypeParameterDescriptor {
    public final Object context;
    public final structure.TypeParameterRef typeParameter;
    public final int index;
    public final declarations.DeclarationContainer containingDeclaration;

    public LazyTypeParameter(Object context, structure.TypeParameterRef typeParameter, int index, declarations.DeclarationContainer containingDeclaration) {
        this.context = context;
        this.typeParameter = typeParameter;
        this.index = index;
        this.containingDeclaration = containingDeclaration;
    }
}
