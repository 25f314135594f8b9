// Stands in for kotlin-reflect's load.java.structure.JavaClass under an invented name, for dead SwitchLambda/DispatchLambda bodies; only the members called
package javamodel;

public interface JavaClassElement {

}
