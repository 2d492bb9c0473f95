/*
 * Holds one public, non-final static int id with a fixed initial value.
 */
package app.resources12;

public final class ResourceIds {
    public static int layoutId = 2132149731;
}
