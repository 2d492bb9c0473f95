/*
 * Two mutable public static int resource ids; resIdB holds the larger value.
 */
package app.resources5;

/**
 * Resource ids.
 */
public final class ResourceIdsDuo {

  public static  int resIdA  = 2131231631;

  public static  int resIdB  = 2131231634;

}
