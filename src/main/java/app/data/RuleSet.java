/*
 * Holds repeated Rule and Filter lists plus a version, in the ProtoMessage pattern. Both lists
 * start as the same shared immutable empty list. setRuleAt and setFilterAt swap a list for a
 * mutable copy before the first write, so the shared list is never changed. dynamicMethod maps
 * action values to the default instance, a RuleSetBuilder, a new instance, the layout, or the byte
 * 1. hasVersion reads presence bit 0x1.
 */
package app.data;

import java.util.List;

public final class RuleSet extends ProtoMessage {
    public RuleSet() {
        MessageList empty = ArrayMessageList.EMPTY;
        this.filters = empty;
        this.rules = empty;
    }

    public static void setRuleAt(final RuleSet result, final int index, final Rule value) {
        // The list is copied on write, and each list is checked on its own, so changing rules
        // leaves filters still pointing at the shared empty list.
        if (!((BaseMessageList)result.rules).isMutable) {
            result.rules = ProtoMessage.mutableCopy(result.rules);
        }
        result.rules.set(index, value);
    }

    public static void setFilterAt(final RuleSet result, final int index, final Filter value) {
        if (!((BaseMessageList)result.filters).isMutable) {
            result.filters = ProtoMessage.mutableCopy(result.filters);
        }
        result.filters.set(index, value);
    }

    @Override
    public final Object dynamicMethod(final int action, final Object arg1, final Object arg2) {
        // The action is shifted down by one. For example, action 5 becomes case 4 and returns a
        // new RuleSetBuilder, while action 2 becomes case 1 and returns null.
        final int n = action - 1;
        switch (n) {
            case 5: {
                return RuleSet.DEFAULT_INSTANCE;
            }
            case 4: {
                return new RuleSetBuilder();
            }
            case 3: {
                return new RuleSet();
            }
            case 2: {
                return new MessageLayout(RuleSet.DEFAULT_INSTANCE, "", new Object[]{"", "", "", Rule.class, "", Filter.class, "", ""});
            }
            case 0: {
                return (byte)1;
            }
            default: {
                return null;
            }
        }
    }

    public final Filter getFilter(final int index) {
        return (Filter)this.filters.get(index);
    }

    public final int getFilterCount() {
        return this.filters.size();
    }

    public final List getFilterList() {
        return this.filters;
    }

    public final int getRuleCount() {
        return this.rules.size();
    }

    public final List getRuleList() {
        return this.rules;
    }

    public final Rule getRule(final int index) {
        return (Rule)this.rules.get(index);
    }

    public static RuleSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getVersion() {
        return this.version;
    }

    public final boolean hasVersion() {
        return (this.bitField0 & 0x1) != 0x0;
    }

    private static final RuleSet DEFAULT_INSTANCE;
    static {
        // The default instance is registered during class initialization, before
        // getDefaultInstance can return it.
        ProtoMessage.registerDefaultInstance(RuleSet.class, DEFAULT_INSTANCE = new RuleSet());
    }

    private int bitField0;
    private boolean enabled;
    private MessageList filters;
    private boolean locked;
    private MessageList rules;
    private int version;
}
