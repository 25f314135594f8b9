/*
 * Lazily finds and caches the current process name by reading the first line of
 * /proc/<pid>/cmdline. The pid comes from android.os.Process while processId is still 0.
 */
package app.encoding2;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Objects;

public abstract class ProcessInfo {
    /**
     * Cached result. Null means not yet found, so a failed read is tried again on the next call.
     */
    public static String processName;
    /**
     * 0 means unset; a value stored here earlier is used instead of asking the platform.
     */
    public static int processId;

    public static String getProcessName() {
        if (processName == null) {
            int id = processId;
            if (id == 0) {
                id = android.os.Process.myPid();
                processId = id;
            }

            String name = null;
            // A non-positive id skips the read and leaves the name null.
            if (id > 0) {
                BufferedReader reader = null;

                try {
                    String fileName = "/proc/" + id + "/cmdline";
                    // Disk reads are allowed only while the file is opened, and the previous
                    // policy is restored in finally even if opening throws.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();

                    try {
                        reader = new BufferedReader(new FileReader(fileName));
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }

                    String line = reader.readLine();
                    // An empty file makes readLine return null. This line then throws
                    // NullPointerException, which the IOException handler does not catch; the
                    // reader is still closed.
                    Objects.requireNonNull(line, "null reference");
                    // trim removes leading and trailing characters up to U+0020, NUL included.
                    name = line.trim();
                } catch (IOException e) {
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
            processName = name;
        }

        return processName;
    }
}
