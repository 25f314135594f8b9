// Stands in for an obfuscated file-result callback interface (e = the id and file of a result) that app.task.adapters.TaskCallbackAdapter implements.
package app.adapters;

import java.io.File;

public interface r_2 {
    void e(int id, File file);
}
