// Stands in for an obfuscated Firebase/ML Kit component that ViewHelper.m builds from kb.g_2.
package lb;

public class a_2 {
    public a_2(kb.g_2 dependency) {
    }
}
