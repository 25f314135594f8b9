/*
 * Runs each command either inline on the calling thread or by posting it to the shared scheduler's
 * delegate, chosen by the mode fixed at construction.
 */
package app.task2;

import java.util.concurrent.Executor;

public final class ModeExecutor implements Executor {

    public final int mode;
    public volatile static ModeExecutor instance;

    public ModeExecutor(final int mode) {
        this.mode = mode;
    }

    @Override
    public void execute(final Runnable command) {
        // Only mode 2 defers the command; modes 0, 3 and every other value call run() before
        // execute returns.
        switch (this.mode) {
            case 0: {
                command.run();
                break;
            }
            case 2: {
                // Hands the command to the shared scheduler instead of running it inline.
                app.executor.Scheduler.getInstance().delegate.post(command);
                break;
            }
            case 3: {
                command.run();
                break;
            }
            default: {
                command.run();
                break;
            }
        }
    }
}
