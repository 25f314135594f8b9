// Stands in for kotlin-reflect's descriptors.annotations.AnnotationDescriptor under an invented name:
// getQualifiedName = getFqName, getArguments = getAllValueArguments, getType, getSource.
package annotations;

import descriptors.SourceInfo;

import java.util.Map;

import names.PackageName;

import types.KotlinType;

public interface AnnotationDescription {
    PackageName getQualifiedName();

    Map getArguments();

    KotlinType getType();

    SourceInfo getSource();
}
