/*
 * Lists the two kinds of cache file, each holding the filename suffix that toString returns.
 */
package lottie.network;

public enum CacheFileType {

    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    CacheFileType(String extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        return this.extension;
    }

}
