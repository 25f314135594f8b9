// Stands in for room-ktx's TransactionElement (not served here): the coroutine-context element that holds a transaction's dispatcher.
package database;

import continuations.ExecutionContext;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class TransactionContextElement extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<TransactionContextElement> KEY = new CoroutineContext.Key<TransactionContextElement>() {
    };

    public final ExecutionContext transactionContext;

    public TransactionContextElement(ExecutionContext transactionContext) {
        super(KEY);
        this.transactionContext = transactionContext;
    }
}
