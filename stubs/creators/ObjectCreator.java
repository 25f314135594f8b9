// Stands in for Gson's internal ObjectConstructor under the R8 name the merged copies use.
package creators;

public interface ObjectCreator {
}
