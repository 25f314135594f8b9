// Stands in for kotlin.jvm.internal.Reflection's lambda rendering (Kotlin stdlib), handing on to
// Reflection.renderLambdaToString.
package df;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public final class LambdaRendering {
    public static final LambdaRendering INSTANCE = new LambdaRendering();

    private LambdaRendering() {
    }

    public String renderLambdaToString(FunctionBase<?> lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
