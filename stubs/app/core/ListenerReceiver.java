// Stands in for Play Core's BroadcastReceiver that hands intents to a listener registry (an R8-merged class, kind 10).
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ListenerReceiver extends BroadcastReceiver {
    public ListenerReceiver(Object registry, int kind) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
