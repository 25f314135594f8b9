package com.sylevio.ufo_browser.databinding;

import android.view.View;
import android.widget.TextView;

/** View binding of layout_download_status.xml: the line that tells how the last download went. */
public final class LayoutDownloadStatusBinding {
    public final TextView statusText;

    private LayoutDownloadStatusBinding(TextView statusText) {
        this.statusText = statusText;
    }

    public TextView getRoot() {
        return statusText;
    }

    public static LayoutDownloadStatusBinding bind(View view) {
        return new LayoutDownloadStatusBinding((TextView) view);
    }
}
