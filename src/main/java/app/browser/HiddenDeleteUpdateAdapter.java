/*
 * Binds a Hidden to one of two statements chosen by kind: kind 0 deletes the row with that pk, any
 * other kind rewrites all five columns of the row matched by pk. createQuery supplies the SQL and
 * bind/bindEntity fill its placeholders from the entity. Every nullable field is bound as SQL NULL
 * when it is null instead of calling bindString with null. HiddenDaoImpl builds one with kind 0
 * and one with kind 1.
 */
package app.browser;

import app.coroutines2.EntityWriteAdapter;
import app.coroutines2.BrowserHelper;
import app.sqlite.SqliteStatement;
import com.sylevio.ufo_browser.db.entity.Hidden;

public class HiddenDeleteUpdateAdapter extends EntityWriteAdapter {
    // 0 deletes by primary key, any other value updates the whole row
    public final int kind;
    /**
     * Held only to reach the dao's shared cache when converting created.
     */
    public final HiddenDaoImpl dao;

    public HiddenDeleteUpdateAdapter(HiddenDaoImpl hiddenDaoImpl, BrowserHelper sharedDatabase, int i) {
        super(sharedDatabase);
        this.kind = i;
        this.dao = hiddenDaoImpl;
    }

    @Override
    public void bind(SqliteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                bindEntity(statement, (Hidden) obj);
                return;
            default:
                bindEntity(statement, (Hidden) obj);
                return;
        }
    }

    public void bindEntity(SqliteStatement statement, Hidden entity) {
        switch (this.kind) {
            // The delete SQL has one placeholder, so only the pk is bound, at position 1.
            case 0:
                String pk = entity.getPk();
                if (pk == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    statement.bindString(1, pk);
                    return;
                }
            // Positions 1 to 5 follow the SET column order and position 6 is the WHERE pk. Both
            // come from the same getPk, so for pk "a" the statement sets pk='a' WHERE pk='a' and
            // the row keeps its key.
            default:
                String pk2 = entity.getPk();
                if (pk2 == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, pk2);
                }
                String host = entity.getHost();
                if (host == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, host);
                }
                String path = entity.getPath();
                if (path == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, path);
                }
                String selector = entity.getSelector();
                if (selector == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, selector);
                }
                // Goes through the same converter the reads use, so a null created is stored as
                // NULL and read back as null.
                Long timestamp = this.dao.cache.toTimestamp(entity.getCreated());
                if (timestamp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, timestamp.longValue());
                }
                String pk3 = entity.getPk();
                if (pk3 == null) {
                    statement.bindNull(6);
                    return;
                } else {
                    statement.bindString(6, pk3);
                    return;
                }
        }
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `hidden` WHERE `pk` = ?";
            default:
                // With OR ABORT a constraint failure undoes this statement's changes and raises an
                // error. A pk that matches no row changes nothing and is not an error.
                return "UPDATE OR ABORT `hidden` SET `pk` = ?,`host` = ?,`path` = ?,`selector` = ?,`created` = ? WHERE `pk` = ?";
        }
    }
}
