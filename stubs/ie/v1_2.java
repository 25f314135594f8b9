// Stands in for grpc-core's GrpcUtil under its R8 name; only the member DescriptorHelper calls: e = getThreadFactory.
package ie;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class v1_2 {
    public static ThreadFactory e(String nameFormat, boolean daemon) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = Executors.defaultThreadFactory().newThread(runnable);
            thread.setName(String.format(nameFormat, count.getAndIncrement()));
            thread.setDaemon(daemon);
            return thread;
        };
    }
}
