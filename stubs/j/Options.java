// Stands in for obfuscated Google Mobile Ads internal options passed to TypedDispatcher.
package j;

public class Options {
}
