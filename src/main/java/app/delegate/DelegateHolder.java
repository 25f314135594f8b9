/*
 * Wraps one delegate object with an int kind tag so that a single class can serve several callback
 * interfaces. Each constructor sets kind and stores, builds or leaves null the delegate. Each
 * interface method that reads the delegate casts it to the one type that method expects. A holder
 * is therefore only usable through the method that matches how it was built. requestAppSetId
 * ignores the delegate and works only on its arguments.
 */
package app.delegate;

import common.Preconditions;

import appset.AppSetCallbackStub;
import appset.AppSetClient;
import appset.AppSetServiceProxy;
import appset.AppSetVersion;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.e3_2;

import app.core.PanelHost;

import util.ProviderCallback;

import animation.SettingsDialog;
import animation.WindowInsetsValue;

import dispatch.ErrorEventListener;
import dispatch.EventDispatch;
import dispatch.EventLogger;

import com.google.android.material.behavior.SwipeDismissBehavior;

import menu.MenuBuilder;
import menu.MenuCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import text.NetworkReachability;
import text.Task;

import api.AnalyticsHolder;

import result.ResultCallbackHolder;

import services.ServiceClient;

import dialog.DialogHolder;
import dialog.DialogInsets;
import dialog.PanelInsetsListener;

import support.ActivityCallback;

import parcel.ParcelWriter;

/**
 * Composite delegate holder for various UI/callback integrations.
 */
public class DelegateHolder implements MenuCallback, AnalyticsHolder, ErrorEventListener, SettingsDialog, ProviderCallback {
    /**
     * Tag set by each constructor: 0 for a Set, 2 for a List, 5 for a TextView, 12 for a swipe
     * behavior, 13 for a Field, or any caller-supplied value for the first constructor.
     */
    public final int kind;
    /**
     * Untyped: its runtime type depends on the constructor. Calling a method on a holder built for
     * another use fails with ClassCastException at that method's cast.
     */
    public Object delegate;

    public DelegateHolder(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public List toList() {
        List result = new ArrayList();
        Iterator iterator = ((List) delegate).iterator();
        if (iterator.hasNext()) {
            Preconditions.checkNotNull(iterator.next());
            throw null;
        }
        return result;
    }

    public DelegateHolder(List items) {
        this.kind = 2;
        List converted = new ArrayList();
        for (Object item : items) {
            Preconditions.checkNotNull(item);
            converted.add(null);
        }
        this.delegate = converted;
    }

    /**
     * A null textView is rejected before either wrapper is built. The flag picks the wrapper:
     * false gives a Task, true gives a NetworkReachability.
     */
    public DelegateHolder(TextView textView, boolean flag) {
        this.kind = 5;
        ActivityCallback.checkNotNull(textView, "textView cannot be null");
        if (!flag) {
            this.delegate = new Task(textView);
        } else {
            this.delegate = new NetworkReachability(textView);
        }
    }

    /**
     * Only configures the passed behavior and never assigns delegate, so it stays null. The alpha
     * fade runs from 0.1 to 0.6 of the swipe distance, with swipe direction 0.
     */
    public DelegateHolder(SwipeDismissBehavior behavior) {
        this.kind = 12;
        behavior.setStartAlphaSwipeDistance(0.1f);
        behavior.setEndAlphaSwipeDistance(0.6f);
        behavior.setSwipeDirection(0);
    }

    public DelegateHolder(Set delegates) {
        this.kind = 0;
        this.delegate = new HashMap();
        Iterator iterator = delegates.iterator();
        while (iterator.hasNext()) {
            Binding binding = (Binding) iterator.next();
            Objects.requireNonNull(binding);
            ((Map) this.delegate).put(Checks.class, binding.value);
        }
    }

    public DelegateHolder(Field field) {
        this.kind = 13;
        this.delegate = field;
    }

    /**
     * The request parcel holds, in order, the interface token, an int 1, a header block opened and
     * closed with ParcelWriter, then the callback stub's binder. The stub carries resultHolder so
     * the reply can reach it.
     */
    @Override
    public void requestAppSetId(Object client, Object callback) throws RemoteException {
        ServiceClient appSetClient = (AppSetClient) client;
        ResultCallbackHolder resultHolder = (ResultCallbackHolder) callback;
        AppSetServiceProxy service = (AppSetServiceProxy) appSetClient.getService();
        AppSetCallbackStub stub = new AppSetCallbackStub(resultHolder);
        // Both parcels are recycled in the finally block, so they go back to the pool even when
        // transact or readException throws.
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
        int version = AppSetVersion.VERSION;
        parcel.writeInt(1);
        ParcelWriter.finishHeader(parcel, ParcelWriter.beginHeader(parcel, 20293));
        parcel.writeStrongBinder(stub);
        Parcel reply = Parcel.obtain();
        try {
            service.binder.transact(1, parcel, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, so a service-side
            // failure surfaces here as a checked exception.
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }

    /**
     * When the toolbar check returns true, the panel-closed callback fires and the method returns.
     * Otherwise the menu-opened callback fires only if onPreparePanel accepts the menu.
     */
    @Override
    public void togglePanel(MenuBuilder menu) {
        PanelHost host = (PanelHost) delegate;
        if (((e3_2) host.toolbar).a.q()) {
            host.windowCallback.onPanelClosed(108, menu);
            return;
        }
        if (host.windowCallback.onPreparePanel(0, null, menu)) {
            host.windowCallback.onMenuOpened(108, menu);
        }
    }

    @Override
    public void logErrorEvent(String source, String event, Bundle args) {
        if (!TextUtils.isEmpty(source)) {
            Objects.requireNonNull((EventLogger) delegate);
            EventDispatch.verifyState();
            throw null;
        }
        ((EventLogger) delegate).logEvent("auto", "_err", args);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Swaps listeners: the old one is removed from the host before the new one is added, so only
     * one listener from this holder stays registered. The insets are returned unchanged.
     */
    @Override
    public WindowInsetsValue onApplyWindowInsets(View view, WindowInsetsValue insets) {
        DialogHolder holder = (DialogHolder) delegate;
        PanelInsetsListener listener = holder.insets;
        if (listener != null) {
            holder.host.listeners.remove(listener);
        }
        DialogInsets newListener = new DialogInsets(holder.context, insets, null);
        holder.insets = newListener;
        holder.host.addListener(newListener);
        return insets;
    }
}
