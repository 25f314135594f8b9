// Stands in for kotlin-reflect's load.java.structure.JavaClass under an invented name; no member is called.
package javamodel;

public interface ClassValue {
}
