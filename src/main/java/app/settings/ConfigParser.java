/*
 * Contract for turning a JSON config into a ConfigSnapshot, possibly throwing JSONException.
 */
package app.settings;

import app.util.MiscUtils;

import org.json.JSONException;
import org.json.JSONObject;

public interface ConfigParser {
    ConfigSnapshot parse(MiscUtils utils, JSONObject config) throws JSONException;
}
