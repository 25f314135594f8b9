// Stands in for an obfuscated Firebase/ML Kit component that app.encoding2.ProtoConfigurator.m asks its container for.
package kb;

public class h_2 {
}
