// Stands in for the measurement SDK's logger (Firebase is not served): an error channel that writes to the Android log.
package dispatch;

public final class AppLogger {
    private final Channels channels = new Channels();

    public Channels getChannels() {
        return channels;
    }

    public static final class Channels {
        public final Channel error = new Channel();
    }

    public static final class Channel {
        public void log(String message, Object value) {
            android.util.Log.e("FA", message + " " + value);
        }
    }
}
