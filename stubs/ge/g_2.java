// Stands in for an obfuscated gRPC/Firestore handle (b = release) that TaskCallbackAdapter.a releases.
package ge;

public interface g_2 {
    void b();
}
