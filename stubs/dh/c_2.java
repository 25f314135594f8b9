// Stands in for kotlin-reflect's BuiltInsPackageFragmentImpl under its R8 name; only the constructor DescriptorHelper calls.
package dh;

public class c_2 {
    public final pg.c_2 fqName;
    public final fh.t_2 storageManager;
    public final rf.c0_2 module;
    public final proto.Envelope proto;
    public final lg.a_2 metadataVersion;
    public final boolean isFallback;

    public c_2(pg.c_2 fqName, fh.t_2 storageManager, rf.c0_2 module, proto.Envelope proto, lg.a_2 metadataVersion,
            boolean isFallback, Object marker) {
        this.fqName = fqName;
        this.storageManager = storageManager;
        this.module = module;
        this.proto = proto;
        this.metadataVersion = metadataVersion;
        this.isFallback = isFallback;
    }
}
