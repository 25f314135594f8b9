// Stands in for kotlin.Function (Kotlin stdlib marker interface of function types), handing on to it.
package re;

public interface a_2<R> extends kotlin.Function<R> {
}
