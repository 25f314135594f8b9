// Stands in for the real builder of Payload (see there) under an invented name: merging combines the messages as the
// real builder does.
package proto;

public final class PayloadBuilder extends qg.m_2 {
    public Payload current = Payload.defaultInstance;

    public PayloadBuilder mergeFrom(Payload other) {
        this.current = Payload.merge(this.current, other);
        return this;
    }

    public Payload buildPartial() {
        return this.current;
    }
}
