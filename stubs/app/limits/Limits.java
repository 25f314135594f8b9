// Stands in for an ML Kit / Firestore / gRPC internal (no registry serves it) under an invented name, for a dead DispatchRunnable body; only the members called
package app.limits;

public class Limits {
    public static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger(Limits.class.getName());
}
