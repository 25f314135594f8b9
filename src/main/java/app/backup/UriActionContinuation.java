package app.backup;

import android.net.Uri;

import kotlin.ResultKt;

public final class UriActionContinuation extends xe.f_2 implements cf.c_2 {
   public final String $name;
   public final Uri $uri;
   public final cf.c_2 $action;

   @Override
   public final Object f(Object result) {
      // A failed earlier result is rethrown here, so the action is not called.
      ResultKt.throwOnFailure(result);
      // The action's own return value is dropped; only the unit value comes back.
      this.$action.I(this.$name, this.$uri);
      return re.l_2.a;
   }

   @Override
   public final kotlin.coroutines.Continuation a(Object value, kotlin.coroutines.Continuation completion) {
      return new UriActionContinuation(this.$action, this.$name, this.$uri, completion);
   }

   @Override
   public Object I(Object scope, Object completion) {
      return ((UriActionContinuation)this.a(scope, (kotlin.coroutines.Continuation)completion)).f(re.l_2.a);
   }

   public UriActionContinuation(cf.c_2 action, String name, Uri uri, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.$action = action;
      this.$name = name;
      this.$uri = uri;
   }
}
