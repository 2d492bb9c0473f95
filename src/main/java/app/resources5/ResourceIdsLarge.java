/*
 * Thirty-seven public static int resource ids, resIdA to resIdZ and then resIdUpperA to
 * resIdUpperK, whose values rise with each field in that order. None is final, so any code can
 * reassign them, and every reader sees the latest value.
 */
package app.resources5;

/**
 * Resource ids.
 */
public final class ResourceIdsLarge {

  /**
   * Not a compile-time constant, so neither this field nor the rest can serve as a switch case
   * label.
   */
  public static  int resIdA  = 2131427632;

  public static  int resIdB  = 2131427848;
  public static  int resIdC  = 2131427889;
  public static  int resIdD  = 2131427918;
  public static  int resIdE  = 2131427972;
  public static  int resIdF  = 2131427982;
  public static  int resIdG  = 2131428042;
  public static  int resIdH  = 2131428043;
  public static  int resIdI  = 2131428044;
  public static  int resIdJ  = 2131428188;
  public static  int resIdK  = 2131428189;
  public static  int resIdL  = 2131428190;
  public static  int resIdM  = 2131428317;
  public static  int resIdN  = 2131428455;
  public static  int resIdO  = 2131428526;
  public static  int resIdP  = 2131428672;
  public static  int resIdQ  = 2131428673;
  public static  int resIdR  = 2131428682;
  public static  int resIdS  = 2131428709;
  public static  int resIdT  = 2131428710;
  public static  int resIdU  = 2131428711;
  public static  int resIdV  = 2131428712;
  public static  int resIdW  = 2131428714;
  public static  int resIdX  = 2131428715;
  public static  int resIdY  = 2131428803;
  public static  int resIdZ  = 2131428808;
  public static  int resIdUpperA  = 2131428855;
  public static  int resIdUpperB  = 2131428881;
  public static  int resIdUpperC  = 2131428887;
  public static  int resIdUpperD  = 2131429107;
  public static  int resIdUpperE  = 2131429486;
  public static  int resIdUpperF  = 2131429487;
  public static  int resIdUpperG  = 2131429494;
  public static  int resIdUpperH  = 2131429495;
  public static  int resIdUpperI  = 2131429496;
  public static  int resIdUpperJ  = 2131429497;
  public static  int resIdUpperK  = 2131429724;

}
