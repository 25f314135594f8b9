/*
 * Common abstract base of every download state object; subclasses pass null for the unused marker
 * argument.
 */
package app.download;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DownloadState {
    public DownloadState(DefaultConstructorMarker marker) {
    }
}
