// Stands in for androidx LocalBroadcastManager's private state that its handler (MessageHandler kind 2, dead) reads.
package app.broadcast;

import android.content.Context;

import app.camera.MultiHolder;

import java.util.ArrayList;

public class BroadcastDispatcher {
    public final Object lock = new Object();
    public final ArrayList<MultiHolder> pending = new ArrayList<>();
    public Context context;
}
