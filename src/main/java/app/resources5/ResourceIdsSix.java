/*
 * Six mutable public static int resource ids, rising from resIdA to resIdF, with a step of two
 * between resIdC and resIdD.
 */
package app.resources5;

/**
 * Resource ids.
 */
public final class ResourceIdsSix {

  public static  int resIdA  = 2132084522;

  public static  int resIdB  = 2132084523;
  public static  int resIdC  = 2132084524;
  public static  int resIdD  = 2132084526;
  public static  int resIdE  = 2132084527;
  public static  int resIdF  = 2132084528;

}
