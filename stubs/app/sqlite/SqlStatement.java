// Adapter: androidx.sqlite's SupportSQLiteStatement under the name WorkerTask uses (executeUpdate = executeUpdateDelete); it is
// also the SqliteStatement the Room entity adapters bind.
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

public class SqlStatement extends SqliteStatement implements SupportSQLiteStatement {
    public SqlStatement(SupportSQLiteStatement delegate) {
        super(delegate);
    }

    public int executeUpdate() {
        return delegate.executeUpdateDelete();
    }

    @Override
    public void execute() {
        delegate.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return delegate.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return delegate.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return delegate.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return delegate.simpleQueryForString();
    }

    @Override
    public void bindDouble(int index, double value) {
        delegate.bindDouble(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        delegate.clearBindings();
    }

    @Override
    public void close() throws java.io.IOException {
        delegate.close();
    }
}
