/*
 * Declares a single method that reports an int count.
 */
package app.util;

public interface Countable {
    int count();
}
