package app.home;

/**
 * UpdateTask is a Runnable that passes a URL to HomeAdapter2.submitUrl
 * together with a UrlSelectedCallback for the given ShortcutViewHolder.
 */
public final class UpdateTask implements Runnable {
    public final HomeAdapter2 owner;
    public final String url;
    public final ShortcutViewHolder callbackOwner;

    public UpdateTask(HomeAdapter2 owner, String url, ShortcutViewHolder callbackOwner) {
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
        HomeAdapter2.submitUrl(owner, url, new UrlSelectedCallback(callbackOwner));
    }
}
