package app.ui.actions;

/**
 * An entry of LanguageListAdapter: its title and subtitle texts and its Lottie animation (a raw
 * resource).
 */
public final class DialogCancelListener {
    public final String title;
    public final String subtitle;
    public final int animation;

    public DialogCancelListener(String title, String subtitle, int animation) {
        this.title = title;
        this.subtitle = subtitle;
        this.animation = animation;
    }
}
