package callbacks;

/**
 * What a page row reports its clicks to: ResultCallback (an adapter and a kind) implements it; the
 * click listeners cast it back to ResultCallback.
 */
public interface ResultHandler {
}
