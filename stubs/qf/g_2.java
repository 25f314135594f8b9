// Stands in for kotlin-reflect's JvmBuiltIns.Settings under its obfuscated name: the module that owns the
// built-ins and whether the additional built-ins feature is supported. The real class is final and takes the
// real ModuleDescriptor, so this one holds the two values itself.
package qf;

public final class g_2 {
    public final rf.c0_2 ownerModuleDescriptor;
    public final boolean isAdditionalBuiltInsFeatureSupported;

    public g_2(rf.c0_2 ownerModuleDescriptor, boolean isAdditionalBuiltInsFeatureSupported) {
        this.ownerModuleDescriptor = ownerModuleDescriptor;
        this.isAdditionalBuiltInsFeatureSupported = isAdditionalBuiltInsFeatureSupported;
    }
}
