// Stands in for an R8-merged kotlin-reflect builder class under an invented name. Kind 3 builds a Header
// (ProtoBuf.StringTable) and kind 1 a Body (ProtoBuf.QualifiedNameTable), the kinds the copied Envelope builds;
// merging combines the messages as the real builders do.
package proto;

public final class CompositeBuilder extends qg.m_2 {
    public final int kind;
    public Header header = Header.defaultInstance;
    public Body body = Body.defaultInstance;

    public CompositeBuilder(int kind) {
        this.kind = kind;
    }

    public CompositeBuilder mergeHeader(Header other) {
        this.header = Header.merge(this.header, other);
        return this;
    }

    public Header buildHeader() {
        return this.header;
    }

    public CompositeBuilder mergeBody(Body other) {
        this.body = Body.merge(this.body, other);
        return this;
    }

    public Body buildBody() {
        return this.body;
    }
}
