/*
 * Provides one shared instance, created at class load with an empty stack trace.
 */
package core;

public final class NoStackException extends BaseException {
      public static final NoStackException INSTANCE;
    static
    {
        INSTANCE = new NoStackException();
        INSTANCE.setStackTrace(BaseException.EMPTY_STACK_TRACE);
    }
}
