/*
 * One object that implements several interfaces, with kind choosing the behaviour where methods
 * differ. It creates a single-thread scheduled executor as a resource and later shuts it down,
 * passes byte slices to a buffer, and maps indexes through one of two lookups. It also holds
 * helpers for a type model: choosing modality from flags, loading a built-in package fragment
 * after a version check, building function-class descriptors, and deciding how the parameter of a
 * single-argument remove is mapped to a JVM type. createIntent builds activity intents, and
 * throwIllegalArgument reports null arguments.
 */
package app.backup;

import a4.r_2;

import android.content.Context;
import android.content.Intent;

import com.sylevio.ufo_browser.ui.backup_restore.BackupActivity;
import com.sylevio.ufo_browser.ui.setting.LanguageActivity;

import app.util.e9_2;
import app.util.o1_2;

import gh.j1_2;
import gh.x_2;

import ie.l4_2;
import ie.p0_2;
import ie.p5_2;
import ie.v1_2;

import ig.u_2;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import proto.Envelope;
import proto.u0_2;
import proto.v_2;

import qg.s_2;
import qg.t_2;

import rf.b0_2;
import rf.c0_2;
import rf.e1_2;
import rf.w_2;
import rf.y0_2;

import se.q_2;

import app.util.function.p_2;
import app.util.function.x0_2;

public class DescriptorHelper implements p0_2, p5_2, ag.i_2, t_2, ah.d_2 {
   /**
    * Read by c, d and createIntent; the two-argument constructor limits it to a fixed set of
    * values.
    */
   public int kind;

   @Override
   public Object a() {
      // One thread serves all scheduled work; the thread factory comes from v1_2.e with a numbered
      // name pattern.
      ScheduledExecutorService service = Executors.newScheduledThreadPool(1, v1_2.e("grpc-timer-%d", true));

      try {
         // The method is looked up by reflection, so the code still runs where the pool class
         // lacks it. When it is present, cancelled tasks leave the queue at once instead of
         // waiting out their delay.
         service.getClass().getMethod("setRemoveOnCancelPolicy", boolean.class).invoke(service, Boolean.TRUE);
      } catch (NoSuchMethodException e) {
         // Without this method the pool is used as it is.
      } catch (RuntimeException e) {
         // Unchecked errors from the reflective call pass through unchanged; checked ones, such as
         // access or invocation failures, are wrapped.
         throw e;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

      // The wrapper hides the pool's setters from callers, so the policy set above cannot be
      // changed later.
      return Executors.unconfigurableScheduledExecutorService(service);
   }

   @Override
   public int b(l4_2 buffer, int length, Object value, int offset) {
      // Passes the array, offset and length to the buffer and returns offset plus length. For
      // example, offset 4 and length 3 give 7, the index just after the slice.
      buffer.A0((byte[])value, offset, length);
      return offset + length;
   }

   @Override
   public x_2 c() {
      // Every kind throws, so callers must not reach this method.
      switch(this.kind) {
      case 0:
         throw new IllegalStateException("This method should not be called");
      case 1:
         throw new IllegalStateException("This method should not be called");
      default:
         throw new IllegalStateException("This method should not be called");
      }
   }

   @Override
   public s_2 d(int index) {
      // Kind 19 reads from v_2 and every other kind from u0_2. The marker constructor turns 19
      // into 0, so only the one-argument constructor can select v_2.
      switch(this.kind) {
      case 19:
         return v_2.b(index);
      default:
         return u0_2.b(index);
      }
   }

   @Override
   public void e(Object resource) {
      ((ScheduledExecutorService)resource).shutdown();
   }

   public DescriptorHelper(int kind) {
      this.kind = kind;
   }

   // Only the listed kinds are kept; any other value falls back to 0.
   public DescriptorHelper(df.e_2 marker, int kind) {
      this.kind = kind;
      // For example, 21 stays 21, while 7 or 19 becomes 0.
      switch(kind) {
      case 1:
         this.kind = 1;
         return;
      case 2:
         this.kind = 2;
         return;
      case 3:
         this.kind = 3;
         return;
      case 4:
         this.kind = 4;
         return;
      case 5:
         this.kind = 5;
         return;
      case 8:
         this.kind = 8;
         return;
      case 9:
         this.kind = 9;
         return;
      case 10:
         this.kind = 10;
         return;
      case 11:
         this.kind = 11;
         return;
      case 12:
         this.kind = 12;
         return;
      case 13:
         this.kind = 13;
         return;
      case 14:
         this.kind = 14;
         return;
      case 15:
         this.kind = 15;
         return;
      case 17:
         this.kind = 17;
         return;
      case 18:
         this.kind = 18;
         return;
      case 21:
         this.kind = 21;
         return;
      case 22:
         this.kind = 22;
         return;
      case 23:
         this.kind = 23;
         return;
      case 24:
         this.kind = 24;
         return;
      case 25:
         this.kind = 25;
         return;
      case 26:
         this.kind = 26;
         return;
      case 27:
         this.kind = 27;
         return;
      case 28:
         this.kind = 28;
         return;
      case 29:
         this.kind = 29;
         return;
      default:
         this.kind = 0;
         return;
      }
   }

   public void checkRecursionDepth(int depth, uf.g_2 typeAlias) {
      // Depths up to 100 pass; 101 and above fail with the alias name, which stops endless
      // expansion of aliases that refer to each other.
      if(depth > 100) {
         throw new AssertionError(r_2.s("Too deep recursion while expanding type alias ").append(typeAlias.h()).toString());
      }
   }

   public b0_2 modality(boolean isSealed, boolean isAbstract, boolean isOpen) {
      b0_2 result;
      // The flags are checked in priority order: sealed beats abstract, and abstract beats open.
      // So (true, true, false) gives SEALED, and all false gives FINAL.
      if(isSealed) {
         result = b0_2.SEALED;
      } else if(isAbstract) {
         result = b0_2.ABSTRACT;
      } else if(isOpen) {
         result = b0_2.OPEN;
      } else {
         result = b0_2.FINAL;
      }

      return result;
   }

   public dh.c_2 loadBuiltins(pg.c_2 fqName, fh.t_2 storageManager, c0_2 module, InputStream inputStream, boolean isFallback) {
      lg.a_2 version;
      lg.a_2 expectedVersion;
      Envelope packageFragment;
      try {
         // The version header is read first from the same stream, so the message parse below
         // starts right after it.
         version = lg.a_2.f.o(inputStream);
         expectedVersion = lg.a_2.g;
         // The parse runs only when version.b(expectedVersion) holds. Otherwise packageFragment
         // stays null, and the error below reports both versions.
         if(version.b(expectedVersion)) {
            qg.k_2 registry = new qg.k_2();
            // The registry is filled by lg.b_2.a before the parse, so the parser can use it.
            lg.b_2.a(registry);
            qg.c_2 parser = (qg.c_2)Envelope.parser;
            qg.b_2 message = parser.c(inputStream, registry);
            parser.a(message);
            packageFragment = (Envelope)message;
         } else {
            packageFragment = null;
         }
      } catch (Throwable e) {
         // On any failure, the stream and the throwable are passed to e9_2.i, and the original
         // throwable then propagates unchanged.
         try {
            throw e;
         } finally {
            e9_2.i(inputStream, e);
         }
      }

      // On success the same call runs with no error, so e9_2.i receives the stream once on either
      // path.
      e9_2.i(inputStream, null);
      if(packageFragment == null) {
         throw new UnsupportedOperationException("Kotlin built-in definition format version is not supported: expected "
               + expectedVersion + ", actual " + version + ". Please update Kotlin");
      }

      return new dh.c_2(fqName, storageManager, module, packageFragment, version, isFallback, null);
   }

   public pf.g_2 createFunctionClass(pf.c_2 functionClass, boolean isSuspend) {
      List typeParameters = functionClass.o0;
      // For example, type parameters (in P1, in P2, out R) give value parameters p1 and p2 at
      // indexes 0 and 1, and the type of R, the last type parameter, is passed to J0 after them.
      pf.g_2 descriptor = new pf.g_2(functionClass, null, rf.c_2.DECLARATION, isSuspend);
      uf.d_2 thisReceiver = functionClass.F0();
      se.s_2 emptyList = se.s_2.e0;
      ArrayList leadingInParameters = new ArrayList<>();
      Iterator iterator = typeParameters.iterator();

      // Only the leading type parameters with IN variance become value parameters.
      while(iterator.hasNext()) {
         Object next = iterator.next();
         if(((y0_2)next).c0() != j1_2.IN_VARIANCE) {
            // Stops at the first parameter that is not IN, so an IN parameter that follows an OUT
            // one is not included.
            break;
         }

         leadingInParameters.add(next);
      }

      Iterable indexed = q_2.Y0(leadingInParameters);
      ArrayList valueParameters = new ArrayList<>(dc.c_2.h0(indexed, 10));
      for(se.v_2 indexedValue : (Iterable<se.v_2>)(se.k_2)indexed) {
         // Each value parameter keeps the position of its type parameter, counting from 0.
         valueParameters.add(pf.g_2.I0.createTypeParameter(descriptor, indexedValue.a, (y0_2)indexedValue.b));
      }

      descriptor.J0(null, thisReceiver, emptyList, emptyList, valueParameters, ((y0_2)q_2.C0(typeParameters)).o(), b0_2.ABSTRACT, rf.s_2.e);
      descriptor.B0 = true;
      return descriptor;
   }

   public e1_2 createTypeParameter(pf.g_2 owner, int index, y0_2 typeParameter) {
      String typeName = typeParameter.h().b();
      String parameterName;
      if(kotlin.jvm.internal.Intrinsics.areEqual(typeName, "T")) {
         parameterName = "instance";
      } else if(kotlin.jvm.internal.Intrinsics.areEqual(typeName, "E")) {
         parameterName = "receiver";
      } else {
         parameterName = typeName.toLowerCase(Locale.ROOT);
      }

      sf.h_2 annotations = bd.r_2.z0;
      pg.f_2 name = pg.f_2.e(parameterName);
      gh.c0_2 type = typeParameter.o();
      rf.u0_2 source = rf.u0_2.a;
      return new x0_2(owner, null, index, annotations, name, type, false, false, false, null, source);
   }

   /**
    * Only a bg.f_2 sub with a w_2 super is checked, and any other pairing returns false.
    * Parameters are paired by q_2.Z0 from the two original lists. One pair where one side maps to
    * a primitive JVM type and the other does not is enough to return true.
    */
   public boolean overridesWithNullability(rf.b_2 superDescriptor, rf.b_2 subDescriptor) {
      if(subDescriptor instanceof bg.f_2 && superDescriptor instanceof w_2) {
         bg.f_2 subFunction = (bg.f_2)subDescriptor;
         subFunction.B0().size();
         w_2 superFunction = (w_2)superDescriptor;
         superFunction.B0().size();
         List subOriginalList = subFunction.a().B0();
         List superOriginalList = superFunction.a_3().B0();

         for(re.e_2 parameterPair : (ArrayList<re.e_2>)q_2.Z0(subOriginalList, superOriginalList)) {
            e1_2 subParameter = (e1_2)parameterPair.e0;
            e1_2 superParameter = (e1_2)parameterPair.f0;
            // Both sides go through mapValueParameterType, so the special remove handling there
            // can make one side non-primitive while the other stays primitive.
            boolean subIsPrimitive = this.mapValueParameterType((w_2)subDescriptor, subParameter) instanceof u_2;
            if(subIsPrimitive != this.mapValueParameterType(superFunction, superParameter) instanceof u_2) {
               return true;
            }
         }
      }

      return false;
   }

   public Intent createIntent(Context context, cf.b_2 append) {
      // Kind 0 targets BackupActivity and any other kind targets LanguageActivity. append receives
      // the intent to add extras before it is returned.
      switch(this.kind) {
      case 0: {
         Intent intent = new Intent(context, BackupActivity.class);
         append.N(intent);
         return intent;
      }
      default: {
         Intent intent = new Intent(context, LanguageActivity.class);
         append.N(intent);
         return intent;
      }
      }
   }

   public boolean isSingleRemoveCandidate(w_2 f) {
      // Qualifies only a function with exactly one value parameter, declared in a class, whose
      // parameter type is itself a class; any other shape returns false early.
      if(f.B0().size() != 1) {
         return false;
      }

      rf.m_2 container = f.b();
      rf.g_2 containingClass = container instanceof rf.g_2 ? (rf.g_2)container : null;
      if(containingClass == null) {
         return false;
      }

      List valueParameters = f.B0();
      rf.j_2 classifier = ((uf.y0_2)(e1_2)q_2.L0(valueParameters)).c().I0().s();
      rf.g_2 parameterClass = classifier instanceof rf.g_2 ? (rf.g_2)classifier : null;
      if(parameterClass == null) {
         return false;
      }

      // Both of.l_2.K on the container and equal wg.c_2.g values for the container and the
      // parameter class are needed.
      return of.l_2.K(containingClass) && kotlin.jvm.internal.Intrinsics.areEqual(wg.c_2.g(containingClass), wg.c_2.g(parameterClass));
   }

   public ig.v_2 mapValueParameterType(w_2 functionDescriptor, e1_2 param) {
      boolean isRemove = kotlin.jvm.internal.Intrinsics.areEqual(((p_2)functionDescriptor).h().b(), "remove");
      boolean overridesObjectRemove = false;
      // A single-parameter remove whose parameter maps to primitive int counts as overriding the
      // Object version only when zf.h_2.a finds an overridden function in the of.p_2.K container
      // whose parameter maps to java/lang/Object.
      if(isRemove && functionDescriptor.B0().size() == 1
            && !(wg.c_2.m(functionDescriptor).b() instanceof bg.c_2) && !of.l_2.B(functionDescriptor)) {
         List originalParameters = functionDescriptor.a_3().B0();
         x_2 parameterType = ((uf.y0_2)(e1_2)q_2.L0(originalParameters)).c();
         ig.v_2 jvmType = ScopeMapping.map(parameterType);
         u_2 primitive = jvmType instanceof u_2 ? (u_2)jvmType : null;
         if((primitive != null ? primitive.j : null) == xg.c_2.INT) {
            w_2 overridden = zf.h_2.a(functionDescriptor);
            if(overridden != null) {
               List overriddenOriginal = overridden.a_3().B0();
               x_2 overriddenType = ((uf.y0_2)(e1_2)q_2.L0(overriddenOriginal)).c();
               ig.v_2 overriddenJvmType = ScopeMapping.map(overriddenType);
               rf.m_2 overriddenContainer = overridden.b();
               if(kotlin.jvm.internal.Intrinsics.areEqual(wg.c_2.h(overriddenContainer), of.p_2.K.j()) && overriddenJvmType instanceof ig.t_2
                     && kotlin.jvm.internal.Intrinsics.areEqual(((ig.t_2)overriddenJvmType).j, "java/lang/Object")) {
                  overridesObjectRemove = true;
               }
            }
         }
      }

      ig.v_2 result;
      // In either special case the type is mapped after o1_2.v instead of directly; every other
      // parameter is mapped as it is.
      if(!overridesObjectRemove && !this.isSingleRemoveCandidate(functionDescriptor)) {
         x_2 type = ((uf.y0_2)param).c();
         result = ScopeMapping.map(type);
      } else {
         x_2 type = ((uf.y0_2)param).c();
         result = ScopeMapping.map(o1_2.v(type));
      }

      return result;
   }

   /**
    * Two lookups on i choose the parameter name and then the method. For example, i = 4 gives
    * descriptor of recordConstructor, and any i outside 1 to 8 gives fqName of
    * getClassResolvedFromSource.
    */
   public static void throwIllegalArgument(int i) {
      Object[] args = new Object[3];
      switch(i) {
      case 1:
         args[0] = "member";
         break;
      case 2:
      case 4:
      case 6:
      case 8:
         args[0] = "descriptor";
         break;
      case 3:
         args[0] = "element";
         break;
      case 5:
         args[0] = "field";
         break;
      case 7:
         args[0] = "javaClass";
         break;
      default:
         args[0] = "fqName";
      }

      args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/JavaResolverCache$1";
      switch(i) {
      case 1:
      case 2:
         args[2] = "recordMethod";
         break;
      case 3:
      case 4:
         args[2] = "recordConstructor";
         break;
      case 5:
      case 6:
         args[2] = "recordField";
         break;
      case 7:
      case 8:
         args[2] = "recordClass";
         break;
      default:
         args[2] = "getClassResolvedFromSource";
      }

      String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
      throw new IllegalArgumentException(message);
   }

   public void requireNonNullArg(gg.k_2 element, rf.l_2 descriptor) {
      // Only element is checked; a null element reports code 3, which is element of
      // recordConstructor.
      if(element == null) {
         throwIllegalArgument(3);
      }

   }

   private static final class ScopeMapping {
      /**
       * Every type-to-JVM mapping in this class goes through here, so changing df.j_2.v changes
       * all of them.
       */
      static ig.v_2 map(x_2 type) {
         return df.j_2.v(type);
      }
   }
}
