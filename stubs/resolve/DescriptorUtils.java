// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (resolve.descriptorUtil.DescriptorUtilsKt)
package resolve;

public class DescriptorUtils {
    public static names.ClassIdentifier getClassId(Object descriptor) {
        return null;
    }
}
