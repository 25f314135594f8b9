// Stands in for a kotlin-reflect internal under an invented name, for the dead LazyJavaTypeParameterResolver (DispatchLambda 22); only the members called (storage.StorageManager as the resolver context holds it)
package storage;

public interface StorageBase {

}
