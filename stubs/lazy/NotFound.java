// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (LazyJavaPackageScope.KotlinClassLookupResult)
package lazy;

public class NotFound extends app.util.MessageTypeBase {
    public static final NotFound INSTANCE = new NotFound();

    private NotFound() {
        super(null);
    }
}
