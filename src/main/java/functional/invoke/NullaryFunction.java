package functional.invoke;

import base.Function;

/**
 * Function of no arguments with an untyped result.
 */
public interface NullaryFunction extends Function {
  Object invoke();
}
