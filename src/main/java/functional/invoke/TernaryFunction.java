package functional.invoke;

import base.Function;

/**
 * Function of three untyped arguments with an untyped result.
 */
public interface TernaryFunction extends Function {
  Object invoke(Object arg1, Object arg2, Object arg3);
}
