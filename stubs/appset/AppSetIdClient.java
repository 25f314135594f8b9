// Stands in for the Play services App Set ID client interface (com.google.android.gms.appset.AppSetIdClient).
package appset;

import tasks.AppSetIdInfo;

public interface AppSetIdClient {
    AppSetIdInfo getAppSetIdInfo();
}
