// Stands in for play-services-tasks' TaskCompletionSource under the name the first commit gives it; hands on to the real class.
package completion;

public class ConcurrentNavigableMapCreator extends com.google.android.gms.tasks.TaskCompletionSource {
}
