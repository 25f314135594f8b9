// Stands in for an R8-merged runnable (obfuscated into androidx.appcompat.widget) that Firebase Analytics' screen tracker queues (the int picks the body); it runs nothing.
package androidx.appcompat.widget;

public final class j_2 implements Runnable {
    public j_2(Object client, Object argument, int kind) {
    }

    @Override
    public void run() {
    }
}
