// Stands in for kotlin.collections.MapsKt (Kotlin stdlib), handing on to it: A = hashMapOf, B = mapOf.
package bf;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class i_2 {
    private i_2() {
    }

    public static HashMap A(re.e_2... pairs) {
        return MapsKt.hashMapOf(toPairs(pairs));
    }

    public static Map B(re.e_2[] pairs) {
        return MapsKt.mapOf(toPairs(pairs));
    }

    private static Pair[] toPairs(re.e_2[] pairs) {
        Pair[] result = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            result[i] = pairs[i].toPair();
        }
        return result;
    }
}
