// Stands in for an obfuscated ML Kit component built from kb.g_2 by a Firebase ComponentFactory.
package ib;

public class a_2 {
    public a_2(kb.g_2 dependency) {
    }
}
