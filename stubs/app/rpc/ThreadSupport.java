// Stands in for gRPC's GrpcUtil.getThreadFactory under an invented name, handing on to Guava's ThreadFactoryBuilder
// (what gRPC itself uses).
package app.rpc;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ThreadFactory;

public final class ThreadSupport {
    private ThreadSupport() {
    }

    public static ThreadFactory namedThreadFactory(String nameFormat, boolean daemon) {
        return new ThreadFactoryBuilder().setDaemon(daemon).setNameFormat(nameFormat).build();
    }
}
