/*
 * Holds one layout resource id in a public static, non-final int field.
 */
package ui.resources;

public final class LayoutIds {
    public static int refineScreenLayout = 2131427855;
}
