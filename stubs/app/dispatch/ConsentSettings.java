// Stands in for Firebase Analytics' consent settings: allows(type) and parse of a consent string. With no measurement
// service here nothing is granted.
package app.dispatch;

public final class ConsentSettings {
    public static final ConsentSettings NONE = new ConsentSettings();

    public boolean allows(ConsentType type) {
        return false;
    }

    public static ConsentSettings parse(Object consent) {
        return NONE;
    }
}
