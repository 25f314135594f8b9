/*
 * Stores the value a suspended call resumes with: invokeSuspend records it in result, sets the
 * sign bit of stateFlags, and returns whatever UpdateChecker.check returns when handed this
 * object.
 */
package app.coroutines2;

import app.coroutine.AbstractContinuation;
import app.coroutines.Continuation;

public final class SuspendContinuation extends AbstractContinuation {
   public Object result;
   public Object savedReceiver;
   public Object savedState;
   public int stateFlags;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return updates.UpdateChecker.check(null, this);
   }

   public SuspendContinuation(Continuation continuation) {
      super(continuation);
   }
}
