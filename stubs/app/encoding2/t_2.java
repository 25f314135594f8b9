// Adapter for kotlinx.coroutines JobKt under an obfuscated name: c(parent, mask) = Job$default(parent), a new CompletableJob.
package app.encoding2;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class t_2 {
    private t_2() {
    }

    public static CompletableJob c(Job parent, int mask) {
        return JobKt.Job(parent);
    }
}
