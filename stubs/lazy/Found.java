// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (LazyJavaPackageScope.KotlinClassLookupResult.Found)
package lazy;

public class Found extends app.util.MessageTypeBase {
    public final model.ResolvedClass descriptor;

    public Found(model.ResolvedClass descriptor) {
        super(null);
        this.descriptor = descriptor;
    }
}
