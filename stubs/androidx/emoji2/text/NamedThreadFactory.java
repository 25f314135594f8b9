// Stand-in for the thread factory inside emoji2's package-private ConcurrencyHelpers: threads carry the given name.
package androidx.emoji2.text;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final int kind;

    public NamedThreadFactory(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}
