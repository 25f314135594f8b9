// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (name.ClassId)
package names;

public class ClassIdentifier {
    public final QualifiedName packageFqName;
    public final QualifiedName relativeClassName;
    public boolean local;

    public ClassIdentifier(QualifiedName packageFqName, SimpleName name) {
        this.packageFqName = packageFqName;
        this.relativeClassName = new QualifiedName(name.asString());
    }

    public ClassIdentifier createNested(SimpleName name) {
        ClassIdentifier nested = new ClassIdentifier(packageFqName, name);
        return nested;
    }

    public QualifiedName getPackageFqName() {
        return packageFqName;
    }

    public QualifiedName getRelativeClassName() {
        return relativeClassName;
    }

    public boolean isNested() {
        return !relativeClassName.parent().isRoot();
    }
}
