/*
 * Implements six interfaces at once and exposes six static instances, each typed by the interface
 * its callers need. No method reads or writes a field, so every instance behaves alike.
 * registerEncoders fills a registry with class-to-encoder pairs, including this package's three
 * encoder singletons. Each remaining method adapts a single call for one interface: a listener
 * cast, a container lookup, a point read from a reader, a Long setting read and a binder
 * conversion.
 */
package app.encoding2;

import android.os.IBinder;

import java.util.Objects;

import app.ads.wiring.i50;
import app.ads.wiring.w60;

public class ProtoConfigurator implements l9.a_2, v8.e_2, l6.w2_2, a8.e_2, w3.d0_2, w60 {
    /**
     * Typed as l9.a_2, so code holding this field sees only registerEncoders; RESPONSE_INSTANCE is
     * narrowed to a8.e_2 in the same way.
     */
    public static final l9.a_2 ENCODER_INSTANCE = new ProtoConfigurator();
    public static final ProtoConfigurator CHANNEL_INSTANCE = new ProtoConfigurator();
    public static final ProtoConfigurator CONTEXT_INSTANCE = new ProtoConfigurator();
    public static final a8.e_2 RESPONSE_INSTANCE = new ProtoConfigurator();
    public static final ProtoConfigurator DECODER_INSTANCE = new ProtoConfigurator();
    public static final ProtoConfigurator TIMESTAMP_INSTANCE = new ProtoConfigurator();

    @Override // l9.a_2
    public void registerEncoders(l9.b_2 registry) {
        registry.a(u5_2.class, m2_2.a);
        registry.a(d7_2.class, c4_2.a);
        registry.a(v5_2.class, n2_2.a);
        registry.a(y5_2.class, p2_2.a);
        registry.a(w5_2.class, o2_2.a);
        registry.a(x5_2.class, q2_2.a);
        registry.a(e5_2.class, v1_2.a);
        registry.a(d5_2.class, u1_2.a);
        registry.a(m5_2.class, f2_2.a);
        registry.a(b7_2.class, w3_2.a);
        registry.a(c5_2.class, t1_2.a);
        registry.a(b5_2.class, s1_2.a);
        registry.a(e6_2.class, z2_2.a);
        registry.a(v7_2.class, b2_2.a);
        registry.a(MiniBrowserTransition.class, d2_2.a);
        registry.a(i5_2.class, a2_2.a);
        registry.a(f6_2.class, a3_2.a);
        registry.a(y6_2.class, t3_2.a);
        registry.a(z6_2.class, u3_2.a);
        registry.a(c6_2.class, x2_2.a);
        registry.a(u7_2.class, c1_2.a);
        registry.a(d6_2.class, y2_2.a);
        registry.a(g6_2.class, b3_2.a);
        registry.a(j6_2.class, e3_2.a);
        registry.a(i6_2.class, d3_2.a);
        registry.a(h6_2.class, c3_2.a);
        registry.a(o6_2.class, j3_2.a);
        registry.a(p6_2.class, k3_2.a);
        registry.a(r6_2.class, m3_2.a);
        registry.a(q6_2.class, InferenceObjectEncoder.INSTANCE);
        registry.a(b6_2.class, w2_2.a);
        registry.a(s6_2.class, n3_2.a);
        registry.a(t6_2.class, o3_2.a);
        registry.a(u6_2.class, p3_2.a);
        registry.a(v6_2.class, q3_2.a);
        registry.a(x6_2.class, r3_2.a);
        registry.a(w6_2.class, s3_2.a);
        registry.a(n6_2.class, f3_2.a);
        registry.a(r5_2.class, k2_2.a);
        registry.a(l6_2.class, h3_2.a);
        registry.a(EncodingConstants.class, g3_2.a);
        registry.a(m6_2.class, i3_2.a);
        registry.a(a7_2.class, v3_2.a);
        registry.a(h7_2.class, g4_2.a);
        registry.a(q4_2.class, h1_2.a);
        registry.a(o4_2.class, f1_2.a);
        registry.a(n4_2.class, e1_2.a);
        registry.a(p4_2.class, g1_2.a);
        registry.a(s4_2.class, j1_2.a);
        registry.a(r4_2.class, i1_2.a);
        registry.a(t4_2.class, k1_2.a);
        registry.a(u4_2.class, InferenceLogEncoder.INSTANCE);
        registry.a(v4_2.class, m1_2.a);
        registry.a(w4_2.class, n1_2.a);
        registry.a(x4_2.class, o1_2.a);
        registry.a(c0_2.class, y0_2.a);
        registry.a(e0_2.class, a1_2.a);
        registry.a(d0_2.class, z0_2.a);
        registry.a(p5_2.class, i2_2.a);
        registry.a(f5_2.class, w1_2.a);
        registry.a(l_2.class, g0_2.a);
        registry.a(k_2.class, h0_2.a);
        registry.a(g5_2.class, y1_2.a);
        registry.a(n_2.class, i0_2.a);
        registry.a(m_2.class, j0_2.a);
        registry.a(r_2.class, m0_2.a);
        registry.a(q_2.class, n0_2.a);
        registry.a(p_2.class, k0_2.a);
        registry.a(o_2.class, l0.a);
        registry.a(t_2.class, o0_2.a);
        registry.a(s_2.class, p0_2.a);
        registry.a(v_2.class, q0_2.a);
        registry.a(u_2.class, r0_2.a);
        registry.a(b0_2.class, w0_2.a);
        registry.a(a0_2.class, x0_2.a);
        registry.a(x_2.class, s0_2.a);
        registry.a(w_2.class, t0_2.a);
        registry.a(z_2.class, u0_2.a);
        registry.a(y_2.class, v0_2.a);
        registry.a(p7_2.class, z3_2.a);
        registry.a(i7.class, x1_2.a);
        registry.a(m7_2.class, u2_2.a);
        registry.a(l7_2.class, t2_2.a);
        registry.a(j7_2.class, c2_2.a);
        registry.a(o7_2.class, y3_2.a);
        registry.a(n7_2.class, x3_2.a);
        registry.a(q7_2.class, a4_2.a);
        registry.a(k7_2.class, g2_2.a);
        registry.a(t7_2.class, i4_2.a);
        registry.a(s7_2.class, j4_2.a);
        registry.a(r7_2.class, h4_2.a);
        registry.a(c7_2.class, b4_2.a);
        registry.a(o5_2.class, h2_2.a);
        registry.a(s5_2.class, ApiLogEncoder.INSTANCE);
        registry.a(m4_2.class, d1_2.a);
        registry.a(l5_2.class, e2_2.a);
        registry.a(q5_2.class, j2_2.a);
        registry.a(h5_2.class, z1_2.a);
        registry.a(a6_2.class, s2_2.a);
        registry.a(z5_2.class, r2_2.a);
        registry.a(j_2.class, f0_2.a);
        registry.a(e7_2.class, d4_2.a);
        registry.a(g7_2.class, f4_2.a);
        registry.a(f7_2.class, e4_2.a);
        registry.a(l4_2.class, b1_2.a);
        registry.a(a5_2.class, r1_2.a);
        registry.a(z4_2.class, q1_2.a);
        registry.a(y4_2.class, p1_2.a);
    }

    @Override // app.ads.wiring.w60
    public void e(Object obj) {
        ((i50) obj).m();
    }

    @Override // v8.e_2
    public Object m(v8.b_2 container) {
        return new kb.d_2(container.c(kb.h_2.class));
    }

    @Override // w3.d0_2
    public Object n(x3.b_2 reader, float f) throws x3.a_2 {
        // reader.a and reader.g bracket the reads only when F0 returns 1, and they are called as a
        // pair, so the reader is left at the same nesting level it started at.
        boolean isArray = reader.F0() == 1;
        if (isArray) {
            reader.a();
        }
        float x = (float) reader.I();
        float y = (float) reader.I();
        // Any values after the first two are skipped with J0 while w returns true, so extra
        // entries never reach the result.
        while (reader.w()) {
            reader.J0();
        }
        if (isArray) {
            reader.g();
        }
        // Both values are percentages, scaled by f.
        return new z3.c_2(x / 100.0f * f, y / 100.0f * f);
    }

    @Override // l6.w2_2
    public Object zza() {
        // Reading l6.y2_2.b runs that class's static initialization if it has not run yet; the
        // value itself is never used.
        l6.x2_2 ignored = l6.y2_2.b;
        // requireNonNull throws NullPointerException if d6.c7_2.f0.zza() returns null, before the
        // setting is read.
        Objects.requireNonNull((d6.e7_2) d6.c7_2.f0.zza());
        // The cast expects k.b() to yield a Long: any other type throws ClassCastException, and
        // null throws NullPointerException on longValue. The long is boxed again as the Object
        // result.
        return ((Long) d6.e7_2.k.b()).longValue();
    }

    @Override // a8.e_2
    public Object j(IBinder iBinder) {
        return a8.b0_2.c0(iBinder);
    }

    /**
     * Each of the six static fields calls this constructor, so they hold six distinct objects.
     */
    public ProtoConfigurator() {
    }
}
