/*
 * ModelRoot holds a version, name, payload bytes and a list of items. parseFrom gets a fresh
 * instance from j and has the schema fill it from the byte array. It then checks the result and
 * returns it. Every failure leaves as an unchecked throw.
 */
package app.messages;

import app.core.ParseDetail;
import app.data.ParserContext;

import g6.f1_2;
import g6.i2_2;
import g6.n1_2;
import g6.o2_2;
import g6.p0_2;
import g6.p2_2;
import g6.q1_2;
import g6.q2_2;
import g6.t2_2;
import g6.u0_2;

import java.io.IOException;
import java.util.List;

public final class ModelRoot extends f1_2 implements i2_2 {
   private int bits;
   private int version;
   private String name;
   private byte memoizedIsInitialized;
   private n1_2 items;
   private p0_2 payload;
   private static final ModelRoot DEFAULT_INSTANCE;

   public ModelRoot() {
      memoizedIsInitialized = 2;
      items = p2_2.h0;
      name = "";
      payload = p0_2.f0;
   }

   public static ModelRoot parseFrom(byte[] data, u0_2 registry) {
      try {
         ModelRoot prototype = DEFAULT_INSTANCE;
         int length = data.length;
         // Method 4 hits case 3 of j, so each parse fills a new ModelRoot rather than the shared
         // default.
         f1_2 message = (f1_2) prototype.j(4, null, null);

         try {
            t2_2 schema = o2_2.c.a(message.getClass());
            // The whole array, offset 0 to data.length, is parsed with the given registry wrapped
            // in a ParserContext.
            schema.c(message, data, 0, length, new ParserContext(registry));
            schema.h(message);
            // A non-zero zzb after parsing is turned into a plain RuntimeException.
            if (message.zzb != 0) {
               throw new RuntimeException();
            }
         } catch (q1_2 e) {
            throw e;
         } catch (IOException e) {
            // An IOException whose cause is already a q1_2 is unwrapped. Any other IOException is
            // wrapped in a new q1_2.
            if (e.getCause() instanceof q1_2) {
               throw (q1_2) e.getCause();
            }

            throw new q1_2(e);
         } catch (IndexOutOfBoundsException e) {
            // Reads past the array end are reported as q1_2.e() instead of an index error.
            throw q1_2.e();
         }

         // A parsed message that is missing required fields is rejected.
         if (!message.U()) {
            throw new q1_2((new androidx.fragment.app.s_2((ParseDetail) null)).getMessage());
         } else {
            return (ModelRoot) message;
         }
      } catch (Throwable thrown) {
         // This outer catch also sees the exceptions thrown above and passes them on unchanged.
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final Object j(int method, Object arg0, Object arg1) {
      switch (method - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
         default:
            break;
         case 3:
            return new ModelRoot();
         case 4:
            return new MessageWrapper(4);
         case 5:
            return DEFAULT_INSTANCE;
         case 2:
            // The table lists Settings2 as the items element type and pairs ModeVerifier with one
            // enum-like field.
            Object[] objects = new Object[]{"", "", Settings2.class, "", ModeVerifier.INSTANCE, "", ""};
            ModelRoot instance = DEFAULT_INSTANCE;
            return new q2_2(instance, "", objects);
      }

      byte initialized;
      if (arg0 == null) {
         initialized = 0;
      } else {
         initialized = 1;
      }

      this.memoizedIsInitialized = initialized;
      return null;
   }

   public static ModelRoot getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final List getItemsList() {
      return this.items;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast is unchecked and erased at runtime, so the call always throws and never returns.
      throw (T) thrown;
   }

   static {
      ModelRoot instance = new ModelRoot();
      DEFAULT_INSTANCE = instance;
      f1_2.g(ModelRoot.class, instance);
   }
}
