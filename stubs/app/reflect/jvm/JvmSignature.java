// Stands in for kotlin-reflect's JvmMemberSignature under an invented name: getName and getDesc.
package app.reflect.jvm;

public interface JvmSignature {
    String getName();

    String getDesc();
}
