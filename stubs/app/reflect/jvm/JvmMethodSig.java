// Stands in for kotlin-reflect's JvmMemberSignature.Method under an invented name: a name and a descriptor.
package app.reflect.jvm;

public final class JvmMethodSig implements JvmSignature {
    private final String name;
    private final String desc;

    public JvmMethodSig(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
