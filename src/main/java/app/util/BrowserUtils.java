package app.util;

import annotations.AnnotationDescription;

import descriptors.DeclarationContainer;

import names.PackageName;

import types.KotlinType;
import types.TypeReference;

/**
 * Helpers that the first commit calls on BrowserUtils without holding the class. So far the one
 * that the kotlin-reflect copy in app/types/enhancement calls; the browser helpers (auto-scroll,
 * bottom sheets, copyStream, ...) come with the screens that call them.
 */
public final class BrowserUtils {
    private BrowserUtils() {
    }

    /**
     * The default fully qualified name of an annotation (kotlin-reflect's AnnotationDescriptor.fqName):
     * that of the class its type is constructed from, or null. An annotation whose type cannot be
     * read throws as getType does.
     */
    public static PackageName getFunctionJvmName(AnnotationDescription annotation) {
        KotlinType type = annotation.getType();
        if (!(type instanceof TypeReference)) {
            return null;
        }
        DeclarationContainer declaration = ((TypeReference) type).getConstructor().getDeclaration();
        return declaration == null ? null : declaration.getFqNameOrNull();
    }
}
