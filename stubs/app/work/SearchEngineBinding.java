// Stands in for WorkManager's WorkSpecDao_Impl as WorkerTask kind 1 uses it: its database and the tag and progress relation
// fills. There is no WorkManager schema in this database, so the fills leave the maps as they are.
package app.work;

import app.collection.StringListMap;
import app.coroutines2.BrowserHelper;

public class SearchEngineBinding {
    public BrowserHelper database;

    public void fillTags(StringListMap tagsById) {
    }

    public void fillProgress(StringListMap progressById) {
    }
}
