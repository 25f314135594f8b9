/*
 * Declares a two-argument function type that is also a Kotlin Function2.
 */
package functional.invoke;

import base.Function;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
  Object invoke(Object arg1, Object arg2);
}
