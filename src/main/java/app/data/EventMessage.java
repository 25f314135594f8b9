/*
 * Holds a name, a repeated list of EventEntry values, two timestamps and a count, in the
 * ProtoMessage pattern. Static setters change a given instance and record presence in bitField0:
 * 0x1 for name, 0x2 for the first timestamp and 0x4 for the last, while hasCount reads 0x8. The
 * entries list starts as the shared empty list and is swapped for a mutable copy before the first
 * change, so edits never reach the shared list. dynamicMethod answers framework requests for the
 * default instance, a builder, a new instance, the layout, or an initialized marker.
 */
package app.data;

import java.util.List;
import java.util.Objects;

public final class EventMessage extends ProtoMessage {
    public EventMessage() {
        this.entries = ArrayMessageList.EMPTY;
        this.name = "";
    }

    public static EventMessageBuilder newBuilder() {
        // The builder comes from the registered default instance, so it depends on the static
        // block having run.
        return (EventMessageBuilder) EventMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static void setEntry(final EventMessage result, final int index, final EventEntry value) {
        Objects.requireNonNull(value);
        // The list is copied on write before the set, because the current list may be the shared
        // immutable EMPTY.
        result.ensureEntriesMutable();
        result.entries.set(index, value);
    }

    public static void addEntry(final EventMessage result, final EventEntry value) {
        Objects.requireNonNull(value);
        result.ensureEntriesMutable();
        result.entries.add(value);
    }

    public static void addAllEntries(final EventMessage result, final Iterable values) {
        result.ensureEntriesMutable();
        MessageHelper.addAll(values, result.entries);
    }

    public static void clearEntries(final EventMessage result) {
        // Clearing puts back the shared empty list without copying, so the next edit copies again.
        result.entries = ArrayMessageList.EMPTY;
    }

    public static void removeEntry(final EventMessage result, final int index) {
        result.ensureEntriesMutable();
        result.entries.remove(index);
    }

    public static void setName(final EventMessage result, final String value) {
        Objects.requireNonNull(value);
        result.bitField0 |= 0x1;
        result.name = value;
    }

    public final void ensureEntriesMutable() {
        MessageList current = this.entries;
        // Only an immutable list is copied; once a list is mutable it is edited in place.
        if (!((BaseMessageList) current).isMutable) {
            this.entries = ProtoMessage.mutableCopy(current);
        }
    }

    @Override
    public final Object dynamicMethod(final int action, final Object arg1, final Object arg2) {
        // The action is shifted down by one. For example, action 6 becomes case 5 and returns
        // DEFAULT_INSTANCE, action 1 returns the byte 1, and action 2 or any unmatched value
        // returns null.
        final int n = action - 1;
        switch (n) {
            case 5: {
                return EventMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new EventMessageBuilder();
            }
            case 3: {
                return new EventMessage();
            }
            case 2: {
                return new MessageLayout(EventMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", EventEntry.class, "", "", "", ""});
            }
            case 0: {
                return (byte)1;
            }
            default: {
                return null;
            }
        }
    }

    public final int getCount() {
        return this.count;
    }

    public final EventEntry getEntry(final int index) {
        return (EventEntry)this.entries.get(index);
    }

    public final int getEntryCount() {
        return this.entries.size();
    }

    public final List getEntryList() {
        return this.entries;
    }

    public final long getFirstTimestamp() {
        return this.firstTimestamp;
    }

    public final long getLastTimestamp() {
        return this.lastTimestamp;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasCount() {
        return (this.bitField0 & 0x8) != 0x0;
    }

    public final boolean hasFirstTimestamp() {
        return (this.bitField0 & 0x2) != 0x0;
    }

    public final boolean hasLastTimestamp() {
        return (this.bitField0 & 0x4) != 0x0;
    }

    public static void setFirstTimestamp(final EventMessage result, final long value) {
        result.bitField0 |= 0x2;
        result.firstTimestamp = value;
    }

    public static void setLastTimestamp(final EventMessage result, final long value) {
        result.bitField0 |= 0x4;
        result.lastTimestamp = value;
    }

    public static EventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final EventMessage DEFAULT_INSTANCE;
    static {
        // The default instance is created and registered during class initialization, before
        // newBuilder or getDefaultInstance can return it.
        ProtoMessage.registerDefaultInstance(EventMessage.class, DEFAULT_INSTANCE = new EventMessage());
    }

    private int bitField0;
    private int count;
    private MessageList entries;
    private long firstTimestamp;
    private long lastTimestamp;
    private String name;
}
