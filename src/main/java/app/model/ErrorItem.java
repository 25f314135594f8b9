package app.model;

/** A permanently denied permission (Denied.Permanently): the system no longer shows its dialog. */
public final class ErrorItem extends AppItem {
    public ErrorItem(String permission) {
        super(permission);
    }

    @Override
    public boolean isGranted() {
        return false;
    }
}
