// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (load.kotlin.KotlinClassFinder)
package loaders;

public interface KotlinClassFinder {
    util.FinderResult findByJavaClass(javamodel.JavaClassElement javaClass);

    util.FinderResult findByClassId(names.ClassIdentifier classId);
}
