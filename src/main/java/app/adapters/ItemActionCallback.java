package app.adapters;

/**
 * Listener a HistoryAdapter hands row taps to; PageActionListener implements it and
 * ItemClickListener kind 1 reads its page and activity.
 */
public interface ItemActionCallback {
}
