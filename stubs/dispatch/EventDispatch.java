// Stands in for Google Analytics (measurement) internal state check under an invented name (no registry serves it
// here): nothing to verify on this machine.
package dispatch;

public final class EventDispatch {
    private EventDispatch() {
    }

    public static void verifyState() {
    }
}
