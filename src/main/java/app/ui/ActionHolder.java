package app.ui;

/**
 * Keeps the CropFragment passed in at construction; the field is final, so it is never reassigned.
 */
public final class ActionHolder {
    public final CropFragment delegate;

    public ActionHolder(CropFragment edit) {
        this.delegate = edit;
    }
}
