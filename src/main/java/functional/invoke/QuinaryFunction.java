package functional.invoke;

import base.Function;

/**
 * Function of five untyped arguments with an untyped result.
 */
public interface QuinaryFunction extends Function {
  Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
}
