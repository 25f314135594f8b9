// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (LazyJavaPackageScope.KotlinClassLookupResult)
package lazy;

public class SyntheticClass extends app.util.MessageTypeBase {
    public static final SyntheticClass INSTANCE = new SyntheticClass();

    private SyntheticClass() {
        super(null);
    }
}
