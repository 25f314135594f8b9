/*
 * Keeps a set of Play Core listeners and ties a broadcast receiver's lifetime to it. Subclasses
 * implement onReceive, registerListener adds a listener and then calls updateReceiverRegistration,
 * and that method registers a ListenerReceiver for the filter while the registered flag is set or
 * any listener exists, and unregisters it once neither holds. notifyListeners passes each event to
 * every listener present when the call starts.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.core.ListenerReceiver;

import java.util.HashSet;
import java.util.Set;

import logging.EventLogger;

import listeners.PlayCoreListener;

public abstract class BroadcastListenerRegistry {
    public final EventLogger delegate;
    public final IntentFilter filter;
    public final Set<PlayCoreListener> listeners;
    public final Context context;
    public ListenerReceiver receiver;
    public volatile boolean registered;

    public abstract void onReceive(Context context, Intent intent);

    public BroadcastListenerRegistry(EventLogger delegate, IntentFilter filter, Context context) {
        this.listeners = new HashSet<>();
        this.receiver = null;
        this.registered = false;

        this.delegate = delegate;
        this.filter = filter;
        // When getApplicationContext returns null, the context that was passed in is kept instead.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext != null ? applicationContext : context;
    }

    public final synchronized void registerListener(PlayCoreListener listener) {
        delegate.log(4, "registerListener", new Object[0]);
        // Rejecting null here keeps nulls out of the set, so notifyListeners never calls
        // onStateUpdate on null.
        if (listener == null) {
            throw new NullPointerException("Registered Play Core listener should not be null.");
        }
        listeners.add(listener);
        updateReceiverRegistration();
    }

    public final synchronized void notifyListeners(Object event) {
        // Iterating a copy lets a listener register or remove listeners during its callback.
        for (PlayCoreListener listener : new HashSet<>(this.listeners)) {
            listener.onStateUpdate(event);
        }
    }

    public final void updateReceiverRegistration() {
        // The receiver == null check keeps repeated calls from registering a second receiver while
        // one is already active.
        if ((registered || !listeners.isEmpty()) && receiver == null) {
            receiver = new ListenerReceiver(this, 10);
            context.registerReceiver(receiver, filter);
        }
        // Unregistering happens only when the flag is false, the set is empty and a receiver
        // exists. Clearing the field afterwards lets a later call register a fresh receiver.
        if (registered || !listeners.isEmpty() || receiver == null) {
            return;
        }
        context.unregisterReceiver(receiver);
        receiver = null;
    }

}
