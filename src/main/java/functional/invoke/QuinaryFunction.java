/*
 * Declares a five-argument function type over Object values that is also a Kotlin Function5.
 */
package functional.invoke;

import base.Function;

public interface QuinaryFunction extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
  Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
}
