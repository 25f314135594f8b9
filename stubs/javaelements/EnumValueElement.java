// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (metadata enum entry proto)
package javaelements;

public interface EnumValueElement {

}
