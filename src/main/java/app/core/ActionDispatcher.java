/*
 * Serves many unrelated callback interfaces from one class: the integer kind, set at construction,
 * picks the role an instance plays, and target holds the object that role acts on. Every method
 * casts target to the type its role expects, so calling a method outside the constructed role
 * throws ClassCastException. Only createInstance branches on kind; the other methods trust that
 * the constructor was matched to the interface being called. The kind-only constructor builds an
 * accessibility node provider that refers back to this instance, and the list-based roles use
 * findByClass and containsType to search a list of quirks.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import androidx.appcompat.widget.c3_2;
import androidx.appcompat.widget.i2_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import app.data.LicenseResources;

import app.util.CommandArguments;
import app.util.ProviderSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import app.model.DispatchModel;

import app.quirk.Quirk;

import app.remote.BinderProxy;
import app.remote.Request;
import app.remote.RequestListener;
import app.remote.RequestQueue;

import app.menu.MenuBuilder;
import app.menu.MenuCallback;
import app.menu.PresenterCallback;

import app.accessibility.NodeInfo;
import app.accessibility.NodeProviderBase;
import app.accessibility.NodeProviderV26;
import app.accessibility.ViewCommand;
import app.api.RemoteCall;
import app.client.PackageResources;
import app.client.RequestData;
import app.client.ServiceClient;
import app.compat.ValueQuirk;
import app.events.EventLogger;
import app.factory.ObjectFactory;
import app.font.TypefaceCallback;
import app.inject.Lazies;
import app.inject.LazyValue;
import app.inject.Provider;
import app.licenses.LicenseListAdapter;
import app.metrics.MetricsSink;
import app.metrics.MetricsSinkImpl;
import app.module.ContextModule;
import app.module.DefaultConfig;
import app.module.SharedStore;
import app.pager.PagerAccessibility;
import app.parcel.ParcelHelper;
import app.provider.LazyComponent;
import app.service.ServiceClientImpl;
import app.service.ServiceProxy;
import app.tasks.CompletionListener;
import app.tasks.PendingResult;
import app.tasks.ResultHolder;
import app.text.TextStyleHolder;
import app.toolbar.ToolbarMenuListener;
import app.view.MenuItemHandler;

public class ActionDispatcher implements PresenterCallback,
        MenuCallback,
        ViewCommand,
        RequestListener,
        RemoteCall,
        CompletionListener,
        ObjectFactory,
        Provider,
        TypefaceCallback,
        EventLogger {

    // Selects which of the implemented callbacks this instance serves.
    public int kind;
    /**
     * The role's subject, for example a list of quirks, a toolbar view, a license activity or a
     * provider; its runtime type depends entirely on which constructor ran.
     */
    public Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 2 keeps only the payload of the other dispatcher's ValueQuirk entry, or null when its
     * list holds no entry of exactly that class.
     */
    public ActionDispatcher(ActionDispatcher info) {
        kind = 2;
        ValueQuirk parcelable = (ValueQuirk) info.findByClass(ValueQuirk.class);
        target = (parcelable == null) ? null : parcelable.value;
    }

    /**
     * The list is copied, so later changes to the caller's list do not change what the lookups
     * see.
     */
    public ActionDispatcher(List list) {
        kind = 3;
        target = new ArrayList(list);
    }

    public ActionDispatcher(DispatchModel t) {
        kind = 8;
        target = t;
    }

    public ActionDispatcher(ProviderSource t) {
        // Delegates with kind 14, which the kind-only constructor skips, so target stays null.
        this(14);
    }

    public ActionDispatcher(int kind) {
        this.kind = kind;
        // Kinds 14 and 17 carry no node provider.
        if (kind != 14) {
            if (kind != 17) {
                // API 26 and above get the V26 provider; both receive this instance.
                if (Build.VERSION.SDK_INT >= 26) {
                    target = new NodeProviderV26(this);
                } else {
                    target = new NodeProviderBase(this);
                }
                return;
            } else {
                target = null;
                return;
            }
        }
    }

    @Override
    public Object newSet() {
        // A LinkedHashSet keeps insertion order and drops duplicates.
        return new LinkedHashSet();
    }


    @Override
    public void onTypefaceChanged(Typeface typeface) {
        TextStyleHolder b = (TextStyleHolder) target;
        // The view is refreshed only when applyTypeface reports that it applied the new typeface.
        if (b.applyTypeface(typeface)) {
            b.refresh(false);
        }
    }

    @Override
    public void logEvent(String name, Bundle params) {
        ((MetricsSinkImpl) (MetricsSink) target).log("clx", name, params);
    }

    @Override
    public void sendParcel(Object to, Object parcel) throws RemoteException {
        // Sends a one-way transaction with code 1 and no reply parcel. The payload is the
        // interface token, then 0 for a null request or 1 followed by the request. The parcel is
        // recycled in finally, even when transact throws. The pending result is set only after
        // transact returns, so a RemoteException propagates and leaves it unset.
        RequestData request = (RequestData) target;
        ServiceClient iAppUpdateService = (ServiceClientImpl) to;
        ResultHolder resultHolder = (ResultHolder) parcel;
        BinderProxy client = (ServiceProxy) iAppUpdateService.getService();
        Parcel out = Parcel.obtain();
        out.writeInterfaceToken(client.descriptor);
        int i2 = ParcelHelper.flag;
        if (request == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            request.writeToParcel(out, 0);
        }
        try {
            client.remote.transact(1, out, null, 1);
        } finally {
            out.recycle();
        }
        resultHolder.pending.setResult(null);
    }

    @Override
    public void dispatchEvent(Request request) {
        ((RequestQueue) target).enqueue(request);
    }

    /**
     * Matches subclasses too, so asking for Quirk.class is true for any non-empty list; an empty
     * list gives false.
     */
    public boolean containsType(Class type) {
        List list = (List) target;
        Class<?> cls;
        for (int i = 0; i < list.size(); ++i) {
            cls = ((Quirk) (i < list.size() ? list.get(i) : null)).getClass();
            if (type.isAssignableFrom(cls)) return true;
        }
        return false;
    }

    @Override
    public void setMenuCallback(MenuBuilder unused) {
        Object target = this.target;
        // Forwards only when z0 is set; otherwise the call does nothing.
        if (((ActionMenuView) target).z0 != null) {
            ((ActionMenuView) target).z0.setMenuCallback(unused);
        }
    }

    @Override
    public Object createInstance() {
        switch (kind) {
            // Every kind except 11 lands here. The class lock makes concurrent first calls build a
            // single SharedStore, and the context of whichever call builds it first is the one
            // kept.
            default:
                Context app = ((ContextModule) target).context;
                SharedStore result;
                synchronized (SharedStore.class) {
                    if (SharedStore.instance == null)
                        SharedStore.instance = new SharedStore(app, DefaultConfig.INSTANCE);
                    result = SharedStore.instance;
                }
                Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
                return result;
            case 11:
                // Kind 11 wraps the target provider in a lazy value instead of resolving it now.
                LazyValue context = Lazies.of((Provider) target);
                return new LazyComponent(context);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder unused, MenuItem unused2) {
        androidx.appcompat.widget.p_2 listener = ((ActionMenuView) target).E0;
        // Without an E0 listener the item is reported as not handled.
        if (listener != null) {
            ToolbarMenuListener behaviour = (ToolbarMenuListener) ((ActionMenuView) target).E0;
            boolean result = false;

            // The toolbar's menu item handlers get the item first, then its click listener.
            for (Iterator iterator = ((CopyOnWriteArrayList) ((Toolbar) behaviour.target).K0.menuItemHandlers).iterator(); iterator.hasNext(); ) {
                if (((MenuItemHandler) iterator.next()).handle(unused2)) {
                    result = true;
                    break;
                }
            }
            if (result) return true;

            // M0 is consulted only when no menu item handler consumed the item.
            c3_2 clickListener = ((Toolbar) behaviour.target).M0;
            if (clickListener != null && clickListener.onMenuItemClick(unused2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onMenuClosed(MenuBuilder unused, boolean unused2) {
        ((MenuPresenterCallback) target).closeActionMenu(unused);
    }

    /**
     * Unlike containsType, this needs the exact class and returns the first such element, or null
     * when there is none.
     */
    public Quirk findByClass(Class type) {
        List list = (List) target;
        Class<?> cls;
        for (int i = 0; i < list.size(); ++i) {
            cls = ((Quirk) (i < list.size() ? list.get(i) : null)).getClass();
            if (cls == type) return ((Quirk) (i < list.size() ? list.get(i) : null));
        }
        return null;
    }

    @Override
    public boolean onMenuOpened(MenuBuilder menu) {
        Window.Callback cb = ((MenuPresenterCallback) target).getWindowCallback();
        if (cb != null) cb.onMenuOpened(108, menu);
        // Always reports the menu as opened, whether or not a window callback exists.
        return true;
    }

    @Override
    public boolean onPreviousPage(View unused, CommandArguments binder) {
        ((PagerAccessibility) target).setCurrentItemFromAccessibility(((ViewPager2) unused).getCurrentItem() - 1);
        return true;
    }

    @Override
    public void onLicensesLoaded(PendingResult idInfo) {
        OssLicensesMenuActivity license = (OssLicensesMenuActivity) target;
        String packageName = license.getPackageName();
        // A destroyed or finishing activity gets no content, so a late result is dropped.
        if (license.isDestroyed() || license.isFinishing()) return;

        // A failed lookup falls back to the activity's own package name.
        String name = idInfo.isSuccessful() ? (String) idInfo.getResult() : packageName;
        license.v0 = LicenseResources.load(license, name);

        LicenseResources targetDialog = license.x0;
        LayoutInflater inflater = license.getLayoutInflater();
        PackageResources res = license.v0;
        Resources resources = res.resources;

        // The layout and the list id are resolved by name against the chosen package's resources,
        // so both come from the package picked above rather than from the app's own resources.
        license.setContentView(inflater.inflate(resources.getXml(resources.getIdentifier("libraries_social_licenses_license_menu_activity", "layout", res.packageName)), null, false));

        targetDialog = license.x0;
        res = license.v0;
        ListView dialog = (ListView) license.findViewById(res.resources.getIdentifier("license_list", "id", res.packageName));
        license.s0 = dialog;

        // The adapter is attached before the click listener, which is given this dispatcher and
        // the value 1.
        license.t0 = new LicenseListAdapter(license, license);
        license.s0.setAdapter(license.t0);
        license.s0.setOnItemClickListener(new i2_2(this, 1));
    }

    /**
     * Together with getFragmentAt and handleCommand this supplies no nodes and handles no
     * commands.
     */
    public NodeInfo getFragment(int unused) {
        return null;
    }

    public NodeInfo getFragmentAt(int unused) {
        return null;
    }

    public boolean handleCommand(int unused0, int unused1, Bundle unused2) {
        return false;
    }
}
