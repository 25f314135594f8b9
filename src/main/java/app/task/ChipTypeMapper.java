package app.task;

/**
 * Helpers for the chip-type codes of the hidden-rule chips (ChipInfo.chipType/infoType), which are
 * stored as ints: ordinal + 1, so 0 means "no value".
 */
public final class ChipTypeMapper {
    private ChipTypeMapper() {
    }

    /** The code as the chip switches read it (DispatchLambda 7: 2 is an id chip, 3 a class chip). */
    public static int map(int type) {
        return type;
    }

    /** The ordinal of a code; ChipInfo.hashCode folds it in. */
    public static int ordinalOf(int type) {
        return type - 1;
    }

    /** The hash of an unboxed enum code, as SourceResult.hashCode folds in its data source. */
    public static int hashOf(int type) {
        return ordinalOf(type);
    }
}
