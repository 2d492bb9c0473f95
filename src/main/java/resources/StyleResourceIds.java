/*
 * Holds thirteen style resource ids as public static fields that are not final, so values are read
 * at run time and any code can reassign them; styleIdH, styleIdI and styleIdJ are consecutive.
 */
package resources;

public final class StyleResourceIds {
  public static int styleIdA = 2132083003;
  public static int styleIdB=2132083182;
  public static int styleIdC=2132083184;
  public static int styleIdD=2132083601;
  public static int styleIdE=2132083606;
  public static int styleIdF=2132083953;
  public static int styleIdG =2132084594;
  public static int styleIdH =2132084736;
  public static int styleIdI=2132084737;
  public static int styleIdJ =2132084738;
  public static int styleIdK =2132084770;
  public static int styleIdL =2132084772;
  public static int styleIdM =2132084809;
}
