/*
 * Creates, drops, opens and checks one of two fixed SQLite schemas for a database owner object,
 * picking the schema by variant: 0 gives seven work tables, most with cascading foreign keys to
 * WorkSpec, and any other value gives eight browser tables with no foreign keys. createAllTables
 * writes the DDL plus one master-table row with a fixed hash. onValidateSchema rebuilds the
 * expected shape of each table and compares it with what TableInfo.read finds. onOpen hands the
 * live connection to the owner, calls its initialize, then notifies the owner's callbacks.
 * onCreate runs no SQL and, like the end of dropAllTables, only walks the callback list checking
 * each entry is non-null.
 */
package app.db.open;


import com.sylevio.ufo_browser.db.AppDatabase_Impl;

import app.coroutines2.BrowserHelper;
import app.coroutines2.SchemaMigration;
import app.coroutines2.ValidationResult;
import app.delegate.Checks;
import app.db.schema.ColumnInfo;
import app.db.schema.ForeignKey;
import app.db.schema.Index;
import app.db.schema.TableInfo;
import app.db.sql.SqlDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Every override except onPostMigrate branches on variant, so the two schemas never mix within one
 * instance. The owner object is cast to its concrete type inside each branch, which ties a given
 * variant to one owner class.
 */
public class DatabaseOpenDelegate extends SchemaMigration {
   
   /**
    * Held as a plain Object and cast on use: WorkDatabase_Impl when variant is 0, AppDatabase_Impl
    * otherwise. If the object does not match the variant, the first hook that casts it throws
    * ClassCastException.
    */
   public final Object database;
   /**
    * Only the value 0 is tested; every other int, negative ones included, falls to the default
    * branch and means the browser schema.
    */
   public final int variant;

   // variant 0 handles the WorkManager database, any other value the browser database
   public DatabaseOpenDelegate(BrowserHelper database, int version, int variant) {
      // The version is passed on to the base class and not kept here; the second base argument is
      // the constant 0 for both variants.
      super(version, 0);
      
      this.variant = variant;
      // No type check is done at this point, so a mismatch between the owner and the variant only
      // shows up later, when a hook casts the object.
      this.database = database;
   }

   /**
    * Runs the DDL for the selected schema on the given connection. Every statement uses IF NOT
    * EXISTS, so a second run over an existing schema adds nothing and raises no error.
    */
   @Override
   public void createAllTables(SqlDatabase database) {
      switch (variant) {
         case 0:
            // Dependency refers to WorkSpec before WorkSpec exists. SQLite accepts this because a
            // foreign key's parent table is only looked up when the key is enforced, not when the
            // child table is created.
            database.execute("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // The two indexes cover each foreign-key column on its own. The composite primary key
            // already serves lookups that start with work_spec_id, but not lookups by
            // prerequisite_id alone.
            database.execute("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
            database.execute("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
            // Only input_merger_class_name, required_network_type and content_uri_triggers may be
            // null; onValidateSchema expects exactly these three columns to have their NOT NULL
            // flag set to false.
            database.execute("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
            // These index names and columns must match the Index objects built in
            // onValidateSchema, or validation reports WorkSpec as different.
            database.execute("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
            database.execute("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
            // WorkTag, WorkName, SystemIdInfo and WorkProgress each cascade updates and deletes
            // from WorkSpec.id. Removing a WorkSpec row therefore removes its dependent rows, but
            // only while foreign keys are switched on for the connection.
            database.execute("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execute("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
            database.execute("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execute("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execute("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
            database.execute("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execute("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
            // The master table is shared by both branches and is not dropped by dropAllTables. It
            // survives a drop, and its hash row is rewritten the next time this method runs.
            database.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE on the fixed primary key keeps the table at a single row, so
            // repeated runs overwrite the hash instead of adding rows.
            database.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
            return;
         default:
            // The browser tables declare no foreign keys or indexes. shortcut, bookmark, history
            // and appusage get AUTOINCREMENT integer keys, while hidden and blockhost use a text
            // pk and visited uses url as its key.
            database.execute("CREATE TABLE IF NOT EXISTS `shortcut` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `nick` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL, `faviconUrl` TEXT NOT NULL, `created` INTEGER NOT NULL)");
            database.execute("CREATE TABLE IF NOT EXISTS `hidden` (`pk` TEXT NOT NULL, `host` TEXT NOT NULL, `path` TEXT NOT NULL, `selector` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`pk`))");
            // pageinfo alone declares its integer id as NOT NULL and has no AUTOINCREMENT, so
            // callers must supply the id themselves.
            database.execute("CREATE TABLE IF NOT EXISTS `pageinfo` (`id` INTEGER NOT NULL, `url` TEXT, `title` TEXT, `parentId` INTEGER NOT NULL, `themeColor` TEXT, `textZoom` INTEGER NOT NULL, `createByJs` INTEGER NOT NULL, `faviconUrl` TEXT, `metaInfo` TEXT, `isPageError` INTEGER NOT NULL, `pageErrorInfo` TEXT, `faviconSource` TEXT, `modified` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execute("CREATE TABLE IF NOT EXISTS `blockhost` (`pk` TEXT NOT NULL, `host` TEXT NOT NULL, `contain` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`pk`))");
            database.execute("CREATE TABLE IF NOT EXISTS `bookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `parentId` INTEGER, `url` TEXT NOT NULL, `nick` TEXT NOT NULL, `title` TEXT NOT NULL, `contents` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `folder` INTEGER NOT NULL, `created` INTEGER NOT NULL)");
            database.execute("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `yyyymmdd` TEXT NOT NULL, `hhmmss` TEXT NOT NULL)");
            database.execute("CREATE TABLE IF NOT EXISTS `appusage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `time` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
            database.execute("CREATE TABLE IF NOT EXISTS `visited` (`url` TEXT NOT NULL, `title` TEXT NOT NULL, `public_domain` TEXT NOT NULL, `private_domain` TEXT NOT NULL, `yyyymmdd` TEXT NOT NULL, `hhmmss` TEXT NOT NULL, PRIMARY KEY(`url`))");
            // Same master table and fixed row id as the work branch, but with this schema's own
            // hash string.
            database.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            database.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '30df94765e11ae002b8f08f7f916c7e1')");
            return;
      }
   }
   
   /**
    * Drops only the entity tables of the selected schema, then checks the owner's callback list.
    * The local version only reads a static field and feeds nothing else.
    */
   @Override
   public void dropAllTables(SqlDatabase database) {
      int version = 0;

      switch (variant) {
         case 0:
            // Dependency is dropped before WorkSpec, the table it refers to. IF EXISTS lets this
            // run against a partly created schema without failing.
            database.execute("DROP TABLE IF EXISTS `Dependency`");
            database.execute("DROP TABLE IF EXISTS `WorkSpec`");
            database.execute("DROP TABLE IF EXISTS `WorkTag`");
            database.execute("DROP TABLE IF EXISTS `SystemIdInfo`");
            database.execute("DROP TABLE IF EXISTS `WorkName`");
            database.execute("DROP TABLE IF EXISTS `WorkProgress`");
            database.execute("DROP TABLE IF EXISTS `Preference`");
            // Casts the owner to the work database type; this throws if the constructor was given
            // another owner type with variant 0.
            BrowserHelper workDatabase = (WorkDatabase_Impl)this.database;

            version = WorkDatabase_Impl.w;

            // A null list is skipped. For a non-null list, the size is read once and each entry is
            // fetched again through the owner. Objects.requireNonNull throws NullPointerException
            // on the first null entry, which stops the loop.
            List workCallbacks = workDatabase.callbacks;
            if (workCallbacks != null) {
               int count = workCallbacks.size();
               
               for (int i = 0; i < count; i++) {
                  Objects.requireNonNull((DatabaseCallback)((WorkDatabase_Impl)this.database).callbacks.get(i));
               }
            }
            return;
         default:
            // The browser tables share no foreign keys, so the order of these drops has no effect
            // on the result.
            database.execute("DROP TABLE IF EXISTS `shortcut`");
            database.execute("DROP TABLE IF EXISTS `hidden`");
            database.execute("DROP TABLE IF EXISTS `pageinfo`");
            database.execute("DROP TABLE IF EXISTS `blockhost`");
            database.execute("DROP TABLE IF EXISTS `bookmark`");
            database.execute("DROP TABLE IF EXISTS `history`");
            database.execute("DROP TABLE IF EXISTS `appusage`");
            database.execute("DROP TABLE IF EXISTS `visited`");
            // Casts the owner to the browser database type; a work owner paired with a nonzero
            // variant fails here with ClassCastException.
            BrowserHelper appDatabase = (AppDatabase_Impl)this.database;
            
            version = AppDatabase_Impl.version;

            // Same walk as the work branch: skipped when the list is null, and it throws on the
            // first null entry. No method is called on any callback.
            List appCallbacks = appDatabase.callbacks;
            if (appCallbacks != null) {
               int count = appCallbacks.size();
               
               for (int i = 0; i < count; i++) {
                  Objects.requireNonNull((DatabaseCallback)((AppDatabase_Impl)this.database).callbacks.get(i));
               }
            }
            return;
      }
   }

   /**
    * Runs no SQL, because table creation happens in createAllTables. It only checks that each
    * registered callback is non-null, using the owner matching the variant.
    */
   @Override
   public void onCreate(SqlDatabase database) {
      int version = 0;

      switch (variant) {
         case 0:
            // This cast is the only point in this branch that checks the owner type, so a wrong
            // owner fails before any callback is examined.
            BrowserHelper workDatabase = (WorkDatabase_Impl)this.database;

            version = WorkDatabase_Impl.w;

            // With three callbacks [a, null, b], the loop passes a and throws at index 1, so b is
            // never looked at.
            List workCallbacks = workDatabase.callbacks;
            if (workCallbacks != null) {
               int count = workCallbacks.size();
               
               for (int i = 0; i < count; i++) {
                  Objects.requireNonNull((DatabaseCallback)((WorkDatabase_Impl)this.database).callbacks.get(i));
               }
            }
            return;
         default:
            // Mirrors the work branch, but for the browser owner type.
            BrowserHelper appDatabase = (AppDatabase_Impl)this.database;
            
            version = AppDatabase_Impl.version;

            List appCallbacks = appDatabase.callbacks;
            if (appCallbacks != null) {
               int count = appCallbacks.size();
               
               for (int i = 0; i < count; i++) {
                  Objects.requireNonNull((DatabaseCallback)((AppDatabase_Impl)this.database).callbacks.get(i));
               }
            }
            return;
      }
   }
   
   /**
    * Order matters: the owner receives the connection and runs initialize before any callback's
    * onOpen. Callbacks therefore see an owner that already holds this connection.
    */
   @Override
   public void onOpen(SqlDatabase database) {
      int version = 0;

      switch (variant) {
         case 0:
            // Casts and keeps the owner so that its connection field can be set on the line after
            // next.
            BrowserHelper workDatabase = (WorkDatabase_Impl)this.database;

            version = WorkDatabase_Impl.w;
            
            // Stores the live connection on the owner before initialize is called, so initialize
            // and later owner code use this same connection.
            workDatabase.connection = database;
            database.execute("PRAGMA foreign_keys = ON");
            ((WorkDatabase_Impl)this.database).initialize(database);
      
            // The list is read after initialize, so callbacks added during initialize are
            // included.
            List workCallbacks = ((WorkDatabase_Impl)this.database).callbacks;
            if (workCallbacks != null) {
               int count = workCallbacks.size();
               
               // Callbacks are notified in list order with the same connection. A null entry
               // throws NullPointerException and the later callbacks are not notified.
               for (int i = 0; i < count; i++) {
                  ((DatabaseCallback)((WorkDatabase_Impl)this.database).callbacks.get(i)).onOpen(database);
               }
            }
            return;
         default:
            BrowserHelper appDatabase = (AppDatabase_Impl)this.database;
            
            version = AppDatabase_Impl.version;
            
            appDatabase.connection = database;
            ((AppDatabase_Impl)this.database).initialize(database);
      
            // The callback list is read through the owner after initialize, for the same reason as
            // in the work branch.
            List appCallbacks = ((AppDatabase_Impl)this.database).callbacks;
            if (appCallbacks != null) {
               int count = appCallbacks.size();
               
               // Each callback gets onOpen in list order, and none is notified until initialize
               // has returned.
               for (int i = 0; i < count; i++) {
                  ((DatabaseCallback)((AppDatabase_Impl)this.database).callbacks.get(i)).onOpen(database);
               }
            }
            return;
      }
   }

   /**
    * Both variants make the same call on the connection before migrations run, so the variant has
    * no effect on this step.
    */
   @Override
   public void onPreMigrate(SqlDatabase database) {
      switch (variant) {
         case 0:
            Checks.prepare(database);
            return;
         default:
            Checks.prepare(database);
            return;
      }
   }

   /**
    * Nothing runs after a migration for either variant.
    */
   @Override
   public void onPostMigrate(SqlDatabase database) {
   }

   /**
    * Checks the tables one by one in a fixed order and returns at the first mismatch, so tables
    * after a bad one are not read. The result is (true, null) only when every table of the
    * selected schema matches.
    */
   @Override
   public ValidationResult onValidateSchema(SqlDatabase database) {
      switch (variant) {
         case 0: {
            // For each table this builds its columns keyed by name, a set of foreign keys and a
            // set of indexes. It wraps them in a TableInfo and compares that with the shape read
            // from the connection.
            HashMap<String, ColumnInfo> dependencyColumns = new HashMap<>(2);

            // The third argument follows NOT NULL in the DDL and the fourth the position in the
            // primary key. For example, Dependency's PRIMARY KEY(work_spec_id, prerequisite_id)
            // gives positions 1 and 2, and 0 marks a column outside the key.
            dependencyColumns.put("work_spec_id", new ColumnInfo("work_spec_id", "TEXT", true, 1, null, 1));
            dependencyColumns.put("prerequisite_id", new ColumnInfo("prerequisite_id", "TEXT", true, 2, null, 1));

            HashSet<ForeignKey> dependencyForeignKeys = new HashSet<>(2);
            // Each key names the parent table, the update and delete actions, and matching child
            // and parent column lists, exactly as the CREATE TABLE clause states them. Dependency
            // has two keys because both of its columns refer to WorkSpec.id.
            ForeignKey workSpecKey = new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[] { "work_spec_id" }), Arrays.asList(new String[] { "id" }));

                dependencyForeignKeys.add(workSpecKey);
                dependencyForeignKeys.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[] { "prerequisite_id" }), Arrays.asList(new String[] { "id" })));

            HashSet<Index> dependencyIndices = new HashSet<>(2);
            // The false argument matches the plain, non-unique CREATE INDEX statements in
            // createAllTables.
            Index workSpecIdIndex = new Index("index_Dependency_work_spec_id", false, Arrays.asList(new String[] { "work_spec_id" }));

                dependencyIndices.add(workSpecIdIndex);
                dependencyIndices.add(new Index("index_Dependency_prerequisite_id", false, Arrays.asList(new String[] { "prerequisite_id" })));

            TableInfo dependencyExpected = new TableInfo("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);

            // Reads the table's real columns, keys and indexes from the connection, and the
            // comparison on the next line decides the result.
            TableInfo dependencyFound = TableInfo.read(database, "Dependency");

            if (!dependencyExpected.equals(dependencyFound)) {
               // The failure message names the table and its model class, then prints the expected
               // and found shapes so a difference can be located.
               return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound);
            } 
            // 25 columns, with id as the single primary-key column at position 1. The nullable
            // ones are exactly the three left without NOT NULL in the DDL.
            HashMap<String, ColumnInfo> workSpecColumns = new HashMap<>(25);
            workSpecColumns.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
            workSpecColumns.put("state", new ColumnInfo("state", "INTEGER", true, 0, null, 1));
            workSpecColumns.put("worker_class_name", new ColumnInfo("worker_class_name", "TEXT", true, 0, null, 1));
            workSpecColumns.put("input_merger_class_name", new ColumnInfo("input_merger_class_name", "TEXT", false, 0, null, 1));
            workSpecColumns.put("input", new ColumnInfo("input", "BLOB", true, 0, null, 1));
            workSpecColumns.put("output", new ColumnInfo("output", "BLOB", true, 0, null, 1));
            workSpecColumns.put("initial_delay", new ColumnInfo("initial_delay", "INTEGER", true, 0, null, 1));
            workSpecColumns.put("interval_duration", new ColumnInfo("interval_duration", "INTEGER", true, 0, null, 1));
            workSpecColumns.put("flex_duration", new ColumnInfo("flex_duration", "INTEGER", true, 0, null, 1));
            workSpecColumns.put("run_attempt_count", new ColumnInfo("run_attempt_count", "INTEGER", true, 0, null, 1));
            workSpecColumns.put("backoff_policy", new ColumnInfo("backoff_policy", "INTEGER", true, 0, null, 1));
            workSpecColumns.put("backoff_delay_duration", new ColumnInfo("backoff_delay_duration", "INTEGER", true, 0, null, 1));
            workSpecColumns.put("period_start_time", new ColumnInfo("period_start_time", "INTEGER", true, 0, null, 1));
            workSpecColumns.put("minimum_retention_duration", new ColumnInfo("minimum_retention_duration", "INTEGER", true, 0, null, 1));
            workSpecColumns.put("schedule_requested_at", new ColumnInfo("schedule_requested_at", "INTEGER", true, 0, null, 1));
            workSpecColumns.put("run_in_foreground", new ColumnInfo("run_in_foreground", "INTEGER", true, 0, null, 1));
            workSpecColumns.put("out_of_quota_policy", new ColumnInfo("out_of_quota_policy", "INTEGER", true, 0, null, 1));
            workSpecColumns.put("required_network_type", new ColumnInfo("required_network_type", "INTEGER", false, 0, null, 1));
            workSpecColumns.put("requires_charging", new ColumnInfo("requires_charging", "INTEGER", true, 0, null, 1));
            workSpecColumns.put("requires_device_idle", new ColumnInfo("requires_device_idle", "INTEGER", true, 0, null, 1));
            workSpecColumns.put("requires_battery_not_low", new ColumnInfo("requires_battery_not_low", "INTEGER", true, 0, null, 1));
            workSpecColumns.put("requires_storage_not_low", new ColumnInfo("requires_storage_not_low", "INTEGER", true, 0, null, 1));
            workSpecColumns.put("trigger_content_update_delay", new ColumnInfo("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
            workSpecColumns.put("trigger_max_content_delay", new ColumnInfo("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
            workSpecColumns.put("content_uri_triggers", new ColumnInfo("content_uri_triggers", "BLOB", false, 0, null, 1));

            // An empty set is still passed, because a found table that has any foreign key would
            // not match.
            HashSet<ForeignKey> workSpecForeignKeys = new HashSet<>(0);
            HashSet<Index> workSpecIndices = new HashSet<>(2);
            Index scheduleIndex = new Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList(new String[] { "schedule_requested_at" }));

                workSpecIndices.add(scheduleIndex);
                workSpecIndices.add(new Index("index_WorkSpec_period_start_time",false, Arrays.asList(new String[] { "period_start_time" })));

            TableInfo workSpecExpected = new TableInfo("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);

            TableInfo workSpecFound = TableInfo.read(database, "WorkSpec");

            if (!workSpecExpected.equals(workSpecFound)) {
               return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound);
            } 
            HashMap<String, ColumnInfo> workTagColumns = new HashMap<>(2);

            // WorkTag's composite key puts tag first and work_spec_id second, mirroring PRIMARY
            // KEY(`tag`, `work_spec_id`).
            workTagColumns.put("tag", new ColumnInfo("tag", "TEXT", true, 1, null, 1));
            workTagColumns.put("work_spec_id", new ColumnInfo("work_spec_id", "TEXT", true, 2, null, 1));

            HashSet<ForeignKey> workTagForeignKeys = new HashSet<>(1);
                
                workTagForeignKeys.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[] { "work_spec_id" }), Arrays.asList(new String[] { "id" })));

            HashSet<Index> workTagIndices = new HashSet<>(1);
            Index workTagIndex = new Index("index_WorkTag_work_spec_id", false, Arrays.asList(new String[] { "work_spec_id" }));

                workTagIndices.add(workTagIndex);

            TableInfo workTagExpected = new TableInfo("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);

            TableInfo workTagFound = TableInfo.read(database, "WorkTag");

            if (!workTagExpected.equals(workTagFound)) {
               return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound);
            } 
            // SystemIdInfo's only key column is work_spec_id. system_id carries position 0 because
            // it is outside the primary key.
            HashMap<String, ColumnInfo> systemIdColumns = new HashMap<>(2);

            systemIdColumns.put("work_spec_id", new ColumnInfo("work_spec_id", "TEXT", true, 1, null, 1));
            systemIdColumns.put("system_id", new ColumnInfo("system_id", "INTEGER", true, 0, null, 1));

            HashSet<ForeignKey> systemIdForeignKeys = new HashSet<>(1);
                
                systemIdForeignKeys.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[] { "work_spec_id" }), Arrays.asList(new String[] { "id" })));

            // No index is expected because createAllTables makes none for SystemIdInfo; the
            // primary key on work_spec_id already covers the foreign-key column.
            HashSet<Index> systemIdIndices = new HashSet<>(0);
            TableInfo systemIdExpected = new TableInfo("SystemIdInfo", systemIdColumns, systemIdForeignKeys, systemIdIndices);

            TableInfo systemIdFound = TableInfo.read(database, "SystemIdInfo");

            if (!systemIdExpected.equals(systemIdFound)) {
               return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdExpected + "\n Found:\n" + systemIdFound);
            } 
            HashMap<String, ColumnInfo> workNameColumns = new HashMap<>(2);

            workNameColumns.put("name", new ColumnInfo("name", "TEXT", true, 1, null, 1));
            workNameColumns.put("work_spec_id", new ColumnInfo("work_spec_id", "TEXT", true, 2, null, 1));

            HashSet<ForeignKey> workNameForeignKeys = new HashSet<>(1);
                
                workNameForeignKeys.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[] { "work_spec_id" }), Arrays.asList(new String[] { "id" })));

            HashSet<Index> workNameIndices = new HashSet<>(1);
            Index workNameIndex = new Index("index_WorkName_work_spec_id", false, Arrays.asList(new String[] { "work_spec_id" }));

                workNameIndices.add(workNameIndex);

            TableInfo workNameExpected = new TableInfo("WorkName", workNameColumns, workNameForeignKeys, workNameIndices);

            TableInfo workNameFound = TableInfo.read(database, "WorkName");

            if (!workNameExpected.equals(workNameFound)) {
               return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound);
            } 
            // WorkProgress has the same one-row-per-WorkSpec layout as SystemIdInfo: a single key
            // column with a cascading foreign key and no separate index.
            HashMap<String, ColumnInfo> workProgressColumns = new HashMap<>(2);

            workProgressColumns.put("work_spec_id", new ColumnInfo("work_spec_id", "TEXT", true, 1, null, 1));
            workProgressColumns.put("progress", new ColumnInfo("progress", "BLOB", true, 0, null, 1));

            HashSet<ForeignKey> workProgressForeignKeys = new HashSet<>(1);
                
                workProgressForeignKeys.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[] { "work_spec_id" }), Arrays.asList(new String[] { "id" })));

            HashSet<Index> workProgressIndices = new HashSet<>(0);
            TableInfo workProgressExpected = new TableInfo("WorkProgress", workProgressColumns, workProgressForeignKeys, workProgressIndices);

            TableInfo workProgressFound = TableInfo.read(database, "WorkProgress");

            if (!workProgressExpected.equals(workProgressFound)) {
               return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressExpected + "\n Found:\n" + workProgressFound);
            } 
            // long_value is the only nullable column, matching the DDL's `long_value` INTEGER with
            // no NOT NULL.
            HashMap<String, ColumnInfo> preferenceColumns = new HashMap<>(2);

            preferenceColumns.put("key", new ColumnInfo("key", "TEXT", true, 1, null, 1));
            preferenceColumns.put("long_value", new ColumnInfo("long_value", "INTEGER", false, 0, null, 1));

            HashSet<ForeignKey> preferenceForeignKeys = new HashSet<>(0);
            HashSet<Index> preferenceIndices = new HashSet<>(0);
            TableInfo preferenceExpected = new TableInfo("Preference", preferenceColumns, preferenceForeignKeys, preferenceIndices);

            TableInfo preferenceFound = TableInfo.read(database, "Preference");

            if (!preferenceExpected.equals(preferenceFound)) {
                return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound);
            }
            // Reached only after all seven work tables have matched.
            return new ValidationResult(true, null);
         }
         default: {
            // id is marked nullable because the DDL declares it INTEGER PRIMARY KEY AUTOINCREMENT
            // without NOT NULL; changing one side without the other makes validation fail.
            HashMap<String, ColumnInfo> shortcutColumns = new HashMap<>(7);

            shortcutColumns.put("id", new ColumnInfo("id", "INTEGER", false, 1, null, 1));
            shortcutColumns.put("url", new ColumnInfo("url", "TEXT", true, 0, null, 1));
            shortcutColumns.put("title", new ColumnInfo("title", "TEXT", true, 0, null, 1));
            shortcutColumns.put("nick", new ColumnInfo("nick", "TEXT", true, 0, null, 1));
            shortcutColumns.put("sortIndex", new ColumnInfo("sortIndex", "INTEGER", true, 0, null, 1));
            shortcutColumns.put("faviconUrl", new ColumnInfo("faviconUrl", "TEXT", true, 0, null, 1));
            shortcutColumns.put("created", new ColumnInfo("created", "INTEGER", true, 0, null, 1));

            HashSet<ForeignKey> shortcutForeignKeys = new HashSet<>(0);
            HashSet<Index> shortcutIndices = new HashSet<>(0);
            TableInfo shortcutExpected = new TableInfo("shortcut", shortcutColumns, shortcutForeignKeys, shortcutIndices);

            TableInfo shortcutFound = TableInfo.read(database, "shortcut");

            if (!shortcutExpected.equals(shortcutFound)) {
               return new ValidationResult(false, "shortcut(com.sylevio.ufo_browser.db.entity.Shortcut).\n Expected:\n" + shortcutExpected + "\n Found:\n" + shortcutFound);
            } 
            // hidden is keyed by the text column pk, which is NOT NULL and sits at key position 1;
            // the other four columns are required and outside the key.
            HashMap<String, ColumnInfo> hiddenColumns = new HashMap<>(5);

            hiddenColumns.put("pk", new ColumnInfo("pk", "TEXT", true, 1, null, 1));
            hiddenColumns.put("host", new ColumnInfo("host", "TEXT", true, 0, null, 1));
            hiddenColumns.put("path", new ColumnInfo("path", "TEXT", true, 0, null, 1));
            hiddenColumns.put("selector", new ColumnInfo("selector", "TEXT", true, 0, null, 1));
            hiddenColumns.put("created", new ColumnInfo("created", "INTEGER", true, 0, null, 1));

            HashSet<ForeignKey> hiddenForeignKeys = new HashSet<>(0);
            HashSet<Index> hiddenIndices = new HashSet<>(0);
            TableInfo hiddenExpected = new TableInfo("hidden", hiddenColumns, hiddenForeignKeys, hiddenIndices);

            TableInfo hiddenFound = TableInfo.read(database, "hidden");

            if (!hiddenExpected.equals(hiddenFound)) {
               return new ValidationResult(false, "hidden(com.sylevio.ufo_browser.db.entity.Hidden).\n Expected:\n" + hiddenExpected + "\n Found:\n" + hiddenFound);
            } 
            // Here id is expected as NOT NULL, unlike the AUTOINCREMENT tables, because the
            // pageinfo DDL states NOT NULL explicitly.
            HashMap<String, ColumnInfo> pageInfoColumns = new HashMap<>(13);

            pageInfoColumns.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
            pageInfoColumns.put("url", new ColumnInfo("url", "TEXT", false, 0, null, 1));
            pageInfoColumns.put("title", new ColumnInfo("title", "TEXT", false, 0, null, 1));
            pageInfoColumns.put("parentId", new ColumnInfo("parentId", "INTEGER", true, 0, null, 1));
            pageInfoColumns.put("themeColor", new ColumnInfo("themeColor", "TEXT", false, 0, null, 1));
            pageInfoColumns.put("textZoom", new ColumnInfo("textZoom", "INTEGER", true, 0, null, 1));
            pageInfoColumns.put("createByJs", new ColumnInfo("createByJs", "INTEGER", true, 0, null, 1));
            pageInfoColumns.put("faviconUrl", new ColumnInfo("faviconUrl", "TEXT", false, 0, null, 1));
            pageInfoColumns.put("metaInfo", new ColumnInfo("metaInfo", "TEXT", false, 0, null, 1));
            pageInfoColumns.put("isPageError", new ColumnInfo("isPageError", "INTEGER", true, 0, null, 1));
            pageInfoColumns.put("pageErrorInfo", new ColumnInfo("pageErrorInfo", "TEXT", false, 0, null, 1));
            pageInfoColumns.put("faviconSource", new ColumnInfo("faviconSource", "TEXT", false, 0, null, 1));
            pageInfoColumns.put("modified", new ColumnInfo("modified", "INTEGER", true, 0, null, 1));

            HashSet<ForeignKey> pageInfoForeignKeys = new HashSet<>(0);
            HashSet<Index> pageInfoIndices = new HashSet<>(0);
            TableInfo pageInfoExpected = new TableInfo("pageinfo", pageInfoColumns, pageInfoForeignKeys, pageInfoIndices);

            TableInfo pageInfoFound = TableInfo.read(database, "pageinfo");

            if (!pageInfoExpected.equals(pageInfoFound)) {
               return new ValidationResult(false, "pageinfo(com.sylevio.ufo_browser.db.entity.PageInfo).\n Expected:\n" + pageInfoExpected + "\n Found:\n" + pageInfoFound);
            } 
            // contain is the only nullable column of blockhost, matching its DDL.
            HashMap<String, ColumnInfo> blockHostColumns = new HashMap<>(4);

            blockHostColumns.put("pk", new ColumnInfo("pk", "TEXT", true, 1, null, 1));
            blockHostColumns.put("host", new ColumnInfo("host", "TEXT", true, 0, null, 1));
            blockHostColumns.put("contain", new ColumnInfo("contain", "TEXT", false, 0, null, 1));
            blockHostColumns.put("created", new ColumnInfo("created", "INTEGER", true, 0, null, 1));

            HashSet<ForeignKey> blockHostForeignKeys = new HashSet<>(0);
            HashSet<Index> blockHostIndices = new HashSet<>(0);
            TableInfo blockHostExpected = new TableInfo("blockhost", blockHostColumns, blockHostForeignKeys, blockHostIndices);

            TableInfo blockHostFound = TableInfo.read(database, "blockhost");

            if (!blockHostExpected.equals(blockHostFound)) {
               return new ValidationResult(false, "blockhost(com.sylevio.ufo_browser.db.entity.BlockHost).\n Expected:\n" + blockHostExpected + "\n Found:\n" + blockHostFound);
            } 
            // bookmark's parentId is nullable; every other non-key column is required.
            HashMap<String, ColumnInfo> bookmarkColumns = new HashMap<>(10);

            bookmarkColumns.put("id", new ColumnInfo("id", "INTEGER", false, 1, null, 1));
            bookmarkColumns.put("parentId", new ColumnInfo("parentId", "INTEGER", false, 0, null, 1));
            bookmarkColumns.put("url", new ColumnInfo("url", "TEXT", true, 0, null, 1));
            bookmarkColumns.put("nick", new ColumnInfo("nick", "TEXT", true, 0, null, 1));
            bookmarkColumns.put("title", new ColumnInfo("title", "TEXT", true, 0, null, 1));
            bookmarkColumns.put("contents", new ColumnInfo("contents", "TEXT", true, 0, null, 1));
            bookmarkColumns.put("sortIndex", new ColumnInfo("sortIndex", "INTEGER", true, 0, null, 1));
            bookmarkColumns.put("imageUrl", new ColumnInfo("imageUrl", "TEXT", true, 0, null, 1));
            bookmarkColumns.put("folder", new ColumnInfo("folder", "INTEGER", true, 0, null, 1));
            bookmarkColumns.put("created", new ColumnInfo("created", "INTEGER", true, 0, null, 1));

            HashSet<ForeignKey> bookmarkForeignKeys = new HashSet<>(0);
            HashSet<Index> bookmarkIndices = new HashSet<>(0);
            TableInfo bookmarkExpected = new TableInfo("bookmark", bookmarkColumns, bookmarkForeignKeys, bookmarkIndices);

            TableInfo bookmarkFound = TableInfo.read(database, "bookmark");

            if (!bookmarkExpected.equals(bookmarkFound)) {
               return new ValidationResult(false, "bookmark(com.sylevio.ufo_browser.db.entity.Bookmark).\n Expected:\n" + bookmarkExpected + "\n Found:\n" + bookmarkFound);
            } 
            // Dates and times are stored as two NOT NULL TEXT columns, yyyymmdd and hhmmss, and
            // are compared here as TEXT.
            HashMap<String, ColumnInfo> historyColumns = new HashMap<>(5);

            historyColumns.put("id", new ColumnInfo("id", "INTEGER", false, 1, null, 1));
            historyColumns.put("url", new ColumnInfo("url", "TEXT", true, 0, null, 1));
            historyColumns.put("title", new ColumnInfo("title", "TEXT", true, 0, null, 1));
            historyColumns.put("yyyymmdd", new ColumnInfo("yyyymmdd", "TEXT", true, 0, null, 1));
            historyColumns.put("hhmmss", new ColumnInfo("hhmmss", "TEXT", true, 0, null, 1));

            HashSet<ForeignKey> historyForeignKeys = new HashSet<>(0);
            HashSet<Index> historyIndices = new HashSet<>(0);
            TableInfo historyExpected = new TableInfo("history", historyColumns, historyForeignKeys, historyIndices);

            TableInfo historyFound = TableInfo.read(database, "history");

            if (!historyExpected.equals(historyFound)) {
               return new ValidationResult(false, "history(com.sylevio.ufo_browser.db.entity.History).\n Expected:\n" + historyExpected + "\n Found:\n" + historyFound);
            } 
            // appusage keeps integer time and date next to an AUTOINCREMENT id, so id is marked
            // nullable like the other AUTOINCREMENT keys.
            HashMap<String, ColumnInfo> appUsageColumns = new HashMap<>(3);

            appUsageColumns.put("id", new ColumnInfo("id", "INTEGER", false, 1, null, 1));
            appUsageColumns.put("time", new ColumnInfo("time", "INTEGER", true, 0, null, 1));
            appUsageColumns.put("date", new ColumnInfo("date", "INTEGER", true, 0, null, 1));

            HashSet<ForeignKey> appUsageForeignKeys = new HashSet<>(0);
            HashSet<Index> appUsageIndices = new HashSet<>(0);
            TableInfo appUsageExpected = new TableInfo("appusage", appUsageColumns, appUsageForeignKeys, appUsageIndices);

            TableInfo appUsageFound = TableInfo.read(database, "appusage");

            if (!appUsageExpected.equals(appUsageFound)) {
               return new ValidationResult(false, "appusage(com.sylevio.ufo_browser.db.entity.AppUsage).\n Expected:\n" + appUsageExpected + "\n Found:\n" + appUsageFound);
            } 
            // visited is keyed by url, so one row exists per URL; the primary key is text with
            // position 1.
            HashMap<String, ColumnInfo> visitedColumns = new HashMap<>(6);

            visitedColumns.put("url", new ColumnInfo("url", "TEXT", true, 1, null, 1));
            visitedColumns.put("title", new ColumnInfo("title", "TEXT", true, 0, null, 1));
            visitedColumns.put("public_domain", new ColumnInfo("public_domain", "TEXT", true, 0, null, 1));
            visitedColumns.put("private_domain", new ColumnInfo("private_domain", "TEXT", true, 0, null, 1));
            visitedColumns.put("yyyymmdd", new ColumnInfo("yyyymmdd", "TEXT", true, 0, null, 1));
            visitedColumns.put("hhmmss", new ColumnInfo("hhmmss", "TEXT", true, 0, null, 1));

            HashSet<ForeignKey> visitedForeignKeys = new HashSet<>(0);
            HashSet<Index> visitedIndices = new HashSet<>(0);
            TableInfo visitedExpected = new TableInfo("visited", visitedColumns, visitedForeignKeys, visitedIndices);

            TableInfo visitedFound = TableInfo.read(database, "visited");

            if (!visitedExpected.equals(visitedFound)) {
               return new ValidationResult(false, "visited(com.sylevio.ufo_browser.db.entity.Visited).\n Expected:\n" + visitedExpected + "\n Found:\n" + visitedFound);
            } 
            // Reached only after all eight browser tables have matched.
            return new ValidationResult(true, null);
         }
      }
   }

}
