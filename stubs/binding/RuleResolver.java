// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (DeserializedClassDescriptor.EnumEntryClassDescriptors)
package binding;

public class RuleResolver {
    public java.util.Map<Object, Object> entries;
    public Object lazyValue;
}
