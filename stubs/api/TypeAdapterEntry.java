// Stands in for Gson's InstanceCreator under the R8 name the merged copies use.
package api;

public interface TypeAdapterEntry {
}
