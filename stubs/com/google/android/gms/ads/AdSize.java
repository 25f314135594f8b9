// Stands in for Google Mobile Ads' AdSize: the size a banner is given.
package com.google.android.gms.ads;

public final class AdSize {
}
