// Stands in for kotlin-reflect's ProtoBuf.PackageFragment.Builder under an invented name, the builder of the copied
// Envelope. Builder bits as in Envelope: 1 header, 2 body, 4 trailer. Set messages of the other are merged into ours
// when ours is set and not the default; its items are appended.
package proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EnvelopeBuilder extends qg.n_2 {
    public int bitField;
    public Header header = Header.defaultInstance;
    public Body body = Body.defaultInstance;
    public Trailer trailer = Trailer.defaultInstance;
    public List items = Collections.emptyList();

    public EnvelopeBuilder mergeFrom(Envelope other) {
        if (other == Envelope.defaultInstance) {
            return this;
        }
        if ((other.bitField & 1) == 1) {
            this.header = (this.bitField & 1) == 1 && this.header != Header.defaultInstance
                    ? new CompositeBuilder(3).mergeHeader(this.header).mergeHeader(other.header).buildHeader() : other.header;
            this.bitField |= 1;
        }
        if ((other.bitField & 2) == 2) {
            this.body = (this.bitField & 2) == 2 && this.body != Body.defaultInstance
                    ? new CompositeBuilder(1).mergeBody(this.body).mergeBody(other.body).buildBody() : other.body;
            this.bitField |= 2;
        }
        if ((other.bitField & 4) == 4) {
            this.trailer = (this.bitField & 4) == 4 && this.trailer != Trailer.defaultInstance
                    ? new TrailerBuilder().mergeFrom(this.trailer).mergeFrom(other.trailer).buildPartial() : other.trailer;
            this.bitField |= 4;
        }
        if (!other.items.isEmpty()) {
            List merged = new ArrayList(this.items);
            merged.addAll(other.items);
            this.items = merged;
        }
        this.f(other);
        this.e0 = this.e0.g(other.unknownFields);
        return this;
    }

    public Envelope buildPartial() {
        Envelope result = new Envelope(this, null);
        result.bitField = this.bitField;
        result.header = this.header;
        result.body = this.body;
        result.trailer = this.trailer;
        result.items = Collections.unmodifiableList(this.items);
        return result;
    }

    @Override
    public qg.b_2 c() {
        Envelope result = buildPartial();
        if (!result.b()) {
            throw new store.UninitializedException();
        }
        return result;
    }

    // What was read before a parse error is merged in before the error passes on.
    @Override
    public base.MessageBuilder d(qg.h_2 input, qg.k_2 extensionRegistry) throws qg.v_2 {
        Envelope parsed = null;
        try {
            parsed = (Envelope) Envelope.parser.d(input, extensionRegistry);
        } catch (qg.v_2 e) {
            parsed = (Envelope) e.e0;
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public qg.m_2 e(qg.r_2 message) {
        return mergeFrom((Envelope) message);
    }
}
