/*
 * Collects unrelated helpers behind one class that keeps no per-instance state. They are view
 * transition utilities (an alpha scaled by a value saved in a view tag, frame and visibility
 * changes through reflection, and matrix transforms walked up the parent chain), a ViewModel
 * factory, WebView boundary methods that throw, a binder-to-interface conversion, null checks that
 * report errors in a fixed message format, and a table of class-to-value registrations. The only
 * shared mutable state is the static reflection cache, filled on first use and not retried after a
 * failed lookup. The alpha helpers work together: saveNonTransitionAlpha records a base alpha,
 * setTransitionAlpha and getTransitionAlpha scale by it, and clearNonTransitionAlpha removes it
 * from a visible view.
 */
package app.browser;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.R;

import app.util.a2_2;
import app.util.a3_2;
import app.util.a4_2;
import app.util.a5_2;
import app.util.a6_2;
import app.util.a7_2;
import app.util.a8_2;
import app.util.a9_2;
import app.util.b2_2;
import app.util.b3_2;
import app.util.b4_2;
import app.util.b5_2;
import app.util.b6_2;
import app.util.b7_2;
import app.util.b9_2;
import app.util.c1_2;
import app.util.c2_2;
import app.util.c3_2;
import app.util.c4_2;
import app.util.c5_2;
import app.util.c6_2;
import app.util.c7_2;
import app.util.c9_2;
import app.util.d1_2;
import app.util.d2_2;
import app.util.d3_2;
import app.util.d4_2;
import app.util.d5_2;
import app.util.d6_2;
import app.util.d7_2;
import app.util.d8_2;
import app.util.e1_2;
import app.util.e2_2;
import app.util.e3_2;
import app.util.e4_2;
import app.util.e5_2;
import app.util.e6_2;
import app.util.e7_2;
import app.util.e9_2;
import app.util.f1_2;
import app.util.f2_2;
import app.util.f3_2;
import app.util.f4_2;
import app.util.f5_2;
import app.util.f6_2;
import app.util.f7_2;
import app.util.f8_2;
import app.util.f9_2;
import app.util.g1_2;
import app.util.g2_2;
import app.util.g3_2;
import app.util.g4_2;
import app.util.g5_2;
import app.util.g6_2;
import app.util.g8_2;
import app.util.g9_2;
import app.util.h1_2;
import app.util.h2_2;
import app.util.h3_2;
import app.util.h4_2;
import app.util.h5_2;
import app.util.h6_2;
import app.util.h7_2;
import app.util.h8_2;
import app.util.h9_2;
import app.util.i2_2;
import app.util.i3_2;
import app.util.i4_2;
import app.util.i5_2;
import app.util.i6_2;
import app.util.i7;
import app.util.i8_2;
import app.util.i9_2;
import app.util.j1_2;
import app.util.j3_2;
import app.util.j4_2;
import app.util.j5_2;
import app.util.j6_2;
import app.util.j8_2;
import app.util.j9_2;
import app.util.k1_2;
import app.util.k2_2;
import app.util.k4_2;
import app.util.k5_2;
import app.util.k6_2;
import app.util.k7_2;
import app.util.k8_2;
import app.util.k9_2;
import app.util.l1_2;
import app.util.l2_2;
import app.util.l3_2;
import app.util.l5_2;
import app.util.l6_2;
import app.util.l7_2;
import app.util.l8_2;
import app.util.l9_2;
import app.util.m1_2;
import app.util.m2_2;
import app.util.m3_2;
import app.util.m4_2;
import app.util.m7_2;
import app.util.m8_2;
import app.util.m9_2;
import app.util.n1_2;
import app.util.n2_2;
import app.util.n3_2;
import app.util.n4_2;
import app.util.n5_2;
import app.util.n6_2;
import app.util.n7_2;
import app.util.n8_2;
import app.util.n9_2;
import app.util.o1_2;
import app.util.o2_2;
import app.util.o3_2;
import app.util.o4_2;
import app.util.o5_2;
import app.util.o6_2;
import app.util.o7_2;
import app.util.o8_2;
import app.util.o9_2;
import app.util.p1_2;
import app.util.p2_2;
import app.util.p3_2;
import app.util.p4_2;
import app.util.p5_2;
import app.util.p6_2;
import app.util.p7_2;
import app.util.p8_2;
import app.util.p9_2;
import app.util.q1_2;
import app.util.q2_2;
import app.util.q3_2;
import app.util.q4_2;
import app.util.q5_2;
import app.util.q6_2;
import app.util.q8_2;
import app.util.q9_2;
import app.util.r1_2;
import app.util.r2_2;
import app.util.r3_2;
import app.util.r4_2;
import app.util.r5_2;
import app.util.r6_2;
import app.util.r8_2;
import app.util.r9_2;
import app.util.s1_2;
import app.util.s2_2;
import app.util.s3_2;
import app.util.s4_2;
import app.util.s5_2;
import app.util.s6_2;
import app.util.s8_2;
import app.util.s9_2;
import app.util.t1_2;
import app.util.t2_2;
import app.util.t3_2;
import app.util.t4_2;
import app.util.t5_2;
import app.util.t6_2;
import app.util.t7_2;
import app.util.t8_2;
import app.util.t9_2;
import app.util.u1_2;
import app.util.u2_2;
import app.util.u3_2;
import app.util.u4_2;
import app.util.u5_2;
import app.util.u6_2;
import app.util.u7_2;
import app.util.u8_2;
import app.util.u9_2;
import app.util.v1_2;
import app.util.v2_2;
import app.util.v3_2;
import app.util.v4_2;
import app.util.v5_2;
import app.util.v6_2;
import app.util.v7_2;
import app.util.v8_2;
import app.util.v9_2;
import app.util.w1_2;
import app.util.w3_2;
import app.util.w4_2;
import app.util.w5_2;
import app.util.w6_2;
import app.util.w7_2;
import app.util.w8_2;
import app.util.w9_2;
import app.util.x1_2;
import app.util.x2_2;
import app.util.x3_2;
import app.util.x4_2;
import app.util.x5_2;
import app.util.x6_2;
import app.util.x7_2;
import app.util.x8_2;
import app.util.y1_2;
import app.util.y2_2;
import app.util.y3_2;
import app.util.y4_2;
import app.util.y5_2;
import app.util.y6_2;
import app.util.y7_2;
import app.util.y8_2;
import app.util.y9_2;
import app.util.z1_2;
import app.util.z2_2;
import app.util.z3_2;
import app.util.z4_2;
import app.util.z5_2;
import app.util.z6_2;
import app.util.z7_2;
import app.util.z8_2;
import app.util.z9_2;

import ig.g0_2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.dispatch.w2_2;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import rf.x0_2;
import rf.y0_2;

import xf.f0_2;

/**
 * Declares no instance fields, so the overloaded constructors below differ only in the arguments
 * they accept and throw away.
 */
public class ViewHelper implements ag.h_2, ViewModelProvider.Factory, cg.g_2, ch.r_2, a8.e_2, e3.x_2, h4.d_2, l9.a_2, v8.e_2, i2.g_2, g0_2, l6.d_2, w2_2, x0_2 {
    /**
     * Each of these singletons is a separate object of this class, and two of them are published
     * only through one interface type; since no instance holds its own state, any of them gives
     * the same results.
     */
    public static final ViewHelper bootstrapInstance = new ViewHelper();
    public static final ViewHelper factoryInstance = new ViewHelper();
    public static final ViewHelper loaderInstance = new ViewHelper();
    public static final a8.e_2 alphaFactory = new ViewHelper();
    public static final ViewHelper parserInstance = new ViewHelper();
    public static final ViewHelper converterInstance = new ViewHelper();
    public static final l9.a_2 loggerInstance = new ViewHelper();
    public static final ViewHelper encoderInstance = new ViewHelper();
    /**
     * Returned by o, so each call hands back this one zero-length array instead of allocating.
     */
    public static final String[] emptyStringArray = new String[0];
    public static final ViewHelper typeResolverInstance = new ViewHelper();
    public static final ViewHelper visitorInstance = new ViewHelper();
    public static final ViewHelper mapperInstance = new ViewHelper();
    public static final ViewHelper builderInstance = new ViewHelper();
    public static final ViewHelper registryInstance = new ViewHelper();
    /**
     * Reflection cache for setFrame and mViewFlags: each fetched flag becomes true after the first
     * lookup attempt, success or not, so a failed lookup leaves its Method or Field null for the
     * rest of the process.
     */
    public static boolean setFrameMethodFetched = false;
    public static Method setFrameMethod;
    public static boolean viewFlagsFetched = false;
    public static Field viewFlagsField;
    public static ViewHelper sharedInstance;
    public static ViewHelper firstInstance;
    public static ViewHelper secondInstance;
    public static final sf.h_2 nullLogger = new sf.g_2();

    public ViewHelper() {
    }

    /**
     * Both this and the next constructor ignore their arguments and produce the same empty object.
     */
    public ViewHelper(int value, float first, float second) {
    }

    public ViewHelper(int value) {
    }

    public ViewHelper(app.coroutines2.BrowserHelper owner) {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * Instantiates modelClass through its no-argument constructor; a class that cannot be
     * instantiated or whose constructor is inaccessible surfaces as a RuntimeException naming the
     * class, and a result that is not a ViewModel fails at the cast with ClassCastException.
     */
    @Override
    public ViewModel create(Class modelClass) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        try {
            Object obj = modelClass.newInstance();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "{\n                modelC\u2026wInstance()\n            }");
            return (ViewModel) obj;
        } catch (InstantiationException e) {
            throw new RuntimeException(kotlin.jvm.internal.Intrinsics.stringPlus("Cannot create an instance of ", modelClass), e);
        } catch (IllegalAccessException e2) {
            throw new RuntimeException(kotlin.jvm.internal.Intrinsics.stringPlus("Cannot create an instance of ", modelClass), e2);
        }
    }

    /**
     * Throws unconditionally, as does getWebkitToCompatConverter, so any code path that reaches
     * either on this object fails immediately.
     */
    @Override
    public StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    /**
     * A null binder yields null. When queryLocalInterface returns an a8.i_2, that object is
     * returned as is; otherwise, including when it returns null, the binder is wrapped in a new
     * a8.g_2.
     */
    @Override
    public Object j(IBinder iBinder) {
        int ignored = a8.h_2.f0;
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.splitinstall.protocol.ISplitInstallService");
        return queryLocalInterface instanceof a8.i_2 ? (a8.i_2) queryLocalInterface : new a8.g_2(iBinder);
    }

    /**
     * Clamps the requested size into 4096..1048576 before building je.u_2: for example 100 becomes
     * 4096, 65536 stays 65536, and 2000000 becomes 1048576; negative input also lands on 4096.
     */
    public je.u_2 l(int i) {
        int min = Math.min(1048576, Math.max(4096, i));
        return new je.u_2(new ii.g_2(), min);
    }

    /**
     * Resolves kb.g_2 from the container and hands it to a new lb.a_2 on every call, so results
     * are not shared between calls.
     */
    @Override
    public Object m(v8.b_2 container) {
        return new lb.a_2((kb.g_2) container.a(kb.g_2.class));
    }

    /**
     * Visibility 0 is View.VISIBLE, so the saved alpha is dropped only for visible views; an
     * invisible or gone view keeps its tag, and later transition alpha reads still divide by it.
     */
    public void clearNonTransitionAlpha(View view) {
        if (view.getVisibility() == 0) {
            view.setTag(R.id.save_non_transition_alpha, null);
        }
    }

    @Override
    public String[] o() {
        return emptyStringArray;
    }

    // Reports a null argument passed to a @NotNull parameter
    public static void createIllegalArgumentException(int index) {
        // Always throws. Index 1 names the parameter unresolvedSuperClasses and any other index
        // names descriptor; index 2 selects reportCannotInferVisibility and any other
        // reportIncompleteHierarchy. So k, passing 0, reports descriptor of
        // reportIncompleteHierarchy, and f, passing 2, reports descriptor of
        // reportCannotInferVisibility.
        String str = (index == 1) ? "unresolvedSuperClasses" : "descriptor";
        Object[] objArr = new Object[3];
        objArr[0] = str;
        objArr[1] = "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1";
        objArr[2] = (index == 2) ? "reportCannotInferVisibility" : "reportIncompleteHierarchy";
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr));
    }

    @Override
    public void a(int value) {
    }

    @Override
    public e3.p_2 c(e3.l_2 request) {
        return null;
    }

    /**
     * Performs only a cast, so anything that is not a byte array fails with ClassCastException,
     * and null passes through as null.
     */
    @Override
    public Object b_3(Object obj) {
        return (byte[]) obj;
    }

    @Override
    public String e(String first, String second) {
        return null;
    }

    /**
     * Only descriptor is checked; the list is accepted as given, null included.
     */
    @Override
    public void k(rf.g_2 descriptor, List unresolvedSuperClasses) {
        if (descriptor == null) {
            createIllegalArgumentException(0);
            // Never reached, because createIllegalArgumentException throws; it only ends the
            // branch.
            throw null;
        }
    }

    @Override
    public void h(e3.l_2 request, Bitmap bitmap, boolean flag) {
    }

    @Override
    public void f(rf.d_2 descriptor) {
        if (descriptor == null) {
            createIllegalArgumentException(2);
            throw null;
        }
    }

    /**
     * Rejects a null argument, then returns null for every non-null one.
     */
    @Override
    public y0_2 g(f0_2 javaTypeParameter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(javaTypeParameter, "javaTypeParameter");
        return null;
    }

    public Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * Looks up View.setFrame(int, int, int, int) once and makes it accessible; a missing method is
     * logged, not thrown, and setFrame then does nothing.
     */
    public void fetchSetFrameMethod() {
        if (setFrameMethodFetched) {
            return;
        }
        try {
            Method declaredMethod = View.class.getDeclaredMethod("setFrame", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
            setFrameMethod = declaredMethod;
            declaredMethod.setAccessible(true);
        } catch (NoSuchMethodException e) {
            Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e);
        }
        setFrameMethodFetched = true;
    }

    /**
     * Undoes the scaling of setTransitionAlpha: with a saved alpha of 0.8 and a current alpha of
     * 0.4 it returns 0.5; with no saved value the current alpha is returned unchanged.
     */
    public float getTransitionAlpha(View view) {
        Float savedAlpha = (Float) view.getTag(R.id.save_non_transition_alpha);
        if (savedAlpha != null) {
            return view.getAlpha() / savedAlpha.floatValue();
        }
        return view.getAlpha();
    }

    /**
     * A null modality becomes -1 and falls through to FINAL. Otherwise the switch-map entry for
     * the ordinal picks the result: 1 gives FINAL, 2 OPEN, 3 ABSTRACT, 4 SEALED, and any other
     * value FINAL.
     */
    public rf.b0_2 convertModality(kg.a0_2 modality) {
        int i;
        if (modality == null) {
            i = -1;
        } else {
            i = ch.d0_2.$SwitchMap$kg$a0_2[modality.ordinal()];
        }
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? rf.b0_2.FINAL : rf.b0_2.SEALED : rf.b0_2.ABSTRACT : rf.b0_2.OPEN : rf.b0_2.FINAL;
    }

    /**
     * Stores the current alpha only when no value is saved yet, so repeated calls keep the first
     * one and later scaling stays relative to it.
     */
    public void saveNonTransitionAlpha(View view) {
        int tagId = R.id.save_non_transition_alpha;
        if (view.getTag(tagId) == null) {
            view.setTag(tagId, Float.valueOf(view.getAlpha()));
        }
    }

    /**
     * Does nothing when the method could not be fetched or access is refused; an exception thrown
     * by setFrame itself is rethrown as a RuntimeException wrapping its cause.
     */
    public void setFrame(View view, int left, int top, int right, int bottom) {
        fetchSetFrameMethod();
        Method method = setFrameMethod;
        if (method != null) {
            try {
                method.invoke(view, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom));
            } catch (IllegalAccessException unused) {
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        }
    }

    /**
     * Fails with NullPointerException if d6.c7_2.f0.zza() returns null or if the Long from
     * d6.e7_2.m.b() is null at unboxing; otherwise returns that value boxed as a Long.
     */
    @Override
    public Object zza() {
        l6.x2_2 flagHolder = l6.y2_2.b;
        Objects.requireNonNull((d6.e7_2) d6.c7_2.f0.zza());
        return Long.valueOf(((Long) d6.e7_2.m.b()).longValue());
    }

    /**
     * Scales by the saved alpha when one exists: saved 0.8 and alpha 0.5 set the view to 0.4,
     * which getTransitionAlpha turns back into 0.5. Without a saved value the alpha is set
     * directly.
     */
    public void setTransitionAlpha(View view, float alpha) {
        Float savedAlpha = (Float) view.getTag(R.id.save_non_transition_alpha);
        if (savedAlpha != null) {
            view.setAlpha(savedAlpha.floatValue() * alpha);
        } else {
            view.setAlpha(alpha);
        }
    }

    public void setViewVisibilityFlag(View view, int visibility) {
        // Same once-only lookup as fetchSetFrameMethod, here for View's private mViewFlags; a
        // failed lookup is logged and the write below is skipped.
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException unused) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFetched = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                // Masking with -13 clears bits 0x4 and 0x8 and keeps the rest: flags 0x1C become
                // 0x10, and visibility 0x8 then gives 0x18. visibility must carry no bits outside
                // 0xC, or they are set as well; refused access leaves the flags untouched.
                int flags = field.getInt(view);
                // Replace the visibility bits (0xc) of the view flags
                viewFlagsField.setInt(view, (flags & (-13)) | visibility);
            } catch (IllegalAccessException unused2) {
            }
        }
    }

    /**
     * Recurses to the outermost View ancestor first, then on the way back pre-multiplies each
     * level's parent scroll offset, its left and top position and its own non-identity matrix, so
     * the result maps a point from this view's local coordinates into the space the outermost View
     * ancestor is positioned in.
     */
    public void prependParentTransform(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            prependParentTransform(parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            matrix.preConcat(viewMatrix);
        }
    }

    /**
     * Mirror of prependParentTransform that post-multiplies the inverse steps, mapping from the
     * outermost ancestor's space into this view's local coordinates; a view matrix that cannot be
     * inverted is skipped, so that level's transform is missing from the result.
     */
    public void appendParentTransform(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            appendParentTransform(parentView, matrix);
            matrix.postTranslate(parentView.getScrollX(), parentView.getScrollY());
        }
        matrix.postTranslate(-view.getLeft(), -view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            Matrix inverse = new Matrix();
            if (viewMatrix.invert(inverse)) {
                matrix.postConcat(inverse);
            }
        }
    }

    public void p(l9.b_2 config) {
        // Registers each model class against the static a field of its paired class, one config.a
        // call per pair; a class absent from this list gets no entry from this method.
        config.a(t7_2.class, i4_2.a);
        config.a(g9_2.class, z5_2.a);
        config.a(u7_2.class, j4_2.a);
        config.a(x7_2.class, m4_2.a);
        config.a(v7_2.class, k4_2.a);
        config.a(w7_2.class, n4_2.a);
        config.a(b7_2.class, r3_2.a);
        config.a(a7_2.class, q3_2.a);
        config.a(k7_2.class, b4_2.a);
        config.a(e9_2.class, t5_2.a);
        config.a(z6_2.class, p3_2.a);
        config.a(y6_2.class, o3_2.a);
        config.a(g8_2.class, v4_2.a);
        config.a(z9_2.class, x3_2.a);
        config.a(h7_2.class, z3_2.a);
        config.a(f7_2.class, w3_2.a);
        config.a(h8_2.class, w4_2.a);
        config.a(a9_2.class, q5_2.a);
        config.a(b9_2.class, r5_2.a);
        config.a(d8_2.class, t4_2.a);
        config.a(y9_2.class, x2_2.a);
        config.a(f8_2.class, u4_2.a);
        config.a(i8_2.class, x4_2.a);
        config.a(l8_2.class, a5_2.a);
        config.a(k8_2.class, z4_2.a);
        config.a(j8_2.class, y4_2.a);
        config.a(q8_2.class, f5_2.a);
        config.a(r8_2.class, g5_2.a);
        config.a(t8_2.class, i5_2.a);
        config.a(s8_2.class, h5_2.a);
        config.a(a8_2.class, s4_2.a);
        config.a(u8_2.class, j5_2.a);
        config.a(v8_2.class, k5_2.a);
        config.a(w8_2.class, l5_2.a);
        config.a(x8_2.class, n5_2.a);
        config.a(z8_2.class, o5_2.a);
        config.a(y8_2.class, p5_2.a);
        config.a(p8_2.class, b5_2.a);
        config.a(o7_2.class, g4_2.a);
        config.a(n8_2.class, d5_2.a);
        config.a(m8_2.class, c5_2.a);
        config.a(o8_2.class, e5_2.a);
        config.a(c9_2.class, s5_2.a);
        config.a(k9_2.class, d6_2.a);
        config.a(n6_2.class, c3_2.a);
        config.a(k6_2.class, a3_2.a);
        config.a(j6_2.class, z2_2.a);
        config.a(l6_2.class, b3_2.a);
        config.a(p6_2.class, e3_2.a);
        config.a(o6_2.class, d3_2.a);
        config.a(q6_2.class, f3_2.a);
        config.a(r6_2.class, g3_2.a);
        config.a(s6_2.class, h3_2.a);
        config.a(t6_2.class, i3_2.a);
        config.a(u6_2.class, j3_2.a);
        config.a(w1_2.class, t2_2.a);
        config.a(y1_2.class, v2_2.a);
        config.a(x1_2.class, u2_2.a);
        config.a(m7_2.class, e4_2.a);
        config.a(c7_2.class, s3_2.a);
        config.a(e1_2.class, a2_2.a);
        config.a(d1_2.class, b2_2.a);
        config.a(d7_2.class, u3_2.a);
        config.a(g1_2.class, c2_2.a);
        config.a(f1_2.class, d2_2.a);
        config.a(l1_2.class, g2_2.a);
        config.a(k1_2.class, h2_2.a);
        config.a(j1_2.class, e2_2.a);
        config.a(h1_2.class, f2_2.a);
        config.a(n1_2.class, i2_2.a);
        config.a(m1_2.class, k2_2.a);
        config.a(p1_2.class, l2_2.a);
        config.a(o1_2.class, m2_2.a);
        config.a(v1_2.class, r2_2.a);
        config.a(u1_2.class, s2_2.a);
        config.a(r1_2.class, n2_2.a);
        config.a(q1_2.class, o2_2.a);
        config.a(t1_2.class, p2_2.a);
        config.a(s1_2.class, q2_2.a);
        config.a(s9_2.class, w5_2.a);
        config.a(l9_2.class, t3_2.a);
        config.a(p9_2.class, r4_2.a);
        config.a(o9_2.class, q4_2.a);
        config.a(m9_2.class, y3_2.a);
        config.a(r9_2.class, v5_2.a);
        config.a(q9_2.class, u5_2.a);
        config.a(t9_2.class, x5_2.a);
        config.a(n9_2.class, c4_2.a);
        config.a(w9_2.class, f6_2.a);
        config.a(v9_2.class, g6_2.a);
        config.a(u9_2.class, e6_2.a);
        config.a(f9_2.class, y5_2.a);
        config.a(l7_2.class, d4_2.a);
        config.a(p7_2.class, h4_2.a);
        config.a(i6_2.class, y2_2.a);
        config.a(i7.class, a4_2.a);
        config.a(n7_2.class, f4_2.a);
        config.a(e7_2.class, v3_2.a);
        config.a(z7_2.class, p4_2.a);
        config.a(y7_2.class, o4_2.a);
        config.a(c1_2.class, z1_2.a);
        config.a(h9_2.class, a6_2.a);
        config.a(j9_2.class, c6_2.a);
        config.a(i9_2.class, b6_2.a);
        // Qualified with its package because the simple name w2_2 already refers to the imported
        // app.dispatch.w2_2.
        config.a(h6_2.class, f6.w2_2.a);
        config.a(x6_2.class, n3_2.a);
        config.a(w6_2.class, m3_2.a);
        config.a(v6_2.class, l3_2.a);
    }
}
