// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (LazyJavaPackageScope.FindClassRequest)
package lazy;

public class ClassRequest {
    public names.SimpleName name;
    public javamodel.JavaClassElement javaClass;
}
