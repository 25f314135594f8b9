/*
 * Gives the fixed SQL that deletes every hidden row for one host. HiddenDaoImpl acquires this
 * statement, binds the host at index 1 and releases it after the transaction.
 */
package app.browser;

import app.coroutines2.BrowserHelper;
import app.coroutines2.SharedSqlStatement;

public class HiddenDeleteByHostStatement extends SharedSqlStatement {
    public HiddenDeleteByHostStatement(HiddenDaoImpl hiddenDaoImpl, BrowserHelper sharedDatabase, int i) {
        super(sharedDatabase);
    }

    @Override // app.coroutines2.SharedSqlStatement
    public String createQuery() {
        return "DELETE FROM hidden WHERE host == ?";
    }
}
