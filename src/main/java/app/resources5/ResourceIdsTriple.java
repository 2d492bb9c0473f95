/*
 * Three mutable public static int resource ids, rising from resIdA to resIdC.
 */
package app.resources5;

/**
 * Resource ids.
 */
public final class ResourceIdsTriple {

  public static  int resIdA  = 2131166725;

  public static  int resIdB  = 2131166733;
  public static  int resIdC  = 2131166748;

}
