// Stands in for the Google Mobile Ads internal holder of its shared executors; the default one hands on to a Guava listening single-thread executor.
package app.ads.wiring;

import com.google.common.util.concurrent.ForwardingListeningExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final ListeningExecutor defaultExecutor = new DefaultExecutor();

    private AdExecutors() {
    }

    private static final class DefaultExecutor extends ForwardingListeningExecutorService implements ListeningExecutor {
        private final ListeningExecutorService delegate = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());

        @Override
        protected ListeningExecutorService delegate() {
            return delegate;
        }
    }
}
