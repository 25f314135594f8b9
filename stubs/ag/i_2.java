// Stands in for an obfuscated kotlin-reflect interface that app.backup.DescriptorHelper implements; it overrides no member known to belong here.
package ag;

public interface i_2 {
}
