package kx0;

import java.util.List;

import proto.items.d_2;
import proto.items.g_2;
import proto.items.l_2;
import proto.items.n_2;
import proto.items.q_2;
import proto.items.s_2;
import proto.items.u_2;

import qx0.i_2;
import qx0.z_2;

public final class b_2 {
  /**
   * Registers all twelve extensions below; an extension that is not registered here is not
   * recognised by this registry.
   */
  public static void a(qx0.g_2 registry) {
    registry.a(a);
    registry.a(b);
    registry.a(c);
    registry.a(d);
    registry.a(e);
    registry.a(f);
    registry.a(g);
    registry.a(h);
    registry.a(i);
    registry.a(j);
    registry.a(k);
    registry.a(l);
  }

  /**
   * Scalar INT32 extension with field number 151 and default 0.
   */
  public static final i_2.f_2<l_2, Integer> a =
    i_2.i(
        l_2.F(),
        0,
        null,
        null,
        151,
        z_2.b_2.INT32,
        Integer.class);
  /**
   * Repeated message extensions at field 150 on several container types. Field numbers need to
   * stay unique within each extended type.
   */
  public static final i_2.f_2<jx0.c_2, List<jx0.b_2>> b =
    i_2.h(
        jx0.c_2.t0(),
        jx0.b_2.t(),
        null,
        150,
        z_2.b_2.MESSAGE,
        false,
        jx0.b_2.class);
  public static final i_2.f_2<d_2, List<jx0.b_2>> c =
    i_2.h(
        d_2.C(),
        jx0.b_2.t(),
        null,
        150,
        z_2.b_2.MESSAGE,
        false,
        jx0.b_2.class);
  public static final i_2.f_2<jx0.i_2, List<jx0.b_2>> d =
    i_2.h(
        jx0.i_2.V(),
        jx0.b_2.t(),
        null,
        150,
        z_2.b_2.MESSAGE,
        false,
        jx0.b_2.class);
  public static final i_2.f_2<n_2, List<jx0.b_2>> e =
    i_2.h(
        n_2.T(),
        jx0.b_2.t(),
        null,
        150,
        z_2.b_2.MESSAGE,
        false,
        jx0.b_2.class);
  /**
   * f and g add repeated lists at fields 152 and 153 to n_2, in addition to e at 150.
   */
  public static final i_2.f_2<n_2, List<jx0.b_2>> f =
    i_2.h(
        n_2.T(),
        jx0.b_2.t(),
        null,
        152,
        z_2.b_2.MESSAGE,
        false,
        jx0.b_2.class);
  public static final i_2.f_2<n_2, List<jx0.b_2>> g =
    i_2.h(
        n_2.T(),
        jx0.b_2.t(),
        null,
        153,
        z_2.b_2.MESSAGE,
        false,
        jx0.b_2.class);
  /**
   * Singular message extension at 151 on n_2, whose default instance is also its type prototype.
   */
  public static final i_2.f_2<n_2, jx0.b_2.b_3.c_2> h =
    i_2.i(
        n_2.T(),
        jx0.b_2.b_3.c_2.G(),
        jx0.b_2.b_3.c_2.G(),
        null,
        151,
        z_2.b_2.MESSAGE,
        jx0.b_2.b_3.c_2.class);
  public static final i_2.f_2<g_2, List<jx0.b_2>> i =
    i_2.h(
        g_2.y(),
        jx0.b_2.t(),
        null,
        150,
        z_2.b_2.MESSAGE,
        false,
        jx0.b_2.class);
  public static final i_2.f_2<u_2, List<jx0.b_2>> j =
    i_2.h(
        u_2.D(),
        jx0.b_2.t(),
        null,
        150,
        z_2.b_2.MESSAGE,
        false,
        jx0.b_2.class);
  public static final i_2.f_2<q_2, List<jx0.b_2>> k =
    i_2.h(
        q_2.S(),
        jx0.b_2.t(),
        null,
        150,
        z_2.b_2.MESSAGE,
        false,
        jx0.b_2.class);
  public static final i_2.f_2<s_2, List<jx0.b_2>> l =
    i_2.h(
        s_2.F(),
        jx0.b_2.t(),
        null,
        150,
        z_2.b_2.MESSAGE,
        false,
        jx0.b_2.class);
}
