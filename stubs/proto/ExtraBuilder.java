// Stands in for the real builder of Extra (see there) under an invented name: merging combines the messages as the real
// builder does.
package proto;

public final class ExtraBuilder extends qg.m_2 {
    public Extra current = Extra.defaultInstance;

    public ExtraBuilder mergeFrom(Extra other) {
        this.current = Extra.merge(this.current, other);
        return this;
    }

    public Extra buildPartial() {
        return this.current;
    }
}
