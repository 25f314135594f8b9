// Stands in for Play Core's StateUpdatedListener under the name the first commit gives it; hands on to the real interface.
package listeners;

public interface PlayCoreListener extends com.google.android.play.core.listener.StateUpdatedListener {
}
