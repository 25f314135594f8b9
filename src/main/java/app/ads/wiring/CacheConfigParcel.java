/*
 * Holds an ad cache configuration that can travel in an Android Parcel. The first constructor
 * takes the raw integers written by writeToParcel and derives the format and eviction policy from
 * them. The second builds the same state in process from a CacheFormat and a policy name. The
 * integer evictionIndex and evictionPolicy always differ by one in both paths.
 */
package app.ads.wiring;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractSafeParcelable;
import serialization.ParcelWriter;

public final class CacheConfigParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CacheConfigParcel> CREATOR = new ParcelCreator(18);

    public final int cacheLimit;
    public final CacheFormat format;

    public final String cacheName;
    public final Context context;
    public final int evictionIndex;
    public final int evictionPolicy;
    public final int flags;
    public final int ttlSeconds;
    public final int maxItems;
    public final int formatOrdinal;

    public CacheConfigParcel(int formatOrdinal, int cacheLimit, int ttlSeconds, int maxItems, String cacheName, int evictionIndex, int flags) {
        CacheFormat formats[] = CacheFormat.values();
        int other[] = {1};

        this.context = null;
        this.formatOrdinal = formatOrdinal;
        // Throws ArrayIndexOutOfBoundsException if formatOrdinal is outside CacheFormat.values().
        this.format = formats[formatOrdinal];
        this.cacheLimit = cacheLimit;
        this.ttlSeconds = ttlSeconds;
        this.maxItems = maxItems;
        this.cacheName = cacheName;
        this.evictionIndex = evictionIndex;
        // Maps index 0, 1 or 2 to policy 1, 2 or 3 (index 1 gives policy 2); any other index
        // throws.
        int[] ints = {1, 2, 3};
        this.evictionPolicy = ints[evictionIndex];
        this.flags = flags;
        // Lookup only validates that flags is in range.
        int c = other[flags];
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Every field write must sit between beginHeader and finishHeader. The order matches the
        // first constructor's parameters: formatOrdinal, cacheLimit, ttlSeconds, maxItems,
        // cacheName, evictionIndex, flags. Context, format and evictionPolicy are not written.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        int formatOrdinal = this.formatOrdinal;
        parcel.writeInt(262145);
        parcel.writeInt(formatOrdinal);
        int cacheLimit = this.cacheLimit;
        parcel.writeInt(262146);
        parcel.writeInt(cacheLimit);
        int ttlSeconds = this.ttlSeconds;
        parcel.writeInt(262147);
        parcel.writeInt(ttlSeconds);
        int maxItems = this.maxItems;
        parcel.writeInt(262148);
        parcel.writeInt(maxItems);
        ParcelWriter.writeString(parcel, 5, this.cacheName, false);
        int evictionIndex = this.evictionIndex;
        parcel.writeInt(262150);
        parcel.writeInt(evictionIndex);
        int flags = this.flags;
        parcel.writeInt(262151);
        parcel.writeInt(flags);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }

    public CacheConfigParcel(Context context, CacheFormat format, int cacheLimit, int ttlSeconds, int maxItems, String cacheName, String evictionPolicyName, String event) {
        CacheFormat.values();
        this.context = context;
        this.formatOrdinal = format.ordinal();
        this.format = format;
        this.cacheLimit = cacheLimit;
        this.ttlSeconds = ttlSeconds;
        this.maxItems = maxItems;
        this.cacheName = cacheName;
        // "oldest" gives 1 and "lfu" gives 3. "lru", null or any other name gives 2, since
        // !"lfu".equals(null) is true.
        this.evictionPolicy = "oldest".equals(evictionPolicyName) ? 1 : ("lru".equals(evictionPolicyName) || !"lfu".equals(evictionPolicyName)) ? 2 : 3;
        // Keeps the first constructor's mapping: a policy of 3 stores index 2.
        this.evictionIndex = this.evictionPolicy - 1;
        "onAdClosed".equals(event);
        this.flags = 0;
    }
}
