// Stands in for androidx LocalBroadcastManager.ReceiverRecord as MessageHandler kind 2 (dead) reads it.
package app.broadcast;

import android.content.BroadcastReceiver;

public class ReceiverRecord {
    public BroadcastReceiver receiver;
    public boolean aborted;
}
