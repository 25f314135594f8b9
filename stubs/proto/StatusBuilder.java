// Stands in for an R8-merged kotlin-reflect builder class under an invented name. Kind 2 is
// ProtoBuf.Annotation.Argument.Builder, the builder of the copied Status and the only kind built in the build.
package proto;

public final class StatusBuilder extends qg.m_2 {
    public final int kind;
    public int bitField;
    public int code;
    public Payload payload = Payload.defaultInstance;

    public StatusBuilder(int kind) {
        this.kind = kind;
    }

    // Set fields of other overwrite ours; a payload is merged into ours when we hold one that is not the default.
    public StatusBuilder mergeFrom(Status other) {
        if (other == Status.defaultInstance) {
            return this;
        }
        if ((other.bitField & 1) == 1) {
            this.bitField |= 1;
            this.code = other.code;
        }
        if ((other.bitField & 2) == 2) {
            if ((this.bitField & 2) == 2 && this.payload != Payload.defaultInstance) {
                this.payload = new PayloadBuilder().mergeFrom(this.payload).mergeFrom(other.payload).buildPartial();
            } else {
                this.payload = other.payload;
            }
            this.bitField |= 2;
        }
        this.e0 = this.e0.g(other.unknownFields);
        return this;
    }

    public Status buildPartial() {
        Status result = new Status(this, null);
        result.code = this.code;
        result.payload = this.payload;
        result.bitField = this.bitField;
        return result;
    }
}
