/*
 * Immutable holder grouping a qualifier descriptor, a mapped type and an annotation set. The
 * values are stored exactly as given, with no checks, so nulls are kept.
 */
package app.types.enhancement;

import mapping.MappedType;

import typesystem.AnnotationSet;
import typesystem.QualifierDescriptor;

public final class TypeTriple {
	public final QualifierDescriptor qualifierDescriptor;
	public final MappedType mappedType;
	public final AnnotationSet annotationSet;

	public TypeTriple(
		QualifierDescriptor qualifierDescriptor,
		MappedType mappedType,
		AnnotationSet annotationSet
	) {
		this.qualifierDescriptor = qualifierDescriptor;
		this.mappedType = mappedType;
		this.annotationSet = annotationSet;
	}
}
