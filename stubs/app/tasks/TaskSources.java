// Stands in for a Google Mobile Ads internal class of its component graphs, with only the members the first commit uses; it serves no ad.
package app.tasks;

public class TaskSources {
    public static app.ads.wiring.BootstrapSource source;
}
