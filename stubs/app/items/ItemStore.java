// Stand-in for an unidentified SDK internal (likely Google Mobile Ads) used by app.network.ConnectionState: an item store.
package app.items;

public interface ItemStore {
}
