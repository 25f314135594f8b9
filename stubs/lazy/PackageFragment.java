// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (LazyJavaPackageFragment)
package lazy;

public class PackageFragment {
    public names.QualifiedName fqName;
}
