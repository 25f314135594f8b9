// Stands in for an R8-merged kotlin-reflect lambda class under an invented name. Only kind 19 is built in the build:
// LazyJavaPackageFragmentProvider's "create the package fragment" lambda.
package providers;

import descriptors.LazyPackageFragment;
import resolve.lazy.LazyJavaPackageFragmentProvider;
import structure.JavaPackage;

public final class ProviderLambda implements kotlin.jvm.functions.Function0<Object> {
    public final Object owner;
    public final Object argument;
    public final int kind;

    public ProviderLambda(Object owner, Object argument, int kind) {
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 19:
                return new LazyPackageFragment(((LazyJavaPackageFragmentProvider) owner).components, (JavaPackage) argument);
            default:
                throw new UnsupportedOperationException("ProviderLambda kind " + kind);
        }
    }
}
