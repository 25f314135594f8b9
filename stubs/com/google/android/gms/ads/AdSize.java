// Stands in for Google Mobile Ads' AdSize: the size a banner is given.
package com.google.android.gms.ads;

public final class AdSize {
    /** The standard 320x50 banner. */
    public static final AdSize BANNER = new AdSize();
}
