// Stands in for the Google Mobile Ads internal serial executor the JavaScript engine callback runs on.
package app.ads.wiring;

import java.util.concurrent.Executor;

public interface TaskQueue extends Executor {
}
