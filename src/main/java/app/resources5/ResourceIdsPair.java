/*
 * Two mutable public static int resource ids with consecutive values.
 */
package app.resources5;

/**
 * Resource ids.
 */
public final class ResourceIdsPair {

  public static  int resIdA  = 2131100698;

  public static  int resIdB  = 2131100699;

}
