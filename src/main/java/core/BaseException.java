/*
 * Base for exceptions that skip call-stack capture. RUNNING_IN_TEST is true when the Surefire test
 * class path property is set.
 */
package core;

public abstract class BaseException extends Exception {
     
    public static final boolean RUNNING_IN_TEST = System.getProperty("surefire.test.class.path") != null;
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
