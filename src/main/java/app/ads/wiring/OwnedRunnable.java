/*
 * Runnable that also carries an exclusive owner thread from AbstractOwnableSynchronizer; the
 * static setOwnerThread sets it from outside, since setExclusiveOwnerThread is protected, and
 * toString reports the wrapped task.
 */
package app.ads.wiring;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final OwnedTask task;

    public OwnedRunnable(OwnedTask task) {
        this.task = task;
    }

    @Override
    public final String toString() {
        return this.task.toString();
    }

    public static void setOwnerThread(OwnedRunnable owner, Thread thread) {
        owner.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
    }
}
