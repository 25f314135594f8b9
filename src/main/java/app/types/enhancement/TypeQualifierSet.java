/*
 * Immutable set of qualifiers for a type, made of a nullability qualifier, a mutability qualifier,
 * a nullable flag and a warning-only flag. Besides the full constructor, a masked constructor
 * always leaves the mutability qualifier null and can force the warning flag off. NONE is built
 * through that constructor and has every field null or false.
 */
package app.types.enhancement;

import app.settings2.MetadataUtils;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;

public final class TypeQualifierSet {
	public static final TypeQualifierSet NONE;
	public static final MetadataUtils DEFAULT;
	public final NullabilityQualifier qualifier;
	public final MutabilityQualifier upperBound;
	public final boolean isNullable;
	public final boolean isForWarningOnly;

	public TypeQualifierSet(
		NullabilityQualifier qualifier,
		MutabilityQualifier upperBound,
		boolean isNullable,
		boolean isForWarningOnly
	) {
		super();
		this.qualifier = qualifier;
		this.upperBound = upperBound;
		this.isNullable = isNullable;
		this.isForWarningOnly = isForWarningOnly;
	}

	// Always leaves upperBound unset; bit 8 of the mask resets isForWarningOnly to false.
	public TypeQualifierSet(NullabilityQualifier qualifier, MutabilityQualifier upperBound, boolean isNullable, boolean isForWarningOnly, int mask) {
		// Only bit 8 of the mask is read. For example, a mask of 8 gives isForWarningOnly false
		// whatever was passed, and a mask of 0 keeps the value passed.
		this(qualifier, null, isNullable, (mask & 8) != 0 ? false : isForWarningOnly);
	}

	static {
		DEFAULT = new MetadataUtils(null, 16);
		// With mask 8, NONE ends up with null qualifiers and both flags false.
		NONE = new TypeQualifierSet(null, null, false, false, 8);
	}
}
