// Stands in for room-ktx's RoomDatabase.queryDispatcher/transactionDispatcher (not served here): the database's executors as dispatchers.
package executors;

import continuations.ExecutionContext;
import database.Database;

public final class DatabaseContexts {
    private DatabaseContexts() {
    }

    public static ExecutionContext forQuery(Database db) {
        return new ExecutionContext(db.getQueryExecutor());
    }

    public static ExecutionContext forTransaction(Database db) {
        return new ExecutionContext(db.getTransactionExecutor());
    }
}
