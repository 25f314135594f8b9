/*
 * Wraps an HTTP connection so a caller can turn a non-2xx response into readable error text and
 * release the connection through try-with-resources. getErrorMessage returns null for any 2xx
 * status. Otherwise it builds a message from the URL, the status code and the error-stream body,
 * read line by line. Closing the wrapper disconnects the connection.
 */
package lottie.network;

import debug.DebugLogger;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public class HttpConnectionWrapper implements Closeable {
    /**
     * Kept as Object and cast back to HttpURLConnection at each use; the constructor only accepts
     * an HttpURLConnection, so the casts hold.
     */
    public final Object connection;

    public HttpConnectionWrapper(HttpURLConnection connection) {
        this.connection = connection;
    }

    public String getErrorMessage() {
        boolean success;
        try {
            // Integer division keeps only the status class: 204/100 = 2 counts as success, while
            // 404/100 = 4 does not. An IOException while reading the status also counts as
            // failure.
            success = ((HttpURLConnection) this.connection).getResponseCode() / 100 == 2;
        } catch (IOException ignored) {
            success = false;
        }
        if (success)
            return null;
        try {
            StringBuilder builder = new StringBuilder().append("Unable to fetch ")
                    .append(((HttpURLConnection) this.connection).getURL())
                    .append(". Failed with ")
                    .append(((HttpURLConnection) this.connection).getResponseCode())
                    .append("\n");
            InputStream errorStream = ((HttpURLConnection) this.connection).getErrorStream();
            // With no error body, the message ends after the status line.
            if (errorStream == null)
                return builder.toString();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
            StringBuilder sb = new StringBuilder();
            try {
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null)
                        break;
                    sb.append(line);
                    sb.append('\n');
                }
                // The reader is closed here and again in finally; the finally close covers a read
                // that throws before this point.
                try {
                    bufferedReader.close();
                } catch (Exception ignored2) {
                }
                return builder.append(sb.toString()).toString();
            } finally {
                try {
                    bufferedReader.close();
                } catch (Exception ignored3) {
                }
            }
        } catch (IOException ex) {
            // A failure while reading the status or the error body yields the exception's own
            // message instead of the built text.
            DebugLogger.warning("get error failed ", ex);
            return ex.getMessage();
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        ((HttpURLConnection) this.connection).disconnect();
    }
}
