/*
 * Wraps another supplier and adapts its result according to classId. Case 0 discards the value and
 * returns Unit. Case 1 returns a failed Result's exception and passes any other value through.
 * Case 2 copies an iterable into a new list. Any other id returns the supplier's list, or an empty
 * list if SSLPeerUnverifiedException is thrown.
 */
package app.page.update;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Result;
import kotlin.collections.CollectionsKt;

import Constants.LambdaBase;

import functional.invoke.NullaryFunction;

import kotlin.Unit;

public final class ValueSupplier extends LambdaBase implements NullaryFunction {
    public final int classId;
    public final NullaryFunction supplier;

    public ValueSupplier(NullaryFunction supplier, int i) {
        super(0);
        this.classId = i;
        this.supplier = supplier;
    }

    @Override
    public Object invoke() {
        switch (this.classId) {
            case 0:
                this.supplier.invoke();
                return Unit.INSTANCE;
            case 1:
                Object result = this.supplier.invoke();
                // Example: a failure holding an IOException yields that IOException as a value; it
                // is returned, not thrown.
                return result instanceof Result.Failure ? ((Result.Failure) result).exception : result;
            case 2:
                return CollectionsKt.toList((Iterable) this.supplier.invoke());
            default:
                try {
                    // lets the compiler accept the checked exception caught below
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    return (List) this.supplier.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    return CollectionsKt.emptyList();
                }
        }
    }
}
