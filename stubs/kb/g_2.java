// Stands in for an obfuscated Firebase/ML Kit component that ViewHelper.m asks its container for.
package kb;

public class g_2 {
}
