// Stands in for an obfuscated Firebase/ML Kit component that app.encoding2.ProtoConfigurator.m builds from its container's provider.
package kb;

public class d_2 {
    public final Object provider;

    public d_2(Object provider) {
        this.provider = provider;
    }
}
