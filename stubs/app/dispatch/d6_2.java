// Stands in for kotlin.ResultKt (Kotlin stdlib), handing on to it: q = throwOnFailure.
package app.dispatch;

public final class d6_2 {
    private d6_2() {
    }

    public static void q(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
