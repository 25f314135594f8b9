// Adapter: Guava's ListeningExecutorService under the name Google Mobile Ads' copy uses.
package app.ads.wiring;

import com.google.common.util.concurrent.ListeningExecutorService;

public interface ListeningExecutor extends ListeningExecutorService {
}
