/*
 * Abstract base combining a capacity-growth helper, a factory for the loader implementation and
 * abstract hooks for registration, dumping, transitions and scheduling; the title, subtitle and
 * label getters return null unless a subclass overrides them.
 */
package app.util;

import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import app.loaders.LoaderManagerImpl;
import app.transition.TransitionListener;
import app.transition.TransitionOptions;
import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class LoaderManager {
    /**
     * Grows by half plus one, jumping to the next power of two when that falls short; e.g. old 4
     * and minimum 10 give 7, then highestOneBit(9) << 1 = 16. A negative minimum means the
     * requested size already overflowed.
     */
    public static int growCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // Overflow falls back to the largest possible capacity.
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }

    public static LoaderManager getInstance(LifecycleOwner lifecycleOwner) {
        // The owner must also be a ViewModelStoreOwner, or the cast throws ClassCastException.
        return new LoaderManagerImpl(lifecycleOwner, ((ViewModelStoreOwner) lifecycleOwner).getViewModelStore());
    }

    public abstract void registerHandler(TransitionListener callback);

    public abstract void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args);

    public String getLabel() {
        return null;
    }

    public abstract String[] getIds();

    public String getSubtitle() {
        return null;
    }

    public abstract long startTransition(ViewGroup viewGroup, TransitionOptions transitionOptions, TransitionListener entering, TransitionListener exiting);

    public String getTitle() {
        return null;
    }

    public abstract boolean isReady();

    public abstract void post(Runnable runnable);

    public abstract void runWhenIdle(Runnable runnable);
}
