/*
 * Zero-argument Kotlin lambda that, on every invoke, constructs a new qf.g_2 from the rf.c0_2
 * value and boolean flag captured at construction.
 */
package actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderFactory extends Lambda implements Function0 {
    public final boolean source;
    public final Object enabled;

    public ProviderFactory(rf.c0_2 enabled, boolean source) {
        super(0);
        this.enabled = enabled;
        this.source = source;
    }

    @Override
    public Object invoke() {
        return new qf.g_2((rf.c0_2)this.enabled, this.source);
    }
}
