package app.download;

import internal.ConstructorMarker;

/**
 * Base of all download states. The marker argument is ignored.
 */
public abstract class DownloadState {
    public DownloadState(ConstructorMarker marker) {
    }
}
