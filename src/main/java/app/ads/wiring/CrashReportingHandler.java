/*
 * Reports an uncaught exception through the reporter, then passes the same exception on to the
 * delegate handler when one was given. If reporting throws, an error is logged and the delegate
 * still runs. Every mode value, 0 or not, takes the same path.
 */
package app.ads.wiring;

import logging.AdLogger;

/** A {@link Thread.UncaughtExceptionHandler} used for crash reporting. */
public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler
{
  public final ErrorReporter reporter;
  public final Thread.UncaughtExceptionHandler delegate;
  public final int mode;

  public CrashReportingHandler(ErrorReporter reporter, Thread.UncaughtExceptionHandler delegate, int mode)
  {
    this.mode = mode;
    this.reporter = reporter;
    this.delegate = delegate;
  }

  @Override
  public final void uncaughtException(Thread thread, Throwable throwable)
  {
    switch (this.mode)
    {
      case 0:
        // Intentional fall through.
      default:
        try
        {
          reporter.report(thread, throwable);
        }
        catch (Throwable tr)
        {
          try
          {
            AdLogger.logError("AdMob exception reporter failed reporting the exception.");
          }
          finally
          {
            // Inside finally, so the delegate gets the original exception even if logging itself
            // throws.
            if (delegate != null)
            {
              delegate.uncaughtException(thread, throwable);
            }
          }
          // Returns here so the delegate is not called a second time below.
          return;
        }

        if (delegate == null)
        {
          return;
        }
        delegate.uncaughtException(thread, throwable);
    }
  }
}
