/*
 * Selects behaviour by `kind`: kind 0 negates a `Check`, kind 1 substitutes a `Type` through the
 * `TypeSubstitutor` held in `value`, and any other kind has a `Visitor` accept a `Provider`'s
 * source and returns that source's target result.
 */
package app.util.function;

import checks.Check;

import types.Type;
import types.Variance;

import visitors.Visitor;

import java.util.Objects;

import functional.invoke.UnaryFunction;

public class Mapper implements UnaryFunction {
    public final int kind;
    public final Object value;

    public Mapper(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return !((Check) obj).check();
            case 1:
                {
                    Type type = (Type) obj;
                    TypeSubstitutor typeSubstitutor = (TypeSubstitutor) this.value;
                    Objects.requireNonNull(typeSubstitutor);
                    // A null type or an empty substitution returns the input unchanged, without
                    // calling the substitutor.
                    return (type == null || typeSubstitutor.substitution.isEmpty()) ? type : (Type) typeSubstitutor.getSubstitutor().substitute(type, Variance.INVARIANT);
                }
            default:
                {
                    ((Visitor) obj).accept(((Provider) this.value).source);
                    return (Type) ((Provider) this.value).source.target.invoke();
                }
        }
    }
}
