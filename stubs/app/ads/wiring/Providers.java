// Stands in for Google Mobile Ads' internal Dagger module singletons that the first commit reaches as Providers.X (its factories provide nothing), with DaggerCollections' map sizing.
package app.ads.wiring;

/**
 * Holds one shared instance per module class, which callers reach as Providers.X; MapSizes only
 * forwards to MapUtils.
 */
public final class Providers {
    private Providers() {
    }

    public static final class CollectorModule implements InstanceProvider {
        public static final CollectorModule INSTANCE = new CollectorModule();

        /**
         * Returns null, unlike a Dagger factory, whose get rejects a null from a non-nullable
         * provides method.
         */
        public Object get() {
            return null;
        }

    }

    public static final class CollectorSetModule implements InstanceProvider {
        public static final CollectorSetModule DEFAULT = new CollectorSetModule();

        public Object get() {
            return null;
        }

    }

    public static final class ConnectivityModule implements InstanceProvider {
        public static final ConnectivityModule INSTANCE = new ConnectivityModule();

        public Object get() {
            return null;
        }

    }

    public static final class ExecutorModule extends StaticProvider {
        public static final ExecutorModule INSTANCE = new ExecutorModule();

    }

    public static final class ExpressionUtils implements InstanceProvider {
        public static final ExpressionUtils INSTANCE = new ExpressionUtils();

        public Object get() {
            return null;
        }

    }

    public static final class JobModule extends StaticProvider {
        public static final JobModule INSTANCE = new JobModule();

    }

    public static final class MapSizes {
        public static int capacity(int expectedSize) {
            return adsinternal.MapUtils.capacityFor(expectedSize);
        }
    }

    public static final class PolicyModule extends StaticProvider {
        public static final PolicyModule INSTANCE = new PolicyModule();

    }

    public static final class RegistryCollectorModule implements InstanceProvider {
        public static final RegistryCollectorModule INSTANCE = new RegistryCollectorModule();

        public Object get() {
            return null;
        }

    }

    public static final class RegistryModule implements InstanceProvider {
        public static final RegistryModule INSTANCE = new RegistryModule();

        public Object get() {
            return null;
        }

    }

    public static final class RendererModule implements InstanceProvider {
        public static final RendererModule INSTANCE = new RendererModule();

        public Object get() {
            return null;
        }

    }

    public static final class RequestModule extends StaticProvider {
        public static final RequestModule INSTANCE = new RequestModule();

    }

    public static final class SignalsModule implements InstanceProvider {
        public static final SignalsModule INSTANCE = new SignalsModule();

        public Object get() {
            return null;
        }

    }
}
