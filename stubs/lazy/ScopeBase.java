// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (LazyJavaScope)
package lazy;

public class ScopeBase {
    public app.work.util.VariantHolder context;
}
