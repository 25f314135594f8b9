// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (LazyJavaPackageScope)
package lazy;

public class PackageScope extends ScopeBase {
    public PackageFragment packageFragment;
}
