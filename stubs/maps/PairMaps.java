// Adapter: Kotlin's mapOf(vararg pairs) (kotlin.collections.MapsKt) for the Pair2 stand-in.
package maps;

import java.util.Map;

import core.Pair2;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PairMaps {
    public static Map of(Pair2[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return MapsKt.mapOf(real);
    }
}
