package app.ads.wiring;

import android.content.Context;
import appsetclient.AppSetIdClientImpl;
import app.delegate.Checks;
import appset.AppSetIdClient;
import tasks.AppSetIdInfo;

public abstract class AppSetIdHelper
{
  public static final Object lock = new Object();
  public static AppSetIdClient appSetIdClient = null;
  public static AppSetIdInfo appSetIdInfo = null;

  /**
   * Both static fields are read and written only under lock. The client is built once from the
   * first context, and later contexts are ignored.
   */
  public static void refresh(final Context context, final boolean forceRefresh)
  {
    synchronized (lock)
    {
      if (appSetIdClient == null)
      {
        appSetIdClient = new AppSetIdClientImpl(context);
      }
      // Fetch again when there is no result yet, the last one completed without success,
      // or a refresh of a completed result is forced
      if (appSetIdInfo == null || (appSetIdInfo.isComplete() && !appSetIdInfo.isSuccessful()) || (forceRefresh && appSetIdInfo.isComplete()))
      {
        Checks.checkNotNull(appSetIdClient, "the appSetIdClient shouldn't be null");
        // A fetch that has not finished is never replaced, even when forceRefresh is set.
        appSetIdInfo = appSetIdClient.getAppSetIdInfo();
      }
    }
  }


}
