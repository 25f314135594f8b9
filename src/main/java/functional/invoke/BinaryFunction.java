package functional.invoke;

import base.Function;

/**
 * Function of two untyped arguments with an untyped result.
 */
public interface BinaryFunction extends Function {
  Object invoke(Object arg1, Object arg2);
}
