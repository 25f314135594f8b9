/*
 * Immutable value pairing a nullability qualifier with a flag for whether it only gives warnings.
 * Instances are equal when both fields match, and hashCode is consistent with that. copy$default
 * builds a modified copy, with a bit mask choosing which fields keep the original's values.
 */
package app.types.enhancement;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class NullabilityQualifierWithMigrationStatus {
	public final NullabilityQualifier qualifier;
	public final boolean isForWarningOnly;

	public NullabilityQualifierWithMigrationStatus(NullabilityQualifier qualifier, boolean isForWarningOnly) {
		super();
		this.qualifier = qualifier;
		this.isForWarningOnly = isForWarningOnly;
	}

	// Values whose bit is set in the mask are taken from the original.
	public static NullabilityQualifierWithMigrationStatus copy$default(NullabilityQualifierWithMigrationStatus original, NullabilityQualifier qualifier, boolean isForWarningOnly, int mask) {
		// For example, mask 2 takes the new qualifier but keeps the original's warning flag, while
		// mask 3 copies both fields and ignores the arguments.
		if ((mask & 1) != 0) {
			qualifier = original.qualifier;
		}

		if ((mask & 2) != 0) {
			isForWarningOnly = original.isForWarningOnly;
		}

		return new NullabilityQualifierWithMigrationStatus(qualifier, isForWarningOnly);
	}

	@Override
	public String toString() {
		StringBuilder builder = (new StringBuilder())
			.append("NullabilityQualifierWithMigrationStatus(qualifier=")
			.append(this.qualifier).append(", isForWarningOnly=")
			.append(this.isForWarningOnly).append(')');
		return builder.toString();
	}

	@Override
	public int hashCode() {
		// qualifier must not be null, or hashCode throws NullPointerException.
		int result = this.qualifier.hashCode();
		int hash = result * 31;
		boolean forWarningOnly = this.isForWarningOnly;
		int flag = forWarningOnly ? 1 : 0;
		// The result is qualifier hash times 31, plus 1 when the flag is set. Equal instances
		// share the same qualifier and flag, so they always hash the same.
		return hash + flag;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof NullabilityQualifierWithMigrationStatus)) {
				return false;
			}

			NullabilityQualifierWithMigrationStatus status = (NullabilityQualifierWithMigrationStatus) other;
			// Qualifiers are compared by reference, not with equals.
			if (this.qualifier != status.qualifier) {
				return false;
			}

			boolean forWarningOnly = this.isForWarningOnly;
			boolean otherForWarningOnly = status.isForWarningOnly;
			if (!(forWarningOnly == otherForWarningOnly)) {
				return false;
			}
		}

		return true;
	}
}
