// Stands in for a library item that ComponentAdapter kind 16 gets from its delegate (getItem).
package items;

public interface ListItem {
}
