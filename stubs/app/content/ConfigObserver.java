// Stands in for Play services phenotype's ContentObserver that resets a ConfigurationContentLoader.
package app.content;

import android.database.ContentObserver;

import app.data.ConfigLoader;

public final class ConfigObserver extends ContentObserver {
    public ConfigObserver(ConfigLoader loader) {
        super(null);
    }
}
