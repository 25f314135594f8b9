/*
 * Contract for turning a Java type parameter reference into its descriptor.
 */
package resolve.lazy;

import declarations.TypeParameterDescriptor;

import structure.TypeParameterRef;

public interface TypeParameterResolver {

    TypeParameterDescriptor resolveTypeParameter(TypeParameterRef typeParameter);

}
