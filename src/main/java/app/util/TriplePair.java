/*
 * Plain mutable holder of three untyped values, with no behaviour.
 */
package app.util;

public final class TriplePair {
   public Object first;
   public Object second;
   public Object third;
}
