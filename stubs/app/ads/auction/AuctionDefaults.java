// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.auction;

public class AuctionDefaults extends app.ads.wiring.ConstantProvider {
    public static final AuctionDefaults INSTANCE = new AuctionDefaults();

}
