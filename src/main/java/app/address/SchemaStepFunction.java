/*
 * Bundles many one-argument functions in one class; variant chooses which one runs, and every
 * variant uses value. N dispatches on variant. Variant 0 maps a Visited entry to 0 or 1. Variants
 * 1 to 21 pass an hg.o_2 receiver to enhance, which makes a fixed sequence of a, b and c calls on
 * it with value and hg.i_2 constants. Any other variant, negatives included, prefixes value to a
 * string.
 */
package app.address;

import com.sylevio.ufo_browser.db.entity.Visited;

public final class SchemaStepFunction extends df.k_2 implements cf.b_2 {

    public final int variant;

    public final String value;

    /**
     * Parameters arrive as value then variant; the variant fixes this instance's behaviour for its
     * whole life.
     */
    public SchemaStepFunction(String value, int variant) {
        super(1);
        this.variant = variant;
        this.value = value;
    }

    @Override
    public Object N(Object p1) {
        // A variant outside 0 to 21 falls to default; it is not rejected.
        switch (this.variant) {
            case 0:
                Visited it = (Visited) p1;
                // A null entry throws here, naming the parameter it.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // 1 when the check on the entry's private domain against value fails, else 0: sortVisited
                // groups entries by a number. The check passes false and 2 as fixed extra arguments.
                return qh.o_2.G(it.getPrivateDomain(), this.value, false, 2) ? 0 : 1;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                // The receiver is cast without a check, so anything that is not an hg.o_2 fails
                // with ClassCastException. These variants return re.l_2.a rather than a value
                // derived from p1.
                enhance((hg.o_2) p1);
                return re.l_2.a;
            default:
                // Example: value "> " and line "abc" give "> abc". A null line throws, while an
                // empty line returns value unchanged.
                String line = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(line, "line");
                return this.value + line;
        }
    }

    /**
     * This method is public, so it can be called directly. Through N only variants 1 to 21 reach
     * it, so its default branch then serves variant 21 alone. A direct call with variant 0 or a
     * variant above 21 also lands in default.
     */
    public void enhance(hg.o_2 function) {
        switch (this.variant) {
            case 1:
                // Each branch checks function for null before any call, so a null receiver throws
                // before value is passed on.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$this$function");
                function.a(this.value, hg.i_2.b, hg.i_2.b);
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$this$function");
                function.a(this.value, hg.i_2.b);
                return;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$this$function");
                function.a(this.value, hg.i_2.b);
                function.a(this.value, hg.i_2.b);
                return;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$this$function");
                function.a(this.value, hg.i_2.b);
                // Variants 4, 5, 12 and 13 finish with a b call after their a calls.
                function.b(this.value, hg.i_2.b);
                return;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$this$function");
                function.a(this.value, hg.i_2.b);
                function.a(this.value, hg.i_2.b);
                function.b(this.value, hg.i_2.b);
                return;
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$this$function");
                function.b(this.value, hg.i_2.b);
                return;
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$this$function");
                function.a(this.value, hg.i_2.b, hg.i_2.b);
                // Variants 7, 14 and 20 and the default branch each end with one c(xg.c_2.BOOLEAN)
                // after their a calls; no other branch calls c.
                function.c(xg.c_2.BOOLEAN);
                return;
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$this$function");
                function.b(this.value, hg.i_2.b, hg.i_2.b);
                return;
            case 9:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$this$function");
                function.b(this.value, hg.i_2.b, hg.i_2.b);
                return;
            case 10:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$this$function");
                function.a(this.value, hg.i_2.b, hg.i_2.b);
                return;
            case 11:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$this$function");
                function.a(this.value, hg.i_2.b, hg.i_2.b, hg.i_2.b);
                return;
            // Only variants 12, 13 and 19 pass hg.i_2.a, each in a b call; only variants 16, 17
            // and 18 use hg.i_2.c.
            case 12:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$this$function");
                function.a(this.value, hg.i_2.b);
                function.a(this.value, hg.i_2.b);
                function.b(this.value, hg.i_2.a);
                return;
            case 13:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$this$function");
                function.a(this.value, hg.i_2.b);
                function.a(this.value, hg.i_2.b);
                function.b(this.value, hg.i_2.a);
                return;
            case 14:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$this$function");
                function.a(this.value, hg.i_2.b);
                function.a(this.value, hg.i_2.b);
                function.a(this.value, hg.i_2.b);
                function.c(xg.c_2.BOOLEAN);
                return;
            case 15:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$this$function");
                // Variant 15 makes the longest single call: a with value and four hg.i_2.b
                // arguments, where variant 11 passes three.
                function.a(this.value, hg.i_2.b, hg.i_2.b, hg.i_2.b, hg.i_2.b);
                return;
            case 16:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$this$function");
                function.b(this.value, hg.i_2.b, hg.i_2.c);
                return;
            case 17:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$this$function");
                function.b(this.value, hg.i_2.c);
                return;
            case 18:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$this$function");
                function.a(this.value, hg.i_2.b, hg.i_2.c);
                return;
            case 19:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$this$function");
                function.b(this.value, hg.i_2.a);
                return;
            case 20:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$this$function");
                function.a(this.value, hg.i_2.b);
                function.c(xg.c_2.BOOLEAN);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$this$function");
                function.a(this.value, hg.i_2.b);
                function.a(this.value, hg.i_2.b);
                function.c(xg.c_2.BOOLEAN);
                return;
        }
    }
}
