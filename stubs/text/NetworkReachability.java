// Stands in for emoji2's EmojiTextViewHelper.HelperInternal19 (in emoji2-views-helper, not on the class path here)
// under an invented name: the helper for a TextView when EmojiCompat is expected to be ready.
package text;

import android.widget.TextView;

public class NetworkReachability {
    public final TextView textView;

    public NetworkReachability(TextView textView) {
        this.textView = textView;
    }
}
