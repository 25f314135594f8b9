// Stands in for kotlin-reflect's JvmProtoBuf.StringTableTypes.Builder under an invented name, the builder of the copied
// RepeatedFieldMessage: g() is mergeFrom, which appends the other's items and numbers.
package app.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedFieldMessageBuilder extends qg.m_2 {
    public List items = Collections.emptyList();
    public List numbers = Collections.emptyList();

    public RepeatedFieldMessageBuilder g(RepeatedFieldMessage other) {
        if (other == RepeatedFieldMessage.defaultInstance) {
            return this;
        }
        if (!other.items.isEmpty()) {
            List merged = new ArrayList(this.items);
            merged.addAll(other.items);
            this.items = merged;
        }
        if (!other.numbers.isEmpty()) {
            List merged = new ArrayList(this.numbers);
            merged.addAll(other.numbers);
            this.numbers = merged;
        }
        this.e0 = this.e0.g(other.unknownFields);
        return this;
    }

    public RepeatedFieldMessage buildPartial() {
        RepeatedFieldMessage result = new RepeatedFieldMessage(this, null);
        result.items = Collections.unmodifiableList(this.items);
        result.numbers = Collections.unmodifiableList(this.numbers);
        return result;
    }
}
