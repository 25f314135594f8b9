/*
 * Immutable value holding a name and two int codes, with equality over all three fields.
 * Construction rejects a null name and a zero code. equals, hashCode and toString all read those
 * same three fields, so instances built from equal arguments compare equal.
 */
package app.adapters;

import app.task.ChipTypeMapper;
import app.ui.helpers.BrowserUtilsKt;

public final class ChipInfo {
    public final String name;
    public final int chipType;
    public final int infoType;

    /** infoType defaults to the first code, 1 (the selector chips pass none). */
    public ChipInfo(String name, int chipType) {
        // Delegates to the three-argument constructor, so the same null and zero checks apply.
        this(name, chipType, 1);
    }

    /**
     * The name must be non-null. Both int codes must be non-zero.
     */
    public ChipInfo(String name, int chipType, int infoType) {
        // The name check runs before the code checks, so a null name is reported even when a code
        // is also zero.
        BrowserUtilsKt.requireParameterNotNull(name, "name");
        // The codes are ordinal + 1; 0 stands for a null enum value.
        if (chipType == 0) throw new NullPointerException("chipType");
        if (infoType == 0) throw new NullPointerException("infoType");

        this.name = name;
        this.chipType = chipType;
        this.infoType = infoType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChipInfo)) {
            return false;
        } else {
            ChipInfo that = (ChipInfo)other;
            // The name is compared with areEqual, the two int codes by plain value.
            if (!BrowserUtilsKt.areEqual(this.name, that.name)) {
                return false;
            } else if (this.chipType != that.chipType) {
                return false;
            } else {
                return this.infoType == that.infoType;
            }
        }
    }

    @Override
    public int hashCode() {
        // Yields (nameHash * 31 + ordinalOf(chipType)) * 31 + ordinalOf(infoType). The name is
        // never null after construction, so name.hashCode() cannot throw here.
        int result = this.name.hashCode() * 31;
        int result1 = (ChipTypeMapper.ordinalOf(this.chipType) + result) * 31;
        return ChipTypeMapper.ordinalOf(this.infoType) + result1;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ChipInfo(name=");
        // chipType is printed through ChipType.nameOf, while infoType is printed as its raw
        // number, e.g. "infoType=1".
        String chipTypeName = ChipType.nameOf(this.chipType);
        String infoTypeName = String.valueOf(this.infoType);
        builder = builder.append(this.name).append(", chipType=").append(chipTypeName).append(", infoType=").append(infoTypeName).append(')');
        return builder.toString();
    }
}
