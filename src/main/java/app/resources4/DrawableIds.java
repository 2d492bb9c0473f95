package app.resources4;

/**
 * Every drawable ID carries type byte 0x08, with entries running from 0x0087 to 0x03cd.
 */
public final class DrawableIds {
  /**
   * drawable_A is 0x01f5, one past drawable_z at 0x01f4. The uppercase names therefore continue
   * the lowercase sequence in value order.
   */
  public static int drawable_A = 0x7f0801f5;
  public static int drawable_B = 0x7f0801f6;
  public static int drawable_C = 0x7f0802c1;
  public static int drawable_D = 0x7f0802cc;
  public static int drawable_E = 0x7f08033a;
  public static int drawable_F = 0x7f08033b;
  public static int drawable_G = 0x7f080342;
  public static int drawable_H = 0x7f080344;
  public static int drawable_I = 0x7f0803ca;
  public static int drawable_J = 0x7f0803cc;
  public static int drawable_K = 0x7f0803cd;
  /**
   * drawable_n through drawable_v are consecutive, 0x00ec to 0x00f4. The other neighbours leave
   * gaps.
   */
  public static int drawable_a = 0x7f080087;
  public static int drawable_b = 0x7f080096;
  public static int drawable_c = 0x7f080097;
  public static int drawable_d = 0x7f0800b8;
  public static int drawable_e = 0x7f0800bd;
  public static int drawable_f = 0x7f0800be;
  public static int drawable_g = 0x7f0800c4;
  public static int drawable_h = 0x7f0800c9;
  public static int drawable_i = 0x7f0800ca;
  public static int drawable_j = 0x7f0800cb;
  public static int drawable_k = 0x7f0800cc;
  public static int drawable_l = 0x7f0800e8;
  public static int drawable_m = 0x7f0800e9;
  public static int drawable_n = 0x7f0800ec;
  public static int drawable_o = 0x7f0800ed;
  public static int drawable_p = 0x7f0800ee;
  public static int drawable_q = 0x7f0800ef;
  public static int drawable_r = 0x7f0800f0;
  public static int drawable_s = 0x7f0800f1;
  public static int drawable_t = 0x7f0800f2;
  public static int drawable_u = 0x7f0800f3;
  public static int drawable_v = 0x7f0800f4;
  public static int drawable_w = 0x7f08017f;
  public static int drawable_x = 0x7f0801ad;
  public static int drawable_y = 0x7f0801c2;
  public static int drawable_z = 0x7f0801f4;
}
