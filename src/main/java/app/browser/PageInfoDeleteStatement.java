/*
 * Supplies the SQL for page-info deletes: mode 0 deletes the row whose id is bound to the single
 * placeholder, and any other mode deletes every row.
 */
package app.browser;

import app.coroutines2.BrowserHelper;
import app.coroutines2.q0_2;

public class PageInfoDeleteStatement extends q0_2 {
    public final int mode;

    public PageInfoDeleteStatement(final PageStore store, final BrowserHelper database, final int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public String c() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM pageinfo WHERE id = ?";
            default:
        }
        return  "DELETE FROM pageInfo";
    }
}
