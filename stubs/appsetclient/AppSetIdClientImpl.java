// Stands in for the Play services App Set ID client; no App Set service is asked, so its task fails.
package appsetclient;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

import appset.AppSetIdClient;
import tasks.AppSetIdInfo;

public final class AppSetIdClientImpl implements AppSetIdClient {
    public AppSetIdClientImpl(Context context) {
    }

    @Override
    public AppSetIdInfo getAppSetIdInfo() {
        return new AppSetIdInfo(Tasks.forException(new UnsupportedOperationException("App Set ID stand-in")));
    }
}
