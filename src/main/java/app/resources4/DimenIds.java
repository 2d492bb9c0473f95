package app.resources4;

/**
 * Every dimension ID carries type byte 0x07.
 */
public final class DimenIds {

  /**
   * dimen_A at 0x01af follows dimen_z at 0x01ab, so in value order the uppercase names come after
   * the whole lowercase run.
   */
  public static int dimen_A = 0x7f0701af;
  public static int dimen_B = 0x7f0703d6;
  public static int dimen_C = 0x7f070410;
  public static int dimen_D = 0x7f070521;
  public static int dimen_E = 0x7f070522;
  public static int dimen_F = 0x7f07062a;
  public static int dimen_G = 0x7f0706d9;
  /**
   * Lowercase entries climb from 0x009e to 0x01ab with gaps. For example, dimen_k is 0x00f1 and
   * dimen_l is 0x00f3, so 0x00f2 is not one of these fields.
   */
  public static int dimen_a = 0x7f07009e;
  public static int dimen_b = 0x7f0700a2;
  public static int dimen_c = 0x7f0700a4;
  public static int dimen_d = 0x7f0700ab;
  public static int dimen_e = 0x7f0700c7;
  public static int dimen_f = 0x7f0700eb;
  public static int dimen_g = 0x7f0700ec;
  public static int dimen_h = 0x7f0700ee;
  public static int dimen_i = 0x7f0700ef;
  public static int dimen_j = 0x7f0700f0;
  public static int dimen_k = 0x7f0700f1;
  public static int dimen_l = 0x7f0700f3;
  public static int dimen_m = 0x7f0700f6;
  public static int dimen_n = 0x7f0700fa;
  public static int dimen_o = 0x7f0700fb;
  public static int dimen_p = 0x7f0700fc;
  public static int dimen_q = 0x7f0700fd;
  public static int dimen_r = 0x7f0700ff;
  public static int dimen_s = 0x7f070101;
  public static int dimen_t = 0x7f070103;
  public static int dimen_u = 0x7f070107;
  public static int dimen_v = 0x7f07010a;
  public static int dimen_w = 0x7f070115;
  public static int dimen_x = 0x7f070150;
  public static int dimen_y = 0x7f070158;
  public static int dimen_z = 0x7f0701ab;
}
