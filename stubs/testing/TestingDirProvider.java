// Stands in for Play Core's local-testing directory provider (get = the directory or null).
package testing;

public interface TestingDirProvider {
    Object get();
}
