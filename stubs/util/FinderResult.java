// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (load.kotlin.KotlinClassFinder.Result)
package util;

public class FinderResult {
    public binary.KotlinBinaryClass getKotlinClass() {
        return null;
    }
}
