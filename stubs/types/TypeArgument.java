// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (types.model.TypeArgumentMarker)
package types;

public interface TypeArgument {

}
