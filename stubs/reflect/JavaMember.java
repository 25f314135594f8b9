// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (load.java.structure.JavaMember)
package reflect;

public interface JavaMember {

}
