/*
 * Declares a no-argument function type that is also a Kotlin Function0.
 */
package functional.invoke;

import base.Function;

public interface NullaryFunction extends kotlin.jvm.functions.Function0<Object> {
  Object invoke();
}
