/*
 * Stateless implementation of the same three interfaces as ConfigFactory: e calls o on the x40 it
 * receives, m builds a jb.b_2 from jb.a_2.class and the registry's c lookup for ib.a_2, the type
 * ConfigFactory.m creates, and zza returns the long in e7_2.q.
 */
package app.factory;

import app.data.c7_2;
import app.data.e7_2;
import app.dispatch.w2_2;
import app.dispatch.x2_2;
import app.dispatch.y2_2;
import v8.e_2;
import app.ads.wiring.w60;
import app.ads.wiring.x40;

import java.util.Objects;

public final class ProviderFactory implements e_2, w2_2, w60 {
    public static final ProviderFactory FIRST_INSTANCE =  new ProviderFactory();
    public static final ProviderFactory SECOND_INSTANCE =  new ProviderFactory();
    public static final ProviderFactory THIRD_INSTANCE =  new ProviderFactory();

    @Override
    public void e(Object resource) {
        x40 handle = (x40) resource;
        handle.o();
    }

    @Override
    public Object m(v8.b_2 registry) {
        return new jb.b_2(
            jb.a_2.class,
            registry.c(ib.a_2.class)
        );
    }

    @Override
    public Object zza() {
        x2_2 config = y2_2.b;
        Objects.requireNonNull((e7_2) c7_2.f0.zza());
        return ((Long) e7_2.q.b()).longValue();
    }
}
