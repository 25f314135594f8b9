/*
 * Holds fourteen shared q_2 values, each built once in the static initializer by r_2.h or r_2.g.
 * Each call takes a target object, defaults, a number, an m0_2 kind and a Java class. The class is
 * abstract and has only static members, so callers read the fields directly.
 */
package app.proto;

import proto.c0_2;
import proto.g0_2;
import proto.l_2;
import proto.q0_2;
import proto.v0_2;
import proto.y_2;

import qg.m0_2;
import qg.q_2;
import qg.r_2;

public abstract class MessageExtensions {
    public static final q_2 messageExtension;
    public static final q_2 messageListExtension;
    public static final q_2 intExtension;
    public static final q_2 nestedMessageExtension;
    public static final q_2 enumExtension;
    public static final q_2 boolExtension;
    public static final q_2 boolFlagExtension;
    public static final q_2 bytesExtension;
    public static final q_2 int32Extension;
    public static final q_2 enumListExtension;
    public static final q_2 int32ListExtension;
    public static final q_2 uint32Extension;
    public static final q_2 fixed32Extension;
    public static final q_2 enumRepeatedExtension;

    static {
        // Each h call with kind MESSAGE passes the message default as both second and third
        // argument; each h call with a scalar kind passes a boxed 0 or false, then null.
        messageExtension = r_2.h(l_2.m0, ExtensionMessage.defaultInstance, ExtensionMessage.defaultInstance, null,
                100, m0_2.MESSAGE, ExtensionMessage.class);
        messageListExtension = r_2.h(y_2.y0, ExtensionMessage.defaultInstance, ExtensionMessage.defaultInstance, null,
                100, m0_2.MESSAGE, ExtensionMessage.class);
        intExtension = r_2.h(y_2.y0, 0, null, null,
                101, m0_2.INT32, Integer.class);
        nestedMessageExtension = r_2.h(g0_2.y0, NestedExtensionMessage.defaultInstance, NestedExtensionMessage.defaultInstance, null,
                100, m0_2.MESSAGE, NestedExtensionMessage.class);
        enumExtension = r_2.h(g0_2.y0, 0, null, null,
                101, m0_2.INT32, Integer.class);
        // The g calls pass one default, then null, the number and the kind, and a false just
        // before the class; here the kind is always MESSAGE.
        boolExtension = r_2.g(q0_2.x0, kg.g_2.k0, null,
                100, m0_2.MESSAGE, false, kg.g_2.class);
        boolFlagExtension = r_2.h(q0_2.x0, false, null, null,
                101, m0_2.BOOL, Boolean.class);
        bytesExtension = r_2.g(v0_2.q0, kg.g_2.k0, null,
                100, m0_2.MESSAGE, false, kg.g_2.class);
        // Four values share the target kg.j_2.N0 and use the numbers 101 to 104; under every
        // target in this block the numbers used are distinct.
        int32Extension = r_2.h(kg.j_2.N0, 0, null, null,
                101, m0_2.INT32, Integer.class);
        enumListExtension = r_2.g(kg.j_2.N0, g0_2.y0, null,
                102, m0_2.MESSAGE, false, g0_2.class);
        int32ListExtension = r_2.h(kg.j_2.N0, 0, null, null,
                103, m0_2.INT32, Integer.class);
        uint32Extension = r_2.h(kg.j_2.N0, 0, null, null,
                104, m0_2.INT32, Integer.class);
        fixed32Extension = r_2.h(c0_2.o0, 0, null, null,
                101, m0_2.INT32, Integer.class);
        enumRepeatedExtension = r_2.g(c0_2.o0, g0_2.y0, null,
                102, m0_2.MESSAGE, false, g0_2.class);
    }
}
