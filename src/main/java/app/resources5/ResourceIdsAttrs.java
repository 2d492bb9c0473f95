package app.resources5;

/**
 * Attribute ids and the indexes into them.
 */
public final class ResourceIdsAttrs {

  /**
   * Index into attrIds; it defaults to 0 and resIdsB is 1.
   */
  public static  int attrIdsA;

  public static  int attrIdsB  = 1;

  /**
   * Attribute ids read through the two index fields above.
   */
  public static  int[] attrIds  = new int[] {2130968633, 2130968634};

}
