/*
 * Holds four mutable integer ids, replaced from zero in the static initializer at class
 * initialization.
 */
package app.res;

public final class ThemeIds
{
    public static int themeId1 = 0;
    public static int themeId2 = 0;
    public static int themeId3 = 0;
    public static int themeId4 = 0;


    static {
        themeId1 = 2132148971;
        themeId2 = 2132149081;
        themeId3 = 2132149093;
        themeId4 = 2132149094;
    }

}
