// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.kotlin.binary;

public class MemberSignature {
    public final String signature;

    public MemberSignature(String signature) {
        this.signature = signature;
    }

    public static MemberSignature forField(String name, String desc) {
        return new MemberSignature(name + "#" + desc);
    }
}
