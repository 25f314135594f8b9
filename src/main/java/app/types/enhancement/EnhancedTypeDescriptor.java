/*
 * Singleton annotation descriptor that acts only as a marker. Its qualified name and its fixed
 * text form can be read. Asking for arguments, type or source throws IllegalStateException, so
 * callers may only check whether the descriptor is present.
 */
package app.types.enhancement;

import annotations.AnnotationDescription;

import app.util.BrowserUtils;

import descriptors.SourceInfo;

import names.PackageName;

import types.KotlinType;

import java.util.Map;

public final class EnhancedTypeDescriptor implements AnnotationDescription {
	public static final EnhancedTypeDescriptor INSTANCE = new EnhancedTypeDescriptor();

	@Override
	public PackageName getQualifiedName() {
		return BrowserUtils.getFunctionJvmName(this);
	}

	@Override
	public Map getArguments() {
		throwUnsupported();
		// Never reached, because throwUnsupported always throws; Java still needs the method body
		// to end in a return or a throw.
		throw null;
	}

	@Override
	public KotlinType getType() {
		throwUnsupported();
		throw null;
	}

	/**
	 * Declared to return Void, but it always throws, so no value is ever returned.
	 */
	public final Void throwUnsupported() {
		throw new IllegalStateException(
			"No methods should be called on this descriptor. Only its presence matters".toString());
	}

	@Override
	public SourceInfo getSource() {
		throwUnsupported();
		throw null;
	}

	@Override
	public String toString() {
		return "[EnhancedType]";
	}
}
