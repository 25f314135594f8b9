// Stands in for androidx.loader's package-private LoaderManagerImpl under the merged LoaderManager base (app.util.LoaderManager):
// dump hands on to the served library's loader manager for the same owner; the other abstract members belong to the other
// classes R8 merged into that base (transitions, idle posting) and do nothing here.
package app.loaders;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import app.transition.TransitionListener;
import app.transition.TransitionOptions;
import app.util.LoaderManager;

public final class LoaderManagerImpl extends LoaderManager {
    private final androidx.loader.app.LoaderManager loaders;

    public LoaderManagerImpl(LifecycleOwner lifecycleOwner, ViewModelStore viewModelStore) {
        this.loaders = androidx.loader.app.LoaderManager.getInstance((LifecycleOwner & ViewModelStoreOwner) lifecycleOwner);
    }

    @Override
    public void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        loaders.dump(prefix, fileDescriptor, printWriter, args);
    }

    @Override
    public void registerHandler(TransitionListener callback) {
    }

    @Override
    public String[] getIds() {
        return new String[0];
    }

    @Override
    public long startTransition(ViewGroup viewGroup, TransitionOptions transitionOptions, TransitionListener entering, TransitionListener exiting) {
        return 0;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void post(Runnable runnable) {
    }

    @Override
    public void runWhenIdle(Runnable runnable) {
    }
}
