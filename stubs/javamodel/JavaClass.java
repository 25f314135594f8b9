// Stands in for a kotlin-reflect internal under an invented name, for the dead LazyJavaTypeParameterResolver (DispatchLambda 22); only the members called (load.java.structure.JavaClass)
package javamodel;

public interface JavaClass {
    Iterable<Object> getTypeParameters();
}
