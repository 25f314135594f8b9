package app.home;

/**
 * UpdateTask is a Runnable that passes a URL to InitializeAdapter.submitUrl
 * together with a UrlSelectedCallback for the given ShortcutViewHolder.
 */
public final class UpdateTask implements Runnable {
    public final InitializeAdapter owner;
    public final String url;
    public final ShortcutViewHolder callbackOwner;

    public UpdateTask(InitializeAdapter owner, String url, ShortcutViewHolder callbackOwner) {
        this.owner = owner;
        this.url = url;
        this.callbackOwner = callbackOwner;
    }

    /**
     * DebounceTask posts this through runOnUiThread, so submitUrl and its callback may update
     * views.
     */
    @Override
    public final void run() {
        InitializeAdapter.submitUrl(owner, url, new UrlSelectedCallback(callbackOwner));
    }
}
