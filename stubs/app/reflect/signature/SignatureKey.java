// Stands in for kotlin-reflect's load.kotlin.MemberSignature under an invented name: the signature string.
package app.reflect.signature;

public final class SignatureKey {
    public final String value;

    public SignatureKey(String value, Object marker) {
        this.value = value;
    }
}
