// Stands in for kotlin.Function (Kotlin stdlib marker interface of function types), handing on to it.
package base;

public interface Function<R> extends kotlin.Function<R> {
}
