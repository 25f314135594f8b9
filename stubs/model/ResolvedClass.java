// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (descriptors.ClassDescriptor)
package model;

public class ResolvedClass {

}
