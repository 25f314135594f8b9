package app.ads.wiring;

/**
 * Declares prepare and load, neither of which takes arguments or returns a value.
 */
public interface SchemaSource {
    void prepare();

    void load();
}
