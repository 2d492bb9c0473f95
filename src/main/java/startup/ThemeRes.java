/*
 * Holds one public, non-final static int that any code can read or reassign.
 */
package startup;

public final class ThemeRes {
    public static int themeResId = 2132082835;
}
