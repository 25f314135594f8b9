package app.model;

/** A denied permission whose rationale should be shown before asking again (Denied.ShouldShowRationale). */
public final class ProgressItem extends AppItem {
    public ProgressItem(String permission) {
        super(permission);
    }

    @Override
    public boolean isGranted() {
        return false;
    }
}
