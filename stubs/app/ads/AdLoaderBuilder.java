// Stands in for a Google Mobile Ads ad-loader builder.
package app.ads;

public class AdLoaderBuilder {
}
