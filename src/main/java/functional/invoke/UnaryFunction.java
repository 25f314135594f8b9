/*
 * Declares a one-argument function type that is also a Kotlin Function1.
 */
package functional.invoke;

import base.Function;

public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
  Object invoke(Object arg1);
}
