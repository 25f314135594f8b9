/*
 * Declares a three-argument function type that is also a Kotlin Function3.
 */
package functional.invoke;

import base.Function;

public interface TernaryFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
  Object invoke(Object arg1, Object arg2, Object arg3);
}
