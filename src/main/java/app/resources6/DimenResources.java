/*
 * Holds two dimension resource identifiers as public static integers that are not final.
 */
package app.resources6;

public final class DimenResources {

    public static int primaryDimen                =  2131165311;

    public static int secondaryDimen              =  2131165312;
}
