// Stands in for the real builder of Trailer (see there) under an invented name: merging combines the messages as the
// real builder does.
package proto;

public final class TrailerBuilder extends qg.m_2 {
    public Trailer current = Trailer.defaultInstance;

    public TrailerBuilder mergeFrom(Trailer other) {
        this.current = Trailer.merge(this.current, other);
        return this;
    }

    public Trailer buildPartial() {
        return this.current;
    }
}
