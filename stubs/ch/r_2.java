// Stands in for kotlin-reflect's ErrorReporter under its obfuscated name.
package ch;

import java.util.List;

public interface r_2 {
    void k(rf.g_2 descriptor, List unresolvedSuperClasses);

    void f(rf.d_2 descriptor);
}
