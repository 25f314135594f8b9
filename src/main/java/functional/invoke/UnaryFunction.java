package functional.invoke;

import base.Function;

/**
 * Function of one untyped argument with an untyped result.
 */
public interface UnaryFunction extends Function {
  Object invoke(Object arg1);
}
