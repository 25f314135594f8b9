/*
 * Steps a zero-padded number inside a URL down (mode 0) or up (any other mode) on each click, then
 * sends the rebuilt URL to the address bar. The counter and the pad width live in shared
 * Ref.IntRef holders, so two listeners built with the same holders, one per direction, see each
 * other's changes.
 */
package actions;

import android.view.View;

import com.sylevio.ufo_browser.MainActivity;

import app.address.AddressBarUtils;
import text.StringUtils;

public final class CounterClickListener implements View.OnClickListener {

    public final int mode;
    public final kotlin.jvm.internal.Ref.IntRef number;
    public final String host;
    public final String origin;
    public final String prefix;
    public final kotlin.jvm.internal.Ref.IntRef length;
    public final MainActivity activity;
    public final String errorUrl;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // The counter never goes below zero: at 0 a click does nothing.
                int previous = this.number.element - 1;
                if (previous >= 0) {
                    this.number.element = previous;
                    // Inside host, origin is replaced by prefix plus the number left-padded with
                    // '0' to length digits (number 7, length 3 gives "007"); that old host is then
                    // replaced in errorUrl by the new one. Both replacements are case-sensitive.
                    AddressBarUtils.addressInputProcess(this.activity,
                            kotlin.text.StringsKt.replace(this.errorUrl, this.host,
                                    kotlin.text.StringsKt.replace(this.host, this.origin, this.prefix + kotlin.text.StringsKt.padStart(String.valueOf(this.number.element), this.length.element, '0'), false), false),
                            new ActionHandler(this.activity, 12));
                }
                return;
            }
            default: {
                // Increment has no upper bound; once the number has more digits than length,
                // padStart leaves it unpadded.
                this.number.element++;
                AddressBarUtils.addressInputProcess(this.activity,
                        kotlin.text.StringsKt.replace(this.errorUrl, this.host,
                                kotlin.text.StringsKt.replace(this.host, this.origin, this.prefix + kotlin.text.StringsKt.padStart(String.valueOf(this.number.element), this.length.element, '0'), false), false),
                        new ActionHandler(this.activity, 13));
                return;

            }
        }
    }

    public CounterClickListener(kotlin.jvm.internal.Ref.IntRef intRef, String string, String string2, String string3, kotlin.jvm.internal.Ref.IntRef intRef2, MainActivity mainActivity, String string4, int mode) {
        this.mode = mode;
        this.number = intRef;
        this.host = string;
        this.origin = string2;
        this.prefix = string3;
        this.length = intRef2;
        this.activity = mainActivity;
        this.errorUrl = string4;
    }
}
