package image.size;

import app.coroutines.Continuation;

/**
 * Resolves a size, possibly suspending.
 */
public interface SizeResolver {
  /**
   * The Object return lets an implementation either return the size at once or return the
   * continuation's pending result.
   */
  Object resolveSize(Continuation continuation);
}
