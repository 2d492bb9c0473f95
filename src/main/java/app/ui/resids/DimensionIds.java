/*
 * Three public, non-final static int values named for small, medium and large sizes.
 */
package app.ui.resids;

public final class DimensionIds {
    public static int sizeSmall = 2131165582;
    public static int sizeMedium = 2131165583;
    public static int sizeLarge = 2131165584;
}
