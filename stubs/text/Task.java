// Stands in for emoji2's EmojiTextViewHelper.SkippingHelper19 (in emoji2-views-helper, not on the class path here)
// under an invented name: the helper for a TextView when EmojiCompat is not expected to be ready.
package text;

import android.widget.TextView;

public class Task {
    public final TextView textView;

    public Task(TextView textView) {
        this.textView = textView;
    }
}
