// Stands in for kotlin-reflect's substituting scope under an invented name (Mapper kind 1): its TypeSubstitution and the
// TypeSubstitutor built from it; only the members called.
package app.util.function;

import types.Type;
import types.Variance;

public abstract class TypeSubstitutor {
    public final Substitution substitution;

    protected TypeSubstitutor(Substitution substitution) {
        this.substitution = substitution;
    }

    public abstract Substitutor getSubstitutor();

    public interface Substitution {
        boolean isEmpty();
    }

    public interface Substitutor {
        Type substitute(Type type, Variance variance);
    }
}
