// Stands in for kotlin.random.Random (Kotlin stdlib) under an invented name; it is the real abstract class.
package defaults;

public abstract class ColorDefaults extends kotlin.random.Random {
}
