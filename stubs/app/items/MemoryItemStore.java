// Stand-in for an unidentified SDK internal (likely Google Mobile Ads) used by app.network.ConnectionState: the in-memory item store.
package app.items;

public class MemoryItemStore implements ItemStore {
}
