/*
 * Declares twelve protobuf-lite extensions that add fields to other message types, and
 * registerAllExtensions adds all twelve to an ExtensionRegistryLite so that a parser given the
 * registry can read them. Each extension pairs a containing type and a field number with a value
 * type; most are repeated jx0.b_2 messages at number 150.
 */
package kx0;

import java.util.List;

import proto.items.d_2;
import proto.items.g_2;
import proto.items.l_2;
import proto.items.n_2;
import proto.items.q_2;
import proto.items.s_2;
import proto.items.u_2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class b_2 {
  /**
   * Must run on the registry passed to parsing; extensions not registered are kept as unknown
   * fields rather than decoded.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    // Order does not matter; the registry keys each entry by its containing type and field number.
    registry.add(a);
    registry.add(b);
    registry.add(c);
    registry.add(d);
    registry.add(e);
    registry.add(f);
    registry.add(g);
    registry.add(h);
    registry.add(i);
    registry.add(j);
    registry.add(k);
    registry.add(l);
  }

  /**
   * Singular int32 field 151 on l_2 with default 0; the null message default and enum map fit a
   * scalar that is neither a message nor an enum.
   */
  public static final GeneratedMessageLite.GeneratedExtension<l_2, Integer> a =
    GeneratedMessageLite.newSingularGeneratedExtension(
        l_2.F(),
        0,
        null,
        null,
        151,
        WireFormat.FieldType.INT32,
        Integer.class);
  /**
   * Repeated message field 150 on jx0.c_2 holding jx0.b_2 elements; isPacked is false, as message
   * fields cannot be packed.
   */
  public static final GeneratedMessageLite.GeneratedExtension<jx0.c_2, List<jx0.b_2>> b =
    GeneratedMessageLite.newRepeatedGeneratedExtension(
        jx0.c_2.t0(),
        jx0.b_2.t(),
        null,
        150,
        WireFormat.FieldType.MESSAGE,
        false,
        jx0.b_2.class);
  public static final GeneratedMessageLite.GeneratedExtension<d_2, List<jx0.b_2>> c =
    GeneratedMessageLite.newRepeatedGeneratedExtension(
        d_2.C(),
        jx0.b_2.t(),
        null,
        150,
        WireFormat.FieldType.MESSAGE,
        false,
        jx0.b_2.class);
  public static final GeneratedMessageLite.GeneratedExtension<jx0.i_2, List<jx0.b_2>> d =
    GeneratedMessageLite.newRepeatedGeneratedExtension(
        jx0.i_2.V(),
        jx0.b_2.t(),
        null,
        150,
        WireFormat.FieldType.MESSAGE,
        false,
        jx0.b_2.class);
  /**
   * e, f, g and h all extend n_2, so they use distinct numbers 150, 152, 153 and 151; reusing one
   * number on the same containing type would make the registry entries collide.
   */
  public static final GeneratedMessageLite.GeneratedExtension<n_2, List<jx0.b_2>> e =
    GeneratedMessageLite.newRepeatedGeneratedExtension(
        n_2.T(),
        jx0.b_2.t(),
        null,
        150,
        WireFormat.FieldType.MESSAGE,
        false,
        jx0.b_2.class);
  public static final GeneratedMessageLite.GeneratedExtension<n_2, List<jx0.b_2>> f =
    GeneratedMessageLite.newRepeatedGeneratedExtension(
        n_2.T(),
        jx0.b_2.t(),
        null,
        152,
        WireFormat.FieldType.MESSAGE,
        false,
        jx0.b_2.class);
  public static final GeneratedMessageLite.GeneratedExtension<n_2, List<jx0.b_2>> g =
    GeneratedMessageLite.newRepeatedGeneratedExtension(
        n_2.T(),
        jx0.b_2.t(),
        null,
        153,
        WireFormat.FieldType.MESSAGE,
        false,
        jx0.b_2.class);
  /**
   * Singular message field 151 on n_2; the nested c_2 default instance serves both as the value
   * when unset and as the prototype for parsing.
   */
  public static final GeneratedMessageLite.GeneratedExtension<n_2, jx0.b_2.b_3.c_2> h =
    GeneratedMessageLite.newSingularGeneratedExtension(
        n_2.T(),
        jx0.b_2.b_3.c_2.G(),
        jx0.b_2.b_3.c_2.G(),
        null,
        151,
        WireFormat.FieldType.MESSAGE,
        jx0.b_2.b_3.c_2.class);
  /**
   * Same shape as b: repeated jx0.b_2 at 150, here on g_2.
   */
  public static final GeneratedMessageLite.GeneratedExtension<g_2, List<jx0.b_2>> i =
    GeneratedMessageLite.newRepeatedGeneratedExtension(
        g_2.y(),
        jx0.b_2.t(),
        null,
        150,
        WireFormat.FieldType.MESSAGE,
        false,
        jx0.b_2.class);
  public static final GeneratedMessageLite.GeneratedExtension<u_2, List<jx0.b_2>> j =
    GeneratedMessageLite.newRepeatedGeneratedExtension(
        u_2.D(),
        jx0.b_2.t(),
        null,
        150,
        WireFormat.FieldType.MESSAGE,
        false,
        jx0.b_2.class);
  public static final GeneratedMessageLite.GeneratedExtension<q_2, List<jx0.b_2>> k =
    GeneratedMessageLite.newRepeatedGeneratedExtension(
        q_2.S(),
        jx0.b_2.t(),
        null,
        150,
        WireFormat.FieldType.MESSAGE,
        false,
        jx0.b_2.class);
  /**
   * Number 150 recurs across b to l only on different containing types, so lookups such as (s_2,
   * 150) stay unique.
   */
  public static final GeneratedMessageLite.GeneratedExtension<s_2, List<jx0.b_2>> l =
    GeneratedMessageLite.newRepeatedGeneratedExtension(
        s_2.F(),
        jx0.b_2.t(),
        null,
        150,
        WireFormat.FieldType.MESSAGE,
        false,
        jx0.b_2.class);
}
