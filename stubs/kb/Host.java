// Stands in for an obfuscated Google Mobile Ads internal host object passed to TypedDispatcher.
package kb;

public class Host {
}
