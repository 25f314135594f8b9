// Stands in for kotlin-reflect's name.FqName (a fully qualified name) under an invented name, handing on to it.
// The real class is final, so this one wraps it.
package names;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class PackageName {
    public final FqName fqName;

    public PackageName(FqName fqName) {
        this.fqName = fqName;
    }

    public PackageName(String fqName) {
        this(new FqName(fqName));
    }

    public Name shortName() {
        return fqName.shortName();
    }

    public boolean isRoot() {
        return fqName.isRoot();
    }

    public PackageName parent() {
        return new PackageName(fqName.parent());
    }

    public String asString() {
        return fqName.asString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackageName && fqName.equals(((PackageName) other).fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return fqName.toString();
    }
}
