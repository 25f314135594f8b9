package app.browser;

import app.coroutines2.BrowserHelper;
import app.coroutines2.EntityWriteAdapter;
import app.sqlite.SqliteStatement;

import com.sylevio.ufo_browser.db.entity.Visited;

/**
 * DAO for the visited table. It holds the database that the generated query and write bodies
 * (app.task2.WorkerTask and the *Task classes beside this one) run against.
 */
public final class AppDatabaseHolder {
    public final BrowserHelper database;
    /** Writes a visited row, replacing the row of the same url (BrowserRepository.insertWebsite and WorkerTask). */
    public final EntityWriteAdapter insertAdapter;

    public AppDatabaseHolder(BrowserHelper database) {
        this.database = database;
        this.insertAdapter = new EntityWriteAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `visited` (`url`,`title`,`public_domain`,`private_domain`,`yyyymmdd`,`hhmmss`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SqliteStatement statement, Object entity) {
                Visited visited = (Visited) entity;
                statement.bindString(1, visited.getUrl());
                statement.bindString(2, visited.getTitle());
                statement.bindString(3, visited.getPublicDomain());
                statement.bindString(4, visited.getPrivateDomain());
                statement.bindString(5, visited.getYyyymmdd());
                statement.bindString(6, visited.getHhmmss());
            }
        };
    }
}
